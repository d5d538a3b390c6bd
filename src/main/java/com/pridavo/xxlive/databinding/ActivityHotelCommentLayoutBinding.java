/*
 * Binds the views of the activity_hotel_comment_layout layout, a RelativeLayout root with eight
 * required children, to final fields. inflate builds the tree and defers to bind, which resolves
 * every child id in a fixed order and either builds the instance or throws naming the first
 * missing id. mainContent and getRoot return the same root object.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.R;

/**
 * A view binding class for the layout "R.layout.activity_hotel_comment_layout".
 */
public final class ActivityHotelCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout advanceBtn;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView imgVDetailTitleBack;

  @NonNull
  public final LinearLayout llDetailSearch;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final LinearLayout titleLayoutId;

  @NonNull
  public final TextView tvDetailSerch;

  @NonNull
  public final TextView tvSearchCancle;

  private ActivityHotelCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advanceBtn, @NonNull EditText etInputContent,
      @NonNull ImageView imgVDetailTitleBack, @NonNull LinearLayout llDetailSearch,
      @NonNull RelativeLayout mainContent, @NonNull PullToRefreshListView pullRefreshList,
      @NonNull LinearLayout titleLayoutId, @NonNull TextView tvDetailSerch,
      @NonNull TextView tvSearchCancle) {
    this.rootView = rootView;
    this.advanceBtn = advanceBtn;
    this.etInputContent = etInputContent;
    this.imgVDetailTitleBack = imgVDetailTitleBack;
    this.llDetailSearch = llDetailSearch;
    this.mainContent = mainContent;
    this.pullRefreshList = pullRefreshList;
    this.titleLayoutId = titleLayoutId;
    this.tvDetailSerch = tvDetailSerch;
    this.tvSearchCancle = tvSearchCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container for the root's layout params, and the root stays
    // detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the parent only shapes the root's
    // layout params; with attachToParent true, the root is already in the parent when bind runs.
    View root = inflater.inflate(R.layout.activity_hotel_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelCommentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw after the block can name whichever one
      // broke out.
      id = R.id.advance_btn;
      LinearLayout advanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (advanceBtn == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.imgV_detail_title_back;
      ImageView imgVDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_detail_search;
      LinearLayout llDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (llDetailSearch == null) {
        break missingId;
      }

      // mainContent is the root itself; because this cast comes after four lookups, a wrong root
      // type with advance_btn also missing fails with the NullPointerException below, not a
      // ClassCastException.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.pull_refresh_list;
      // PullToRefreshListView comes from an outside library; the generic lookup casts to it on
      // assignment, so a view of any other class under this id throws ClassCastException.
      PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.title_layout_id;
      LinearLayout titleLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutId == null) {
        break missingId;
      }

      id = R.id.tv_detail_serch;
      TextView tvDetailSerch = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSerch == null) {
        break missingId;
      }

      id = R.id.tv_search_cancle;
      TextView tvSearchCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancle == null) {
        break missingId;
      }

      // All eight lookups have succeeded here, so every field the constructor stores is non-null;
      // this cast repeats the one made for mainContent.
      return new ActivityHotelCommentLayoutBinding((RelativeLayout) rootView, advanceBtn,
          etInputContent, imgVDetailTitleBack, llDetailSearch, mainContent, pullRefreshList,
          titleLayoutId, tvDetailSerch, tvSearchCancle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_search_cancle yields a
    // message ending in id/tv_search_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
