/*
 * Binds the fragment_newlookphoto layout, a RelativeLayout root with a title RecyclerView, a count
 * text and a MyJazzyViewPager, into one object with typed fields. inflate creates the tree and
 * passes it to bind. bind looks up each child by id in the order title list, count, pager, and
 * throws on the first absent one.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.MyJazzyViewPager;

public final class FragmentNewlookphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLookTitle;

  @NonNull
  public final TextView tvLookCount;

  /**
   * Declared with the MyJazzyViewPager type, so the view with id vp_look_content must be that
   * class or a subclass. Otherwise the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final MyJazzyViewPager vpLookContent;

  private FragmentNewlookphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLookTitle, @NonNull TextView tvLookCount,
      @NonNull MyJazzyViewPager vpLookContent) {
    this.rootView = rootView;
    this.rvLookTitle = rvLookTitle;
    this.tvLookCount = tvLookCount;
    this.vpLookContent = vpLookContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewlookphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewlookphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching happens solely through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newlookphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewlookphotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_look_title;
      RecyclerView rvLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvLookTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_count;
      TextView tvLookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCount == null) {
        break missingId;
      }

      id = R.id.vp_look_content;
      MyJazzyViewPager vpLookContent = ViewBindings.findChildViewById(rootView, id);
      if (vpLookContent == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout, which matches the type that getRoot returns; a
      // layout with any other root type throws ClassCastException.
      return new FragmentNewlookphotoBinding((RelativeLayout) rootView, rvLookTitle, tvLookCount,
          vpLookContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
