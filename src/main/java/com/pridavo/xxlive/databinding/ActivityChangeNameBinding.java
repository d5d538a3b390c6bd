/*
 * Binds the activity_change_name layout, exposing a button, an edit field, an image and a label
 * from a LinearLayout root. The two inflate overloads and bind form one path: inflate builds the
 * tree, optionally adds it to a parent, and passes it to bind. bind looks up the four children in
 * order and either returns a fully populated instance or throws, so callers never see a partly
 * filled binding.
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
import android.widget.TextView;

import com.pridavo.xxlive.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button btnChangeName;

  public final EditText etChangeName;

  public final ImageView nameImg;

  public final TextView nameTxt;

  private ActivityChangeNameBinding(LinearLayout rootView, Button btnChangeName,
      EditText etChangeName, ImageView nameImg, TextView nameTxt) {
    this.rootView = rootView;
    this.btnChangeName = btnChangeName;
    this.etChangeName = etChangeName;
    this.nameImg = nameImg;
    this.nameTxt = nameTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityChangeNameBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-specific layout params and is not attached
    // anywhere; the caller must add it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  public static ActivityChangeNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; with true, the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangeNameBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share one exit: a break skips the constructor and
    // falls through to the throw, with id still set to the failing ID.
    missingId: {
      id = R.id.btn_change_name;
      Button btnChangeName = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeName == null) {
        break missingId;
      }

      id = R.id.et_change_name;
      EditText etChangeName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etChangeName == null) {
        break missingId;
      }

      id = R.id.name_img;
      ImageView nameImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, so every public field of the
      // new instance is set.
      return new ActivityChangeNameBinding((LinearLayout) rootView, btnChangeName, etChangeName,
          nameImg, nameTxt);
    }
    // Example: if et_change_name and name_txt are both missing, the lookup stops at et_change_name
    // and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
