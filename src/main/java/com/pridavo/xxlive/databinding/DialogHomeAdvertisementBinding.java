/*
 * Binds the R.layout.dialog_home_advertisement tree, whose RelativeLayout root holds a
 * ShapeImageView from the app's view package, an ImageView, two LinearLayouts and two TextViews.
 * Both inflate overloads build the tree and delegate to bind. bind looks up six children in a
 * fixed order and takes the seventh reference from the root itself. It returns the holder only
 * when every lookup succeeds.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.ShapeImageView;

public final class DialogHomeAdvertisementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView ivAdvertisementImage;

  @NonNull
  public final ImageView ivAdvertisementLogo;

  @NonNull
  public final LinearLayout llAdvertisementClose;

  @NonNull
  public final LinearLayout llAdvertisementTop;

  /**
   * Same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlAdvertisement;

  @NonNull
  public final TextView tvAdvertisementContent;

  @NonNull
  public final TextView tvAdvertisementName;

  private DialogHomeAdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView ivAdvertisementImage, @NonNull ImageView ivAdvertisementLogo,
      @NonNull LinearLayout llAdvertisementClose, @NonNull LinearLayout llAdvertisementTop,
      @NonNull RelativeLayout rlAdvertisement, @NonNull TextView tvAdvertisementContent,
      @NonNull TextView tvAdvertisementName) {
    this.rootView = rootView;
    this.ivAdvertisementImage = ivAdvertisementImage;
    this.ivAdvertisementLogo = ivAdvertisementLogo;
    this.llAdvertisementClose = llAdvertisementClose;
    this.llAdvertisementTop = llAdvertisementTop;
    this.rlAdvertisement = rlAdvertisement;
    this.tvAdvertisementContent = tvAdvertisementContent;
    this.tvAdvertisementName = tvAdvertisementName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent supplies layout params, and attachToParent true
    // calls addView on it, so parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_home_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdvertisementBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break reports the right child; for example, if
    // the close LinearLayout is missing, the message names R.id.ll_advertisement_close and the
    // later references are never resolved.
    missingId: {
      id = R.id.iv_advertisement_image;
      // The generic lookup is assigned to ShapeImageView without an explicit cast, so a plain
      // ImageView under this id causes ClassCastException instead of the missing-view error.
      ShapeImageView ivAdvertisementImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisementImage == null) {
        break missingId;
      }

      id = R.id.iv_advertisement_logo;
      ImageView ivAdvertisementLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisementLogo == null) {
        break missingId;
      }

      id = R.id.ll_advertisement_close;
      LinearLayout llAdvertisementClose = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisementClose == null) {
        break missingId;
      }

      id = R.id.ll_advertisement_top;
      LinearLayout llAdvertisementTop = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisementTop == null) {
        break missingId;
      }

      // The root view itself serves as rlAdvertisement, so this step cannot fail and leaves id at
      // R.id.ll_advertisement_top until the next assignment.
      RelativeLayout rlAdvertisement = (RelativeLayout) rootView;

      id = R.id.tv_advertisement_content;
      TextView tvAdvertisementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisementContent == null) {
        break missingId;
      }

      id = R.id.tv_advertisement_name;
      TextView tvAdvertisementName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisementName == null) {
        break missingId;
      }

      return new DialogHomeAdvertisementBinding((RelativeLayout) rootView, ivAdvertisementImage,
          ivAdvertisementLogo, llAdvertisementClose, llAdvertisementTop, rlAdvertisement,
          tvAdvertisementContent, tvAdvertisementName);
    }
    // Reached only by a break; the resource name of the first missing child becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
