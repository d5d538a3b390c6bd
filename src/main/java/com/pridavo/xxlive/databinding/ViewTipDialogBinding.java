/*
 * Binds the view_tip_dialog layout, exposing its scroll container and its title and tip texts.
 * Both inflate overloads inflate the layout and then call bind, which a caller may also use on a
 * view it inflated itself. bind looks up the three children by ID and only returns an instance if
 * none is missing. Otherwise it throws NullPointerException naming the missing ID. The root is
 * cast to LinearLayout.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ViewTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDialogTip;

  @NonNull
  public final TextView tvTitle;

  private ViewTipDialogBinding(@NonNull LinearLayout rootView, @NonNull ScrollView svContent,
      @NonNull TextView tvDialogTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.tvDialogTip = tvDialogTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is sv_content, tv_dialog_tip, tv_title, so with two views missing, only the
    // earlier one is reported.
    missingId: {
      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tip;
      TextView tvDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is non-null at this point because each null result has already broken out of
      // the block.
      return new ViewTipDialogBinding((LinearLayout) rootView, svContent, tvDialogTip, tvTitle);
    }
    // The int ID is converted to its resource name so the message identifies the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
