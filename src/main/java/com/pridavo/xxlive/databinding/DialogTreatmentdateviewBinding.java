/*
 * Wraps the dialog_treatmentdateview layout in typed view references: either inflate overload
 * builds the tree and passes it to bind, which finds every required child by ID and only then
 * calls the private constructor. Because bind either fills all nine child fields or throws, an
 * instance never has a null field, and getRoot returns the LinearLayout root.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.time.WheelView;

/**
 * Use the {@link DialogTreatmentdateviewBinding#inflate} method to create an instance of
 * this class.
 */
public final class DialogTreatmentdateviewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose LinearLayout return type spares callers a cast
   * from View.
   */
  private final LinearLayout rootView;

  public final WheelView day;

  public final WheelView hour;

  public final WheelView mins;

  public final WheelView month;

  public final TextView okBtn;

  public final TextView reset;

  public final TextView sat;

  public final LinearLayout timePicker1;

  public final WheelView year;

  private DialogTreatmentdateviewBinding(LinearLayout rootView, WheelView day,
      WheelView hour, WheelView mins, WheelView month,
      TextView okBtn, TextView reset, TextView sat,
      LinearLayout timePicker1, WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.mins = mins;
    this.month = month;
    this.okBtn = okBtn;
    this.reset = reset;
    this.sat = sat;
    this.timePicker1 = timePicker1;
    this.year = year;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTreatmentdateviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, and parent is used only to give the root its
   * layout params; attaching is done here by addView, so attachToParent true with a null parent
   * throws.
   */
  public static DialogTreatmentdateviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_treatmentdateview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTreatmentdateviewBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it holds the view that was not found;
    // lookups run in field order, so with day and hour present but mins absent, id is R.id.mins.
    missingId: {
      id = R.id.day;
      WheelView day = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.mins;
      WheelView mins = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      LinearLayout timePicker1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTreatmentdateviewBinding((LinearLayout) rootView, day, hour, mins, month,
          okBtn, reset, sat, timePicker1, year);
    }
    // Turns the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
