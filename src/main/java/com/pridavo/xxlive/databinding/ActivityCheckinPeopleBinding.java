/*
 * Binds the activity_checkin_people layout: a LinearLayout root holding three numbered pairs of
 * EditTexts (name1 to name3, ic1 to ic3), the LinearLayouts ly2 and ly3, the ImageViews addImg,
 * delect2 and delect3, and a submit TextView. inflate builds the tree and passes it to bind, which
 * resolves all twelve children by ID before the constructor runs. The binding therefore either
 * holds every view or is never created; one missing ID aborts the whole bind with a
 * NullPointerException naming it.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ActivityCheckinPeopleBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final ImageView addImg;

  public final ImageView delect2;

  public final ImageView delect3;

  public final EditText ic1;

  public final EditText ic2;

  public final EditText ic3;

  /**
   * ly2 and ly3 are typed as LinearLayout, so the layout must declare those IDs on LinearLayouts
   * or the casts in bind throw ClassCastException.
   */
  public final LinearLayout ly2;

  public final LinearLayout ly3;

  public final EditText name1;

  public final EditText name2;

  public final EditText name3;

  public final TextView submit;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees none of the
   * twelve arguments is null.
   */
  private ActivityCheckinPeopleBinding(LinearLayout rootView, ImageView addImg,
      ImageView delect2, ImageView delect3, EditText ic1,
      EditText ic2, EditText ic3, LinearLayout ly2,
      LinearLayout ly3, EditText name1, EditText name2,
      EditText name3, TextView submit) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.delect2 = delect2;
    this.delect3 = delect3;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.submit = submit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCheckinPeopleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckinPeopleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned binding's root is always the
    // inflated layout and never the parent.
    View root = inflater.inflate(R.layout.activity_checkin_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckinPeopleBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The twelve lookups run in a fixed order: add_img, delect_2, delect_3, ic_1 to ic_3, ly_2,
    // ly_3, name_1 to name_3, submit. The first one that returns null stops the block.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.delect_2;
      ImageView delect2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delect2 == null) {
        break missingId;
      }

      id = R.id.delect_3;
      ImageView delect3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delect3 == null) {
        break missingId;
      }

      id = R.id.ic_1;
      EditText ic1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      EditText ic2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic_3;
      EditText ic3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.ly_2;
      // Example: if ly_2 and name_1 are both missing, the block stops here at ly_2, so only ly_2
      // appears in the message and name_1 is never looked up.
      LinearLayout ly2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly_3;
      LinearLayout ly3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.name_1;
      EditText name1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      EditText name2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      EditText name3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order, not the field declarations;
      // swapping two EditTexts here would compile silently and bind the wrong fields.
      return new ActivityCheckinPeopleBinding((LinearLayout) rootView, addImg, delect2, delect3, ic1,
          ic2, ic3, ly2, ly3, name1, name2, name3, submit);
    }
    // id holds whichever of the twelve IDs failed last; every earlier lookup in the order above
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
