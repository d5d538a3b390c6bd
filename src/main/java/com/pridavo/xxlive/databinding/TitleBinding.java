/*
 * Inflates or wraps the title layout, whose root is a RelativeLayout, and resolves two ImageViews
 * and two TextViews from it. bind checks the four children in a fixed order and creates the
 * binding only when all exist, and both inflate overloads go through it.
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

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVTitleBack;

  @NonNull
  public final ImageView ivTitleMore;

  /**
   * Declared as TextView despite its prefix, so the view with this ID must be a TextView or bind
   * fails when it is assigned.
   */
  @NonNull
  public final TextView ivTitleMoreText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the lookup order in bind; both image parameters share one type, so
   * swapping them would compile and bind the wrong views.
   */
  private TitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVTitleBack,
      @NonNull ImageView ivTitleMore, @NonNull TextView ivTitleMoreText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgVTitleBack = imgVTitleBack;
    this.ivTitleMore = ivTitleMore;
    this.ivTitleMoreText = ivTitleMoreText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so if several title views are missing, imgV_title_back is the one named in
      // the error.
      ImageView imgVTitleBack = ViewBindings.findChildViewById(rootView, R.id.imgV_title_back);
      if (imgVTitleBack == null) {
        id = R.id.imgV_title_back;
        break missingId;
      }

      ImageView ivTitleMore = ViewBindings.findChildViewById(rootView, R.id.iv_title_more);
      if (ivTitleMore == null) {
        id = R.id.iv_title_more;
        break missingId;
      }

      TextView ivTitleMoreText = ViewBindings.findChildViewById(rootView, R.id.iv_title_more_text);
      if (ivTitleMoreText == null) {
        id = R.id.iv_title_more_text;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new TitleBinding((RelativeLayout) rootView, imgVTitleBack, ivTitleMore,
          ivTitleMoreText, tvTitle);
    }
    // id always holds the ID set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
