/*
 * Wraps layout_recycle_loadmore in a holder of typed fields: a LinearLayout root with a loading
 * indicator from com.wang.avi, a hint TextView and a ProgressBar. bind resolves the children in
 * order and throws naming the first missing id. The root also serves as the xlistviewFooterContent
 * field. Both inflate overloads funnel into bind.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutRecycleLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avloadingIndicatorView;

  /**
   * Same object as rootView. bind takes it from the root rather than from a child lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout xlistviewFooterContent;

  @NonNull
  public final TextView xlistviewFooterHintTextview;

  @NonNull
  public final ProgressBar xlistviewFooterProgressbar;

  private LayoutRecycleLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avloadingIndicatorView,
      @NonNull LinearLayout xlistviewFooterContent, @NonNull TextView xlistviewFooterHintTextview,
      @NonNull ProgressBar xlistviewFooterProgressbar) {
    this.rootView = rootView;
    this.avloadingIndicatorView = avloadingIndicatorView;
    this.xlistviewFooterContent = xlistviewFooterContent;
    this.xlistviewFooterHintTextview = xlistviewFooterHintTextview;
    this.xlistviewFooterProgressbar = xlistviewFooterProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycle_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleLoadmoreBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.avloadingIndicatorView;
      AVLoadingIndicatorView avloadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (avloadingIndicatorView == null) {
        break missingId;
      }

      // Cast rather than looked up, because this field is the root itself. A root that is not a
      // LinearLayout fails here with ClassCastException, after the indicator lookup but before the
      // hint and progress lookups.
      LinearLayout xlistviewFooterContent = (LinearLayout) rootView;

      id = R.id.xlistview_footer_hint_textview;
      TextView xlistviewFooterHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.xlistview_footer_progressbar;
      ProgressBar xlistviewFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterProgressbar == null) {
        break missingId;
      }

      return new LayoutRecycleLoadmoreBinding((LinearLayout) rootView, avloadingIndicatorView,
          xlistviewFooterContent, xlistviewFooterHintTextview, xlistviewFooterProgressbar);
    }
    // Gets the package-qualified resource name of the first id that failed. For example, if only
    // the indicator was found, the message names xlistview_footer_hint_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
