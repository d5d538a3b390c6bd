/*
 * Wraps the fragment_hall layout, a RelativeLayout root holding one MyJazzyViewPager, and exposes
 * that pager as a typed field. Both inflate overloads go through bind. bind either returns a
 * binding with a non-null pager or throws a NullPointerException that names filpV_lookphoto_hall.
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

public final class FragmentHallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyJazzyViewPager filpVLookphotoHall;

  private FragmentHallBinding(@NonNull RelativeLayout rootView,
      @NonNull MyJazzyViewPager filpVLookphotoHall) {
    this.rootView = rootView;
    this.filpVLookphotoHall = filpVLookphotoHall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below. Passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip straight to the exception with id still set to
    // the missing view.
    missingId: {
      id = R.id.filpV_lookphoto_hall;
      MyJazzyViewPager filpVLookphotoHall = ViewBindings.findChildViewById(rootView, id);
      if (filpVLookphotoHall == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a RelativeLayout.
      return new FragmentHallBinding((RelativeLayout) rootView, filpVLookphotoHall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
