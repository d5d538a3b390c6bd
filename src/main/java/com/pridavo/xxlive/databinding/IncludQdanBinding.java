/*
 * Gives typed access to the views of the includ_qdan layout, whose root must be a LinearLayout.
 * Callers inflate it through one of the two inflate methods or hand an inflated view to bind. In
 * both cases bind looks up all twenty-five required child views in a fixed order and fails on the
 * first one it cannot find. Only after every lookup succeeds does it call the private constructor,
 * which stores each reference. Afterwards the caller reads the public final fields directly and
 * uses getRoot to place the layout. The instance keeps no other state and does no work after it is
 * built.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.ClearEditText;

public final class IncludQdanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduQdan;

  @NonNull
  public final TextView housingBedtype;

  @NonNull
  public final LinearLayout qdanBaiduLy;

  /**
   * Typed as ClearEditText, so the view with id qdan_edt must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText qdanEdt;

  @NonNull
  public final TextView qdanIntime;

  @NonNull
  public final TextView qdanNumday;

  @NonNull
  public final TextView qdanOuttime;

  @NonNull
  public final TextView qdanSubmit;

  /**
   * The sLin fields cover the numbers 0, 2, 3, 4 and 5, and each is looked up by the matching
   * s_lin id.
   */
  @NonNull
  public final TextView sLin0;

  @NonNull
  public final TextView sLin2;

  @NonNull
  public final TextView sLin3;

  @NonNull
  public final TextView sLin4;

  @NonNull
  public final TextView sLin5;

  /**
   * Each starN TextView is paired with a starNLy LinearLayout of the same number, and bind looks
   * them up one after the other. Their ids use underscores, as star_0 and star_0_ly.
   */
  @NonNull
  public final TextView star0;

  @NonNull
  public final LinearLayout star0Ly;

  @NonNull
  public final TextView star2;

  @NonNull
  public final LinearLayout star2Ly;

  @NonNull
  public final TextView star3;

  @NonNull
  public final LinearLayout star3Ly;

  @NonNull
  public final TextView star4;

  @NonNull
  public final LinearLayout star4Ly;

  @NonNull
  public final TextView star5;

  @NonNull
  public final LinearLayout star5Ly;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout timeChange;

  /**
   * Only bind calls this constructor, and only with references it has already checked for null.
   * The argument order must match the call at the end of bind, since many parameters share the
   * TextView type and a swap would still compile.
   */
  private IncludQdanBinding(@NonNull LinearLayout rootView, @NonNull TextView baiduQdan,
      @NonNull TextView housingBedtype, @NonNull LinearLayout qdanBaiduLy,
      @NonNull ClearEditText qdanEdt, @NonNull TextView qdanIntime, @NonNull TextView qdanNumday,
      @NonNull TextView qdanOuttime, @NonNull TextView qdanSubmit, @NonNull TextView sLin0,
      @NonNull TextView sLin2, @NonNull TextView sLin3, @NonNull TextView sLin4,
      @NonNull TextView sLin5, @NonNull TextView star0, @NonNull LinearLayout star0Ly,
      @NonNull TextView star2, @NonNull LinearLayout star2Ly, @NonNull TextView star3,
      @NonNull LinearLayout star3Ly, @NonNull TextView star4, @NonNull LinearLayout star4Ly,
      @NonNull TextView star5, @NonNull LinearLayout star5Ly, @NonNull TextView textView3,
      @NonNull LinearLayout timeChange) {
    this.rootView = rootView;
    this.baiduQdan = baiduQdan;
    this.housingBedtype = housingBedtype;
    this.qdanBaiduLy = qdanBaiduLy;
    this.qdanEdt = qdanEdt;
    this.qdanIntime = qdanIntime;
    this.qdanNumday = qdanNumday;
    this.qdanOuttime = qdanOuttime;
    this.qdanSubmit = qdanSubmit;
    this.sLin0 = sLin0;
    this.sLin2 = sLin2;
    this.sLin3 = sLin3;
    this.sLin4 = sLin4;
    this.sLin5 = sLin5;
    this.star0 = star0;
    this.star0Ly = star0Ly;
    this.star2 = star2;
    this.star2Ly = star2Ly;
    this.star3 = star3;
    this.star3Ly = star3Ly;
    this.star4 = star4;
    this.star4Ly = star4Ly;
    this.star5 = star5;
    this.star5Ly = star5Ly;
    this.textView3 = textView3;
    this.timeChange = timeChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludQdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    // The caller adds it to a view tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludQdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens by hand below so that the root is added
    // in the same way whether or not the caller passes a parent.
    View root = inflater.inflate(R.layout.includ_qdan, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails in bind, not at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static IncludQdanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves its id in id and jumps past the return, straight to the exception.
    // With twenty-five lookups in sequence, a layout missing both qdan_submit and time_change
    // reports only qdan_submit, because it is checked first.
    missingId: {
      id = R.id.baidu_qdan;
      TextView baiduQdan = ViewBindings.findChildViewById(rootView, id);
      if (baiduQdan == null) {
        break missingId;
      }

      id = R.id.housing_bedtype;
      TextView housingBedtype = ViewBindings.findChildViewById(rootView, id);
      if (housingBedtype == null) {
        break missingId;
      }

      id = R.id.qdan_baidu_ly;
      LinearLayout qdanBaiduLy = ViewBindings.findChildViewById(rootView, id);
      if (qdanBaiduLy == null) {
        break missingId;
      }

      id = R.id.qdan_edt;
      ClearEditText qdanEdt = ViewBindings.findChildViewById(rootView, id);
      if (qdanEdt == null) {
        break missingId;
      }

      id = R.id.qdan_intime;
      TextView qdanIntime = ViewBindings.findChildViewById(rootView, id);
      if (qdanIntime == null) {
        break missingId;
      }

      id = R.id.qdan_numday;
      TextView qdanNumday = ViewBindings.findChildViewById(rootView, id);
      if (qdanNumday == null) {
        break missingId;
      }

      id = R.id.qdan_outtime;
      TextView qdanOuttime = ViewBindings.findChildViewById(rootView, id);
      if (qdanOuttime == null) {
        break missingId;
      }

      id = R.id.qdan_submit;
      TextView qdanSubmit = ViewBindings.findChildViewById(rootView, id);
      if (qdanSubmit == null) {
        break missingId;
      }

      id = R.id.s_lin0;
      TextView sLin0 = ViewBindings.findChildViewById(rootView, id);
      if (sLin0 == null) {
        break missingId;
      }

      id = R.id.s_lin2;
      TextView sLin2 = ViewBindings.findChildViewById(rootView, id);
      if (sLin2 == null) {
        break missingId;
      }

      id = R.id.s_lin3;
      TextView sLin3 = ViewBindings.findChildViewById(rootView, id);
      if (sLin3 == null) {
        break missingId;
      }

      id = R.id.s_lin4;
      TextView sLin4 = ViewBindings.findChildViewById(rootView, id);
      if (sLin4 == null) {
        break missingId;
      }

      id = R.id.s_lin5;
      TextView sLin5 = ViewBindings.findChildViewById(rootView, id);
      if (sLin5 == null) {
        break missingId;
      }

      id = R.id.star_0;
      TextView star0 = ViewBindings.findChildViewById(rootView, id);
      if (star0 == null) {
        break missingId;
      }

      id = R.id.star_0_ly;
      LinearLayout star0Ly = ViewBindings.findChildViewById(rootView, id);
      if (star0Ly == null) {
        break missingId;
      }

      id = R.id.star_2;
      TextView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_2_ly;
      LinearLayout star2Ly = ViewBindings.findChildViewById(rootView, id);
      if (star2Ly == null) {
        break missingId;
      }

      id = R.id.star_3;
      TextView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_3_ly;
      LinearLayout star3Ly = ViewBindings.findChildViewById(rootView, id);
      if (star3Ly == null) {
        break missingId;
      }

      id = R.id.star_4;
      TextView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_4_ly;
      LinearLayout star4Ly = ViewBindings.findChildViewById(rootView, id);
      if (star4Ly == null) {
        break missingId;
      }

      id = R.id.star_5;
      TextView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_5_ly;
      LinearLayout star5Ly = ViewBindings.findChildViewById(rootView, id);
      if (star5Ly == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.time_change;
      LinearLayout timeChange = ViewBindings.findChildViewById(rootView, id);
      if (timeChange == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new IncludQdanBinding((LinearLayout) rootView, baiduQdan, housingBedtype, qdanBaiduLy,
          qdanEdt, qdanIntime, qdanNumday, qdanOuttime, qdanSubmit, sLin0, sLin2, sLin3, sLin4,
          sLin5, star0, star0Ly, star2, star2Ly, star3, star3Ly, star4, star4Ly, star5, star5Ly,
          textView3, timeChange);
    }
    // Converts the failing id into its package:id/entry form, for example
    // com.pridavo.xxlive:id/qdan_edt, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
