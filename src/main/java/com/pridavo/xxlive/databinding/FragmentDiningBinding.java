/*
 * Wraps the fragment_dining layout, a RelativeLayout root holding one MyJazzyViewPager, and
 * exposes that pager as a typed field. The inflate overloads build the view tree and pass it to
 * bind. bind fails with a NullPointerException naming filpV_lookphoto_dining if the pager is
 * absent, so a binding that exists always holds a non-null pager.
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

public final class FragmentDiningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyJazzyViewPager filpVLookphotoDining;

  private FragmentDiningBinding(@NonNull RelativeLayout rootView,
      @NonNull MyJazzyViewPager filpVLookphotoDining) {
    this.rootView = rootView;
    this.filpVLookphotoDining = filpVLookphotoDining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_dining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiningBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only ever name the pager when the block is left by break.
    missingId: {
      id = R.id.filpV_lookphoto_dining;
      MyJazzyViewPager filpVLookphotoDining = ViewBindings.findChildViewById(rootView, id);
      if (filpVLookphotoDining == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new FragmentDiningBinding((RelativeLayout) rootView, filpVLookphotoDining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
