/*
 * Holds the view tree of the activity_base_web2 layout and exposes its progress bar and web view
 * as final fields. Both inflate overloads end in bind, which finds each required child by ID and
 * throws at once if one is absent, so a constructed instance never holds a null view.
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

public final class ActivityBaseWeb2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so a layout whose top view is
   * another type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ProgressBar pbWebview;

  public final WebView wvWebview;

  private ActivityBaseWeb2Binding(LinearLayout rootView,
      ProgressBar pbWebview, WebView wvWebview) {
    this.rootView = rootView;
    this.pbWebview = pbWebview;
    this.wvWebview = wvWebview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseWeb2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseWeb2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // separately below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_base_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseWeb2Binding bind(View rootView) {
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

      return new ActivityBaseWeb2Binding((LinearLayout) rootView, pbWebview, wvWebview);
    }
    // id still holds the ID whose lookup failed, so getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
