/*
 * Binds the activity_modify_personal layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload loads the layout and passes the resulting root to
 * bind. bind looks up twenty child views by id in a fixed order and hands them, with the root, to
 * the private constructor. Once built the object never changes: every field is final and holds the
 * view found at bind time. If any of those ids is absent, bind throws instead of returning a
 * partly filled binding, so no field is ever null.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.CircleImageView;

/**
 * Most TextView fields have a LinearLayout field with the same stem plus Ly, such as birth and
 * birthLy. Each is found by its own id, so neither is derived from the other, and renaming one id
 * in the layout leaves its partner untouched.
 */
public final class ActivityModifyPersonalBinding implements ViewBinding {
  /**
   * Holds the layout's top view, reachable from outside only through getRoot, which returns it
   * already typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliAccount;

  @NonNull
  public final LinearLayout aliAccountLy;

  @NonNull
  public final TextView birth;

  @NonNull
  public final LinearLayout birthLy;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailLy;

  @NonNull
  public final ImageView headPortraitIv;

  /**
   * Typed as the project's CircleImageView, so the lookup for iv_circle_image only succeeds if the
   * layout declares that exact view class or a subclass.
   */
  @NonNull
  public final CircleImageView ivCircleImage;

  @NonNull
  public final LinearLayout llModifyPersonal;

  @NonNull
  public final LinearLayout llPersonalChangeHeadPortrait;

  @NonNull
  public final LinearLayout llPersonalChangeName;

  @NonNull
  public final TextView myClient;

  @NonNull
  public final LinearLayout myClientLy;

  @NonNull
  public final TextView myCommission;

  @NonNull
  public final LinearLayout myCommissionLy;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final LinearLayout occupationLy;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexLy;

  /**
   * Kept private so bind is the only way to build an instance, which means every argument has
   * already passed bind's null checks.
   */
  private ActivityModifyPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliAccount, @NonNull LinearLayout aliAccountLy,
      @NonNull TextView birth, @NonNull LinearLayout birthLy, @NonNull TextView email,
      @NonNull LinearLayout emailLy, @NonNull ImageView headPortraitIv,
      @NonNull CircleImageView ivCircleImage, @NonNull LinearLayout llModifyPersonal,
      @NonNull LinearLayout llPersonalChangeHeadPortrait,
      @NonNull LinearLayout llPersonalChangeName, @NonNull TextView myClient,
      @NonNull LinearLayout myClientLy, @NonNull TextView myCommission,
      @NonNull LinearLayout myCommissionLy, @NonNull TextView nameTv, @NonNull TextView occupation,
      @NonNull LinearLayout occupationLy, @NonNull TextView sex, @NonNull LinearLayout sexLy) {
    this.rootView = rootView;
    this.aliAccount = aliAccount;
    this.aliAccountLy = aliAccountLy;
    this.birth = birth;
    this.birthLy = birthLy;
    this.email = email;
    this.emailLy = emailLy;
    this.headPortraitIv = headPortraitIv;
    this.ivCircleImage = ivCircleImage;
    this.llModifyPersonal = llModifyPersonal;
    this.llPersonalChangeHeadPortrait = llPersonalChangeHeadPortrait;
    this.llPersonalChangeName = llPersonalChangeName;
    this.myClient = myClient;
    this.myClientLy = myClientLy;
    this.myCommission = myCommission;
    this.myCommissionLy = myCommissionLy;
    this.nameTv = nameTv;
    this.occupation = occupation;
    this.occupationLy = occupationLy;
    this.sex = sex;
    this.sexLy = sexLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root parameters are not resolved against any container, and the
   * returned root is detached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityModifyPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to resolve the root's layout parameters. When attachToParent is true,
   * parent must be non-null, or addView below throws a NullPointerException.
   */
  @NonNull
  public static ActivityModifyPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's own top view. With true, LayoutInflater
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_modify_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, not only one made by inflate, and runs
   * the same checks either way.
   */
  @NonNull
  public static ActivityModifyPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside this block is reached only when all twenty lookups succeed. Any exit
    // through the label leaves id set to the lookup that failed. For example, if both birth and
    // email are absent, the scan stops at birth because it is checked third, so the message names
    // birth and never reaches email.
    missingId: {
      id = R.id.ali_account;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // typed by the local variable, so a view with this id but an unrelated class raises
      // ClassCastException rather than the missing-view error.
      TextView aliAccount = ViewBindings.findChildViewById(rootView, id);
      if (aliAccount == null) {
        break missingId;
      }

      id = R.id.ali_account_ly;
      LinearLayout aliAccountLy = ViewBindings.findChildViewById(rootView, id);
      if (aliAccountLy == null) {
        break missingId;
      }

      id = R.id.birth;
      TextView birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.birth_ly;
      LinearLayout birthLy = ViewBindings.findChildViewById(rootView, id);
      if (birthLy == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_ly;
      LinearLayout emailLy = ViewBindings.findChildViewById(rootView, id);
      if (emailLy == null) {
        break missingId;
      }

      id = R.id.head_portrait_iv;
      ImageView headPortraitIv = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitIv == null) {
        break missingId;
      }

      id = R.id.iv_circle_image;
      CircleImageView ivCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleImage == null) {
        break missingId;
      }

      id = R.id.ll_modify_personal;
      LinearLayout llModifyPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPersonal == null) {
        break missingId;
      }

      id = R.id.ll_personal_change_head_portrait;
      LinearLayout llPersonalChangeHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalChangeHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_personal_change_name;
      LinearLayout llPersonalChangeName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalChangeName == null) {
        break missingId;
      }

      id = R.id.my_client;
      TextView myClient = ViewBindings.findChildViewById(rootView, id);
      if (myClient == null) {
        break missingId;
      }

      id = R.id.my_client_ly;
      LinearLayout myClientLy = ViewBindings.findChildViewById(rootView, id);
      if (myClientLy == null) {
        break missingId;
      }

      id = R.id.my_commission;
      TextView myCommission = ViewBindings.findChildViewById(rootView, id);
      if (myCommission == null) {
        break missingId;
      }

      id = R.id.my_commission_ly;
      LinearLayout myCommissionLy = ViewBindings.findChildViewById(rootView, id);
      if (myCommissionLy == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = ViewBindings.findChildViewById(rootView, id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.occupation_ly;
      LinearLayout occupationLy = ViewBindings.findChildViewById(rootView, id);
      if (occupationLy == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_ly;
      LinearLayout sexLy = ViewBindings.findChildViewById(rootView, id);
      if (sexLy == null) {
        break missingId;
      }

      // The cast of the root comes after every lookup. A root that holds all twenty children but
      // is not a LinearLayout therefore gets through the lookups and fails here with
      // ClassCastException.
      return new ActivityModifyPersonalBinding((LinearLayout) rootView, aliAccount, aliAccountLy,
          birth, birthLy, email, emailLy, headPortraitIv, ivCircleImage, llModifyPersonal,
          llPersonalChangeHeadPortrait, llPersonalChangeName, myClient, myClientLy, myCommission,
          myCommissionLy, nameTv, occupation, occupationLy, sex, sexLy);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, such as one
    // ending in id/birth, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
