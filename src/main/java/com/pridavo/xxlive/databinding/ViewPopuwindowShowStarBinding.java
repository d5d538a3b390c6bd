/*
 * Binds view_popuwindow_show_star, a LinearLayout root with three RippleView children, one per
 * star-count field. All three share the RippleView type, so only the ids checked in bind tell them
 * apart. Both inflate overloads end in bind, and no instance exists unless all three ids are
 * found.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

public final class ViewPopuwindowShowStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names start with tv but the fields are typed RippleView. bind requires a RippleView
   * or a subclass under each id, so a plain TextView there throws ClassCastException during bind.
   */
  @NonNull
  public final RippleView tvDetaillistFiveStars;

  @NonNull
  public final RippleView tvDetaillistFourStars;

  @NonNull
  public final RippleView tvDetaillistThreeStars;

  /**
   * The three parameters have the same type, so the argument order in bind must match this
   * parameter order. A swap would compile but would link a star field to the wrong view.
   */
  private ViewPopuwindowShowStarBinding(@NonNull LinearLayout rootView,
      @NonNull RippleView tvDetaillistFiveStars, @NonNull RippleView tvDetaillistFourStars,
      @NonNull RippleView tvDetaillistThreeStars) {
    this.rootView = rootView;
    this.tvDetaillistFiveStars = tvDetaillistFiveStars;
    this.tvDetaillistFourStars = tvDetaillistFourStars;
    this.tvDetaillistThreeStars = tvDetaillistThreeStars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopuwindowShowStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopuwindowShowStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach set to false yields layout params without adding the
    // view. Any attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_popuwindow_show_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopuwindowShowStarBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order is five, then four, then three stars, and only the first missing id is
      // named in the error.
      id = R.id.tv_detaillist_five_stars;
      RippleView tvDetaillistFiveStars = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistFiveStars == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_four_stars;
      RippleView tvDetaillistFourStars = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistFourStars == null) {
        break missingId;
      }

      id = R.id.tv_detaillist_three_stars;
      RippleView tvDetaillistThreeStars = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaillistThreeStars == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, and it is checked
      // only after all three children have been found.
      return new ViewPopuwindowShowStarBinding((LinearLayout) rootView, tvDetaillistFiveStars,
          tvDetaillistFourStars, tvDetaillistThreeStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
