/*
 * Binds the adapter_andvance_contacts layout: a LinearLayout root with two TextViews,
 * tv_contact_phone and tv_contact_username. Inflating with a parent lets the root take that
 * parent's layout parameters while leaving attachment to the attachToParent flag. bind resolves
 * both children and throws NullPointerException naming the first missing ID.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

/**
 * ViewBinding for the adapter_andvance_contacts layout.
 */
public final class AdapterAndvanceContactsBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactUsername;

  /**
   * Both views are TextViews, so swapping the two arguments would compile yet put each view in the
   * other's field. The order must match the call in bind.
   */
  private AdapterAndvanceContactsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactPhone, @NonNull TextView tvContactUsername) {
    this.rootView = rootView;
    this.tvContactPhone = tvContactPhone;
    this.tvContactUsername = tvContactUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAndvanceContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAndvanceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, passing the parent gives the root layout parameters from it
    // without adding it. addView below runs only when attachToParent is true, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_andvance_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAndvanceContactsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_username;
      TextView tvContactUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsername == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new AdapterAndvanceContactsBinding((LinearLayout) rootView, tvContactPhone,
          tvContactUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
