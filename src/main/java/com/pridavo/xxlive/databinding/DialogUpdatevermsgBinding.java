/*
 * Wraps the dialog_updatevermsg layout with two Button and two TextView references. inflate
 * creates the tree, optionally adds it to a parent, and hands it to bind. bind looks up dialog_n,
 * dialog_y, text_sub and upVerTitle in that order and builds the instance only when all four are
 * found; otherwise it throws.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;

/**
 * Use the {@link DialogUpdatevermsgBinding#inflate} method to create an instance of
 * this class.
 */
public final class DialogUpdatevermsgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button dialogN;

  public final Button dialogY;

  public final TextView textSub;

  public final TextView upVerTitle;

  private DialogUpdatevermsgBinding(LinearLayout rootView, Button dialogN,
      Button dialogY, TextView textSub, TextView upVerTitle) {
    this.rootView = rootView;
    this.dialogN = dialogN;
    this.dialogY = dialogY;
    this.textSub = textSub;
    this.upVerTitle = upVerTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogUpdatevermsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attaching, it is needed both for
   * the root's layout params and for addView.
   */
  public static DialogUpdatevermsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_updatevermsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUpdatevermsgBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw below, with id still
    // holding the ID that had no match.
    missingId: {
      id = R.id.dialog_n;
      Button dialogN = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogN == null) {
        break missingId;
      }

      id = R.id.dialog_y;
      Button dialogY = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogY == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.upVerTitle;
      TextView upVerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upVerTitle == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so the layout root must itself be a LinearLayout.
      return new DialogUpdatevermsgBinding((LinearLayout) rootView, dialogN, dialogY, textSub,
          upVerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
