/*
 * Gives typed access to the single button of the view_share_tip_dialog layout. inflate creates the
 * layout and delegates to bind, which finds the button by ID under the root and wraps both. If the
 * button is absent, bind throws with its resource name. The root must be a LinearLayout.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ViewShareTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShareDialogTip;

  private ViewShareTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShareDialogTip) {
    this.rootView = rootView;
    this.btnShareDialogTip = btnShareDialogTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so bind sees the layout root; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_share_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, the labeled block has a single exit to the error path.
    missingId: {
      id = R.id.btn_share_dialog_tip;
      Button btnShareDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDialogTip == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a LinearLayout.
      return new ViewShareTipDialogBinding((LinearLayout) rootView, btnShareDialogTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
