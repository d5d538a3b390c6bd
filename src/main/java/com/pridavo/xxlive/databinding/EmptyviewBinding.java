/*
 * Wraps the emptyview layout, whose LinearLayout root must contain a TextView with ID textView;
 * inflate builds the tree and bind checks for that one child before constructing the binding.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

/**
 * Use the {@link EmptyviewBinding#inflate} method to create an instance of
 * this class.
 */
public final class EmptyviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;

  private EmptyviewBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmptyviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the caller must add getRoot to a container itself.
   */
  public static EmptyviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The only required child was found, so the root cast is the remaining way this can fail.
      return new EmptyviewBinding((LinearLayout) rootView, textView);
    }
    // Reached only when textView is missing; the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
