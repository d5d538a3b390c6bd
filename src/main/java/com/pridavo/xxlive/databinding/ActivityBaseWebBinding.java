/*
 * Wraps the activity_base_web layout, which exposes the same two views as ActivityBaseWeb2Binding
 * but inflates its own resource. Callers get an instance through inflate, which builds the tree,
 * or through bind, which takes an existing root; either way every field is checked to be non-null
 * before the constructor runs.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pridavo.xxlive.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot hands it back for use as
   * the content view.
   */
  private final LinearLayout rootView;

  public final ProgressBar pbWebview;

  public final WebView wvWebview;

  private ActivityBaseWebBinding(LinearLayout rootView, ProgressBar pbWebview,
      WebView wvWebview) {
    this.rootView = rootView;
    this.pbWebview = pbWebview;
    this.wvWebview = wvWebview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseWebBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_webview;
      ProgressBar pbWebview = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbWebview == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      return new ActivityBaseWebBinding((LinearLayout) rootView, pbWebview, wvWebview);
    }
    // Reached only through a break, so id is the first ID in lookup order that had no view:
    // pb_webview before wv_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
