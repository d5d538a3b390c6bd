/*
 * Wraps the inflated fragment_bitroom_bed tree, exposing its RelativeLayout root and one
 * MyJazzyViewPager as final fields. Inflation feeds bind, which finds the pager once and, if it is
 * absent, throws a NullPointerException carrying the pager's resource name. bind can also wrap a
 * tree inflated elsewhere.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.MyJazzyViewPager;

/**
 * View binding for the {@code fragment_bitroom_bed} layout.
 */
public final class FragmentBitroomBedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyJazzyViewPager filpVLookphotoBitroomBed;

  private FragmentBitroomBedBinding(@NonNull RelativeLayout rootView,
      @NonNull MyJazzyViewPager filpVLookphotoBitroomBed) {
    this.rootView = rootView;
    this.filpVLookphotoBitroomBed = filpVLookphotoBitroomBed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBitroomBedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBitroomBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is handled by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_bitroom_bed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBitroomBedBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.filpV_lookphoto_bitroom_bed;
      // This is the only lookup. A view with this id that is not a MyJazzyViewPager throws
      // ClassCastException instead of reaching the message.
      MyJazzyViewPager filpVLookphotoBitroomBed =
          (MyJazzyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (filpVLookphotoBitroomBed == null) {
        break missingId;
      }

      return new FragmentBitroomBedBinding((RelativeLayout) rootView, filpVLookphotoBitroomBed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
