/*
 * Binds the find-password layout: two buttons, three text fields, an image view and the root
 * LinearLayout, each held in a final public field. inflate creates the tree from the layout
 * resource, optionally attaches it to parent, then delegates to bind. bind resolves the six
 * children in a fixed order and constructs the holder only when all of them are present. Every
 * field is set once in the private constructor, so one holder describes one tree for its whole
 * life.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridavo.xxlive.R;

public final class ActivityFindPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is LinearLayout because bind casts the root to that class, so a
   * layout whose root is any other class fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnFindPasswordConfirm;

  public final Button btnFindPasswordSendMessage;

  public final EditText etFindPasswordPassword;

  public final EditText etMessageFindPassword;

  public final EditText etPhoneFindPassword;

  public final ImageView ivFindPasswordShowPassword;

  /**
   * Refers to the same view as rootView.
   */
  public final LinearLayout llFindPasswordRoot;

  private ActivityFindPasswordBinding(LinearLayout rootView,
      Button btnFindPasswordConfirm, Button btnFindPasswordSendMessage,
      EditText etFindPasswordPassword, EditText etMessageFindPassword,
      EditText etPhoneFindPassword, ImageView ivFindPasswordShowPassword,
      LinearLayout llFindPasswordRoot) {
    this.rootView = rootView;
    this.btnFindPasswordConfirm = btnFindPasswordConfirm;
    this.btnFindPasswordSendMessage = btnFindPasswordSendMessage;
    this.etFindPasswordPassword = etFindPasswordPassword;
    this.etMessageFindPassword = etMessageFindPassword;
    this.etPhoneFindPassword = etPhoneFindPassword;
    this.ivFindPasswordShowPassword = ivFindPasswordShowPassword;
    this.llFindPasswordRoot = llFindPasswordRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFindPasswordBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the new tree stays detached, and the inflater does not create
    // layout params for its root.
    return inflate(inflater, null, false);
  }

  public static ActivityFindPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFindPasswordBinding bind(View rootView) {
    int id;
    // Each step records id before searching, so that a break leaves the failing id for the error
    // message. A view that has the right id but a different class throws ClassCastException at its
    // assignment and never reaches the break.
    missingId: {
      id = R.id.btn_find_password_confirm;
      Button btnFindPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFindPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.btn_find_password_send_message;
      Button btnFindPasswordSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnFindPasswordSendMessage == null) {
        break missingId;
      }

      id = R.id.et_find_password_password;
      EditText etFindPasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (etFindPasswordPassword == null) {
        break missingId;
      }

      id = R.id.et_message_find_password;
      EditText etMessageFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (etMessageFindPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_find_password;
      EditText etPhoneFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneFindPassword == null) {
        break missingId;
      }

      id = R.id.iv_find_password_show_password;
      ImageView ivFindPasswordShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivFindPasswordShowPassword == null) {
        break missingId;
      }

      // This cast runs only after every child lookup succeeds, so a missing child is reported
      // before a wrong root type.
      LinearLayout llFindPasswordRoot = (LinearLayout) rootView;

      return new ActivityFindPasswordBinding((LinearLayout) rootView, btnFindPasswordConfirm,
          btnFindPasswordSendMessage, etFindPasswordPassword, etMessageFindPassword,
          etPhoneFindPassword, ivFindPasswordShowPassword, llFindPasswordRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
