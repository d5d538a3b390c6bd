/*
 * Wraps the activity_help layout, a LinearLayout root holding one WebView with id wv_help, in a
 * binding object. Callers inflate it or bind an existing view, then read wvHelp and getRoot().
 * bind either returns a complete binding or throws when wv_help is absent.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.pridavo.xxlive.R;

public final class ActivityHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView wvHelp;

  private ActivityHelpBinding(LinearLayout rootView, WebView wvHelp) {
    this.rootView = rootView;
    this.wvHelp = wvHelp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the parent's layout params apply, but never lets the inflater
    // attach. Attachment happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHelpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.wv_help;
      WebView wvHelp = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvHelp == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, wvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
