/*
 * Binds the R.layout.dialog_dialogue tree, a LinearLayout root holding two Buttons and two
 * TextViews. inflate builds the tree and delegates to bind. bind resolves the four children in
 * order and returns a holder only when all exist, so callers can use every field without null
 * checks.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class DialogDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogN;

  @NonNull
  public final Button dialogY;

  @NonNull
  public final TextView textSub;

  @NonNull
  public final TextView upVerTitle;

  private DialogDialogueBinding(@NonNull LinearLayout rootView, @NonNull Button dialogN,
      @NonNull Button dialogY, @NonNull TextView textSub, @NonNull TextView upVerTitle) {
    this.rootView = rootView;
    this.dialogN = dialogN;
    this.dialogY = dialogY;
    this.textSub = textSub;
    this.upVerTitle = upVerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params without attaching
    // it; the explicit addView then attaches only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialogueBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is dialog_n, dialog_y, text_sub, upVerTitle; if, say, both TextViews are absent,
    // the break happens at text_sub and the message names only that first missing id.
    missingId: {
      id = R.id.dialog_n;
      Button dialogN = ViewBindings.findChildViewById(rootView, id);
      if (dialogN == null) {
        break missingId;
      }

      id = R.id.dialog_y;
      Button dialogY = ViewBindings.findChildViewById(rootView, id);
      if (dialogY == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.upVerTitle;
      TextView upVerTitle = ViewBindings.findChildViewById(rootView, id);
      if (upVerTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new DialogDialogueBinding((LinearLayout) rootView, dialogN, dialogY, textSub,
          upVerTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
