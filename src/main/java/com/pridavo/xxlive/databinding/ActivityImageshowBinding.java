/*
 * Connects the activity_imageshow layout to typed references. Either inflate method builds the
 * view tree and passes it to bind, which finds six required children, casts the root to
 * LinearLayout and calls the private constructor. The public final fields are set once there and
 * never reassigned, and a missing child ends binding with a NullPointerException rather than a
 * partly filled holder.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.utils.taolor.HackyViewPager;

public final class ActivityImageshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout tabBarL;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityImageshowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull View lineV, @NonNull LinearLayout menu, @NonNull TextView num,
      @NonNull LinearLayout tabBarL, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.lineV = lineV;
    this.menu = menu;
    this.num = num;
    this.tabBarL = tabBarL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout parameters, and the addView below
    // does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_imageshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageshowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null: with btn_sure and view_pager both
    // absent, the message names only btn_sure, as a name of the form package:id/btn_sure.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tab_bar_l;
      LinearLayout tabBarL = ViewBindings.findChildViewById(rootView, id);
      if (tabBarL == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityImageshowBinding((LinearLayout) rootView, btnSure, lineV, menu, num,
          tabBarL, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
