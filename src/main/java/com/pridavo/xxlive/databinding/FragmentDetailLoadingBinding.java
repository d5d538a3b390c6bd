/*
 * Wraps the fragment_detail_loading layout, whose root is a RelativeLayout, and hands out typed
 * references to its MyImageView and its two TextViews. Both inflate overloads end in bind. bind
 * looks each child up by id in a fixed order and builds the object only once all three are found.
 * Otherwise it throws, naming the first id that came back empty.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.MyImageView;

public final class FragmentDetailLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView ivLoadingPhoto;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvLoadingTip;

  private FragmentDetailLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull MyImageView ivLoadingPhoto, @NonNull TextView tvLoadingContent,
      @NonNull TextView tvLoadingTip) {
    this.rootView = rootView;
    this.ivLoadingPhoto = ivLoadingPhoto;
    this.tvLoadingContent = tvLoadingContent;
    this.tvLoadingTip = tvLoadingTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses the parent for layout params, and attaching is done
    // by addView on the next lines. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break jumps out it still holds the id that failed.
    // For example, if the photo view is found but tv_loading_content is not, the message names
    // tv_loading_content.
    missingId: {
      id = R.id.iv_loading_photo;
      MyImageView ivLoadingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingPhoto == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip;
      TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new FragmentDetailLoadingBinding((RelativeLayout) rootView, ivLoadingPhoto,
          tvLoadingContent, tvLoadingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
