/*
 * Wraps the dialog_turn_table layout: inflate builds the view tree, and bind resolves the two
 * ImageView children and the RelativeLayout by ID before the private constructor stores them. A
 * layout missing any of the three fails in bind with an exception that names the missing ID, so an
 * instance always holds all of them.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pridavo.xxlive.R;

/**
 * Use the {@link DialogTurnTableBinding#inflate} method to create an instance of
 * this class.
 */
public final class DialogTurnTableBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBgTurntable;

  public final ImageView ivTurntableCenter;

  public final RelativeLayout rlTurntable;

  private DialogTurnTableBinding(LinearLayout rootView,
      ImageView ivBgTurntable, ImageView ivTurntableCenter,
      RelativeLayout rlTurntable) {
    this.rootView = rootView;
    this.ivBgTurntable = ivBgTurntable;
    this.ivTurntableCenter = ivTurntableCenter;
    this.rlTurntable = rlTurntable;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTurnTableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so bind receives the
   * inflated root in both cases; a null parent with attachToParent true fails at addView.
   */
  public static DialogTurnTableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_turn_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTurnTableBinding bind(View rootView) {
    int id;
    // Checks stop at the first missing view, and id keeps that view's ID for the message below.
    missingId: {
      id = R.id.iv_bg_turntable;
      ImageView ivBgTurntable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgTurntable == null) {
        break missingId;
      }

      id = R.id.iv_turntable_center;
      ImageView ivTurntableCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTurntableCenter == null) {
        break missingId;
      }

      id = R.id.rl_turntable;
      RelativeLayout rlTurntable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTurntable == null) {
        break missingId;
      }

      return new DialogTurnTableBinding((LinearLayout) rootView, ivBgTurntable, ivTurntableCenter,
          rlTurntable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
