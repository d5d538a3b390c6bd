/*
 * Wraps litem_lookphoto, a RelativeLayout holding a single MyImageView, in a holder. bind has one
 * required child, so a failure always names lpiv_lookphoto_detail.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.MyImageView;

public final class LitemLookphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView lpivLookphotoDetail;

  private LitemLookphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull MyImageView lpivLookphotoDetail) {
    this.rootView = rootView;
    this.lpivLookphotoDetail = lpivLookphotoDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LitemLookphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitemLookphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.litem_lookphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LitemLookphotoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.lpiv_lookphoto_detail;
      // The generic lookup result is cast to MyImageView at this assignment. If the layout
      // declares a different view class under this id, ClassCastException is thrown here.
      MyImageView lpivLookphotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (lpivLookphotoDetail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root types throw ClassCastException.
      return new LitemLookphotoBinding((RelativeLayout) rootView, lpivLookphotoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
