/*
 * Binds the wxws_myspinner_dropdown_items layout, exposing a RelativeLayout container and its text
 * view. The inflate methods create the layout and hand its root to bind, and bind also works on a
 * view inflated elsewhere. bind finds both children by ID and builds the binding only if both
 * exist. Otherwise it throws NullPointerException naming the ID that failed. The root is cast to
 * LinearLayout.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class WxwsMyspinnerDropdownItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout myspinnerDropdownLayout;

  @NonNull
  public final TextView myspinnerDropdownTxt;

  private WxwsMyspinnerDropdownItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myspinnerDropdownLayout, @NonNull TextView myspinnerDropdownTxt) {
    this.rootView = rootView;
    this.myspinnerDropdownLayout = myspinnerDropdownLayout;
    this.myspinnerDropdownTxt = myspinnerDropdownTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxwsMyspinnerDropdownItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxwsMyspinnerDropdownItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so bind receives this layout's root rather than the
    // parent; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.wxws_myspinner_dropdown_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxwsMyspinnerDropdownItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup keeps it pointing at the failed view when control breaks
    // out.
    missingId: {
      id = R.id.myspinner_dropdown_layout;
      // The container is searched for under the root like any other child, so a missing
      // myspinner_dropdown_layout ID is reported the same way.
      RelativeLayout myspinnerDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (myspinnerDropdownLayout == null) {
        break missingId;
      }

      id = R.id.myspinner_dropdown_txt;
      TextView myspinnerDropdownTxt = ViewBindings.findChildViewById(rootView, id);
      if (myspinnerDropdownTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new WxwsMyspinnerDropdownItemsBinding((LinearLayout) rootView,
          myspinnerDropdownLayout, myspinnerDropdownTxt);
    }
    // For example, a missing text view yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
