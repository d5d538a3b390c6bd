/*
 * Gives typed access to the fragment_share layout: two ImageViews, a nested RelativeLayout and
 * three TextViews under a RelativeLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up each view by id in field order and returns a holder only when all six are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final ImageView ivShareCopy;

  @NonNull
  public final RelativeLayout rlShareMore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareDetail;

  @NonNull
  public final TextView tvShareYourId;

  /**
   * Private, so every instance comes from bind with all six views non-null; the arguments must
   * line up with bind's call by position, since several share a type.
   */
  private FragmentShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShareClose,
      @NonNull ImageView ivShareCopy, @NonNull RelativeLayout rlShareMore, @NonNull TextView tvShare,
      @NonNull TextView tvShareDetail, @NonNull TextView tvShareYourId) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.ivShareCopy = ivShareCopy;
    this.rlShareMore = rlShareMore;
    this.tvShare = tvShare;
    this.tvShareDetail = tvShareDetail;
    this.tvShareYourId = tvShareYourId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout's own RelativeLayout root is returned and
    // cast in bind. Attaching, when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_share_close;
      ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.iv_share_copy;
      ImageView ivShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCopy == null) {
        break missingId;
      }

      // rl_share_more is looked up as a RelativeLayout. It is distinct from rootView, which
      // findChildViewById never returns for a child id.
      id = R.id.rl_share_more;
      RelativeLayout rlShareMore = ViewBindings.findChildViewById(rootView, id);
      if (rlShareMore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_detail;
      TextView tvShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDetail == null) {
        break missingId;
      }

      id = R.id.tv_share_your_id;
      TextView tvShareYourId = ViewBindings.findChildViewById(rootView, id);
      if (tvShareYourId == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws a ClassCastException after all six
      // lookups have passed.
      return new FragmentShareBinding((RelativeLayout) rootView, ivShareClose, ivShareCopy,
          rlShareMore, tvShare, tvShareDetail, tvShareYourId);
    }
    // Reached only by a break, with id set to the first absent view. If iv_share_copy and tv_share
    // were both missing, the message would name only iv_share_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
