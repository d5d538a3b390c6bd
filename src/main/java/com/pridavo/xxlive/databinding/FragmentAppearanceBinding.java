/*
 * Wraps the inflated fragment_appearance tree, exposing its RelativeLayout root and its single
 * MyJazzyViewPager child as final fields. The inflate methods build the tree and pass it to bind,
 * which resolves the pager once and throws a NullPointerException naming its id when it is absent.
 * bind also accepts a tree inflated elsewhere.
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
 * View binding for the {@code fragment_appearance} layout.
 */
public final class FragmentAppearanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyJazzyViewPager filpVLookphotoAppearance;

  private FragmentAppearanceBinding(@NonNull RelativeLayout rootView,
      @NonNull MyJazzyViewPager filpVLookphotoAppearance) {
    this.rootView = rootView;
    this.filpVLookphotoAppearance = filpVLookphotoAppearance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppearanceBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.filpV_lookphoto_appearance;
      MyJazzyViewPager filpVLookphotoAppearance =
          (MyJazzyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (filpVLookphotoAppearance == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new FragmentAppearanceBinding((RelativeLayout) rootView, filpVLookphotoAppearance);
    }
    // Reached only when the pager lookup fails, so id is always the pager's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
