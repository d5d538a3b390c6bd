/*
 * Wraps the inflated fragment_detail_list tree, exposing sixteen views as final fields: an
 * EditText, two ImageViews, several layouts, a RadioGroup, three RadioButtons, TextViews, a plain
 * View and a PullToRefreshListView. Inflate builds the tree and passes it to bind, which resolves
 * fifteen children by id in a fixed order and throws a NullPointerException naming the first
 * missing one. The root must be a LinearLayout and is stored both as rootView and as mainContent.
 * Nothing is changed after construction; the binding only caches references, and the views keep
 * their own state.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pridavo.xxlive.R;

/**
 * View binding for the {@code fragment_detail_list} layout.
 */
public final class FragmentDetailListBinding implements ViewBinding {
  /**
   * Same object as mainContent; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 输入内容
   */
  @NonNull
  public final EditText etInputContent;

  /**
   * 返回
   */
  @NonNull
  public final ImageView imgVDetailTitleBack;

  /**
   * 标题栏更多
   */
  @NonNull
  public final ImageView ivDetaileTitleMore;

  @NonNull
  public final LinearLayout llDetailOrder;

  /**
   * 搜索
   */
  @NonNull
  public final LinearLayout llDetailSearch;

  /**
   * 搜索布局
   */
  @NonNull
  public final RelativeLayout llSearch;

  /**
   * 内容区域
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final RadioButton rbMinOrder;

  @NonNull
  public final RadioButton rbOrderList;

  @NonNull
  public final RadioButton rbRecentlyForme;

  @NonNull
  public final RadioGroup rgTitle;

  /**
   * 搜索标题
   */
  @NonNull
  public final TextView tvDetailSerch;

  /**
   * 标题栏标题
   */
  @NonNull
  public final TextView tvDetailTitle;

  /**
   * 取消按钮
   */
  @NonNull
  public final TextView tvSearchCancle;

  /**
   * line
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * views.
   */
  private FragmentDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputContent, @NonNull ImageView imgVDetailTitleBack,
      @NonNull ImageView ivDetaileTitleMore, @NonNull LinearLayout llDetailOrder,
      @NonNull LinearLayout llDetailSearch, @NonNull RelativeLayout llSearch,
      @NonNull LinearLayout mainContent, @NonNull PullToRefreshListView pullRefreshList,
      @NonNull RadioButton rbMinOrder, @NonNull RadioButton rbOrderList,
      @NonNull RadioButton rbRecentlyForme, @NonNull RadioGroup rgTitle,
      @NonNull TextView tvDetailSerch, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvSearchCancle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.imgVDetailTitleBack = imgVDetailTitleBack;
    this.ivDetaileTitleMore = ivDetaileTitleMore;
    this.llDetailOrder = llDetailOrder;
    this.llDetailSearch = llDetailSearch;
    this.llSearch = llSearch;
    this.mainContent = mainContent;
    this.pullRefreshList = pullRefreshList;
    this.rbMinOrder = rbMinOrder;
    this.rbOrderList = rbOrderList;
    this.rbRecentlyForme = rbRecentlyForme;
    this.rgTitle = rgTitle;
    this.tvDetailSerch = tvDetailSerch;
    this.tvDetailTitle = tvDetailTitle;
    this.tvSearchCancle = tvSearchCancle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated without a container's layout params and left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so root is the layout's own top view. When attachToParent is
    // true, root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailListBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before searching, so the failure path can report which view was missing.
      // Lookups follow field order; for example, if et_input_content and view_line are both
      // absent, only et_input_content is named.
      id = R.id.et_input_content;
      EditText etInputContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.imgV_detail_title_back;
      ImageView imgVDetailTitleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_detaile_title_more;
      ImageView ivDetaileTitleMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetaileTitleMore == null) {
        break missingId;
      }

      id = R.id.ll_detail_order;
      LinearLayout llDetailOrder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailOrder == null) {
        break missingId;
      }

      id = R.id.ll_detail_search;
      LinearLayout llDetailSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // Cast to RelativeLayout despite the ll prefix; a view with this id of another type throws
      // ClassCastException.
      RelativeLayout llSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The root needs no lookup and can fail here only with ClassCastException if it is not a
      // LinearLayout. id still holds ll_search's id, which the next step overwrites before any
      // failure can use it.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList =
          (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.rb_min_order;
      RadioButton rbMinOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMinOrder == null) {
        break missingId;
      }

      id = R.id.rb_order_list;
      RadioButton rbOrderList = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOrderList == null) {
        break missingId;
      }

      id = R.id.rb_recently_forme;
      RadioButton rbRecentlyForme = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbRecentlyForme == null) {
        break missingId;
      }

      id = R.id.rg_title;
      // The RadioGroup is found on its own; bind does not check that the three RadioButtons are
      // its children.
      RadioGroup rgTitle = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_serch;
      TextView tvDetailSerch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSerch == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_cancle;
      TextView tvSearchCancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A plain View with no cast, so a widget of any type carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The outer cast repeats mainContent's and
      // yields the same object.
      return new FragmentDetailListBinding((LinearLayout) rootView, etInputContent,
          imgVDetailTitleBack, ivDetaileTitleMore, llDetailOrder, llDetailSearch, llSearch,
          mainContent, pullRefreshList, rbMinOrder, rbOrderList, rbRecentlyForme, rgTitle,
          tvDetailSerch, tvDetailTitle, tvSearchCancle, viewLine);
    }
    // id is the one that failed; getResourceName expands it to package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
