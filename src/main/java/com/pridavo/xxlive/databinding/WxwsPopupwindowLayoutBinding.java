/*
 * Binds the wxws_popupwindow_layout, exposing a cancel text view, a list view and the root
 * RelativeLayout. The inflate methods inflate and then call bind, which looks up the two children
 * by ID. The container field is not looked up but taken from the root itself. bind throws
 * NullPointerException naming the first child that is missing.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class WxwsPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTxtBtn;

  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final ListView popupList;

  private WxwsPopupwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTxtBtn, @NonNull RelativeLayout popLayout,
      @NonNull ListView popupList) {
    this.rootView = rootView;
    this.cancelTxtBtn = cancelTxtBtn;
    this.popLayout = popLayout;
    this.popupList = popupList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxwsPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxwsPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only on request, so bind always gets the layout root; a null
    // parent with true fails at addView.
    View root = inflater.inflate(R.layout.wxws_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxwsPopupwindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cancel_txt_btn is checked first, so its absence is reported even if popup_list is also
      // missing.
      id = R.id.cancel_txt_btn;
      TextView cancelTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxtBtn == null) {
        break missingId;
      }

      // popLayout is the root view itself, obtained by a cast rather than a lookup, so it can
      // never be missing and is the same object as rootView.
      RelativeLayout popLayout = (RelativeLayout) rootView;

      id = R.id.popup_list;
      ListView popupList = ViewBindings.findChildViewById(rootView, id);
      if (popupList == null) {
        break missingId;
      }

      // Both the root field and popLayout receive the same RelativeLayout, so getRoot and
      // popLayout are interchangeable.
      return new WxwsPopupwindowLayoutBinding((RelativeLayout) rootView, cancelTxtBtn, popLayout,
          popupList);
    }
    // id here is either cancel_txt_btn or popup_list, since the cast step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
