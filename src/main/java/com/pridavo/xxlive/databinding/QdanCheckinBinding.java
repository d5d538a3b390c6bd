/*
 * Inflates or wraps the qdan_checkin layout and resolves fifteen child views: TextViews, three
 * EditTexts, two LinearLayouts and one plain View. bind checks every child in a fixed order and
 * builds the binding only when all are present, so a layout that lacks any of them never yields a
 * partly filled object. Both inflate overloads end in bind, and callers then reach the views
 * through the final public fields rather than searching the tree again.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class QdanCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkCode;

  @NonNull
  public final TextView checkDay;

  @NonNull
  public final TextView checkinTime;

  @NonNull
  public final TextView checkoutTime;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edIphone;

  @NonNull
  public final EditText edUsername;

  /**
   * Typed as LinearLayout, so a view with this ID of another type fails in bind when it is
   * assigned.
   */
  @NonNull
  public final LinearLayout llAndvanceNologin;

  @NonNull
  public final LinearLayout llTongxunlu;

  @NonNull
  public final TextView manypeople;

  @NonNull
  public final TextView roomFx;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final TextView roomXj;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so any view type with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View viewAdvanceLine;

  /**
   * The parameters run in the same order as the lookups in bind; reordering one side without the
   * other would store views under the wrong fields when the types match.
   */
  private QdanCheckinBinding(@NonNull LinearLayout rootView, @NonNull TextView checkCode,
      @NonNull TextView checkDay, @NonNull TextView checkinTime, @NonNull TextView checkoutTime,
      @NonNull EditText edCode, @NonNull EditText edIphone, @NonNull EditText edUsername,
      @NonNull LinearLayout llAndvanceNologin, @NonNull LinearLayout llTongxunlu,
      @NonNull TextView manypeople, @NonNull TextView roomFx, @NonNull TextView roomNum,
      @NonNull TextView roomXj, @NonNull TextView tvName, @NonNull View viewAdvanceLine) {
    this.rootView = rootView;
    this.checkCode = checkCode;
    this.checkDay = checkDay;
    this.checkinTime = checkinTime;
    this.checkoutTime = checkoutTime;
    this.edCode = edCode;
    this.edIphone = edIphone;
    this.edUsername = edUsername;
    this.llAndvanceNologin = llAndvanceNologin;
    this.llTongxunlu = llTongxunlu;
    this.manypeople = manypeople;
    this.roomFx = roomFx;
    this.roomNum = roomNum;
    this.roomXj = roomXj;
    this.tvName = tvName;
    this.viewAdvanceLine = viewAdvanceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QdanCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QdanCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.qdan_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QdanCheckinBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if ed_code and tv_name
      // are both missing, only ed_code is reported, because it is checked earlier.
      TextView checkCode = ViewBindings.findChildViewById(rootView, R.id.check_code);
      if (checkCode == null) {
        id = R.id.check_code;
        break missingId;
      }

      TextView checkDay = ViewBindings.findChildViewById(rootView, R.id.check_day);
      if (checkDay == null) {
        id = R.id.check_day;
        break missingId;
      }

      TextView checkinTime = ViewBindings.findChildViewById(rootView, R.id.checkin_time);
      if (checkinTime == null) {
        id = R.id.checkin_time;
        break missingId;
      }

      TextView checkoutTime = ViewBindings.findChildViewById(rootView, R.id.checkout_time);
      if (checkoutTime == null) {
        id = R.id.checkout_time;
        break missingId;
      }

      // The assignment to EditText adds a cast to the generic result, so a view with this ID that
      // is not an EditText throws a ClassCastException rather than being treated as missing.
      EditText edCode = ViewBindings.findChildViewById(rootView, R.id.ed_code);
      if (edCode == null) {
        id = R.id.ed_code;
        break missingId;
      }

      EditText edIphone = ViewBindings.findChildViewById(rootView, R.id.ed_iphone);
      if (edIphone == null) {
        id = R.id.ed_iphone;
        break missingId;
      }

      EditText edUsername = ViewBindings.findChildViewById(rootView, R.id.ed_username);
      if (edUsername == null) {
        id = R.id.ed_username;
        break missingId;
      }

      LinearLayout llAndvanceNologin = ViewBindings.findChildViewById(rootView, R.id.ll_andvance_nologin);
      if (llAndvanceNologin == null) {
        id = R.id.ll_andvance_nologin;
        break missingId;
      }

      // A lookup that finds the ID anywhere below rootView counts as present, even if the match is
      // nested inside another child.
      LinearLayout llTongxunlu = ViewBindings.findChildViewById(rootView, R.id.ll_tongxunlu);
      if (llTongxunlu == null) {
        id = R.id.ll_tongxunlu;
        break missingId;
      }

      TextView manypeople = ViewBindings.findChildViewById(rootView, R.id.manypeople);
      if (manypeople == null) {
        id = R.id.manypeople;
        break missingId;
      }

      TextView roomFx = ViewBindings.findChildViewById(rootView, R.id.room_fx);
      if (roomFx == null) {
        id = R.id.room_fx;
        break missingId;
      }

      TextView roomNum = ViewBindings.findChildViewById(rootView, R.id.room_num);
      if (roomNum == null) {
        id = R.id.room_num;
        break missingId;
      }

      TextView roomXj = ViewBindings.findChildViewById(rootView, R.id.room_xj);
      if (roomXj == null) {
        id = R.id.room_xj;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // Last required check; passing it means all fifteen locals are non-null.
      View viewAdvanceLine = ViewBindings.findChildViewById(rootView, R.id.view_advance_line);
      if (viewAdvanceLine == null) {
        id = R.id.view_advance_line;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any binding is returned.
      return new QdanCheckinBinding((LinearLayout) rootView, checkCode, checkDay, checkinTime,
          checkoutTime, edCode, edIphone, edUsername, llAndvanceNologin, llTongxunlu, manypeople,
          roomFx, roomNum, roomXj, tvName, viewAdvanceLine);
    }
    // id was set just before the break, so the message names exactly the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
