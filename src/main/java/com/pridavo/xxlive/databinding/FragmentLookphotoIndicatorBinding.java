/*
 * Binds the fragment_lookphoto_indicator layout, a LinearLayout root with a single required
 * ViewPager, into a typed object. inflate builds the tree and hands it to bind, which finds the
 * pager by id or throws.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import com.pridavo.xxlive.R;

public final class FragmentLookphotoIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpShowFragment;

  private FragmentLookphotoIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpShowFragment) {
    this.rootView = rootView;
    this.vpShowFragment = vpShowFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookphotoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookphotoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lookphoto_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookphotoIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vp_show_fragment;
      ViewPager vpShowFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpShowFragment == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, and any other type
      // throws ClassCastException here.
      return new FragmentLookphotoIndicatorBinding((LinearLayout) rootView, vpShowFragment);
    }
    // Reached only when the pager is absent, so the message always names vp_show_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
