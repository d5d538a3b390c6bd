/*
 * Binds the activity_jin_rong_web layout, a LinearLayout root holding a ProgressBar and a WebView,
 * to a holder with one public final field per child. The inflate overloads create the tree and
 * delegate to bind, which checks pb_webview first and web_view second before constructing the
 * holder.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pridavo.xxlive.R;

public final class ActivityJinRongWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWebview;

  @NonNull
  public final WebView webView;

  private ActivityJinRongWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbWebview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pbWebview = pbWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinRongWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinRongWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jin_rong_web, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinRongWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both views are absent, pb_webview is reported, because its lookup comes first and
    // breaking out skips the second.
    missingId: {
      id = R.id.pb_webview;
      ProgressBar pbWebview = ViewBindings.findChildViewById(rootView, id);
      if (pbWebview == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both references are non-null here; the root cast fails if bind receives a view that is not
      // a LinearLayout.
      return new ActivityJinRongWebBinding((LinearLayout) rootView, pbWebview, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
