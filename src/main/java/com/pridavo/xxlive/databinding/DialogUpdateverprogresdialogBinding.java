/*
 * Wraps the dialog_updateverprogresdialog layout, exposing a Button, an ImageButton and a
 * ProgressBar alongside the LinearLayout root. Both inflate overloads end in bind, which can also
 * be called directly for a tree inflated elsewhere. It resolves each child by ID and refuses to
 * build the binding if one is missing.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pridavo.xxlive.R;

/**
 * Use the {@link DialogUpdateverprogresdialogBinding#inflate} method to create an instance of
 * this class.
 */
public final class DialogUpdateverprogresdialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button dialogNver;

  public final ImageButton fissP;

  public final ProgressBar progressBar;

  private DialogUpdateverprogresdialogBinding(LinearLayout rootView,
      Button dialogNver, ImageButton fissP, ProgressBar progressBar) {
    this.rootView = rootView;
    this.dialogNver = dialogNver;
    this.fissP = fissP;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogUpdateverprogresdialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so layout params still come from parent, then adds the root itself
   * when asked; attachToParent true with a null parent throws at addView.
   */
  public static DialogUpdateverprogresdialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_updateverprogresdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUpdateverprogresdialogBinding bind(View rootView) {
    int id;
    // Order matters only for the error: if both fiss_p and progressBar are absent, id is
    // R.id.fiss_p when the break happens, and that is the ID reported.
    missingId: {
      id = R.id.dialog_nver;
      Button dialogNver = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dialogNver == null) {
        break missingId;
      }

      id = R.id.fiss_p;
      ImageButton fissP = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fissP == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogUpdateverprogresdialogBinding((LinearLayout) rootView, dialogNver, fissP,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
