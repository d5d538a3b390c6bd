/*
 * Binds the activity_welcome layout: a RelativeLayout root with an ImageView and a MyVideoView.
 * Both inflate overloads end in bind. bind looks up btn_come and then vv_video, and builds the
 * binding only if both are present; otherwise it throws NullPointerException naming the first
 * missing ID.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.MyVideoView;

/**
 * ViewBinding for the activity_welcome layout.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCome;

  /**
   * Typed as the app's MyVideoView. bind assigns the found view to that type, so the view at
   * vv_video must be one, or a ClassCastException follows.
   */
  @NonNull
  public final MyVideoView vvVideo;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCome,
      @NonNull MyVideoView vvVideo) {
    this.rootView = rootView;
    this.btnCome = btnCome;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // btn_come is checked first, so if both views are missing the message names btn_come.
      id = R.id.btn_come;
      ImageView btnCome = ViewBindings.findChildViewById(rootView, id);
      if (btnCome == null) {
        break missingId;
      }

      id = R.id.vv_video;
      MyVideoView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root to be a RelativeLayout.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnCome, vvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
