/*
 * Binds the R.layout.dialog_hotle_tj tree, a LinearLayout root containing a Button, two TextViews
 * and an ImageView. inflate creates the tree and delegates to bind. bind resolves the four
 * children in a fixed order and either returns a holder with all of them or throws on the first
 * gap.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class DialogHotleTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button qrBtn;

  @NonNull
  public final TextView titleConet;

  @NonNull
  public final TextView titlexTj;

  @NonNull
  public final ImageView tjColse;

  private DialogHotleTjBinding(@NonNull LinearLayout rootView, @NonNull Button qrBtn,
      @NonNull TextView titleConet, @NonNull TextView titlexTj, @NonNull ImageView tjColse) {
    this.rootView = rootView;
    this.qrBtn = qrBtn;
    this.titleConet = titleConet;
    this.titlexTj = titlexTj;
    this.tjColse = tjColse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotleTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotleTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the explicit addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hotle_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotleTjBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is qr_btn, title_conet, titlex_tj, tj_colse; if qr_btn resolves but title_conet
    // does not, id stays R.id.title_conet and the last two lookups never run.
    missingId: {
      id = R.id.qr_btn;
      Button qrBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrBtn == null) {
        break missingId;
      }

      id = R.id.title_conet;
      TextView titleConet = ViewBindings.findChildViewById(rootView, id);
      if (titleConet == null) {
        break missingId;
      }

      id = R.id.titlex_tj;
      TextView titlexTj = ViewBindings.findChildViewById(rootView, id);
      if (titlexTj == null) {
        break missingId;
      }

      id = R.id.tj_colse;
      ImageView tjColse = ViewBindings.findChildViewById(rootView, id);
      if (tjColse == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new DialogHotleTjBinding((LinearLayout) rootView, qrBtn, titleConet, titlexTj,
          tjColse);
    }
    // The message carries the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
