/*
 * Wraps the fragment_favour layout: an EditText, a SuperRecyclerView list and a TextView under a
 * LinearLayout root. Inflating goes through bind, which checks the three children in order and
 * throws on the first missing id. The root is exposed twice, through getRoot and through
 * llFavorRoot, and both always refer to the same object.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.superrecyclerview.SuperRecyclerView;

public final class FragmentFavourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFavourId;

  /**
   * Same object as rootView. bind takes it from the root by cast, not by lookup, so there is no
   * missing-id case for it.
   */
  @NonNull
  public final LinearLayout llFavorRoot;

  @NonNull
  public final SuperRecyclerView srvFavourList;

  @NonNull
  public final TextView tvFavourConvert;

  private FragmentFavourBinding(@NonNull LinearLayout rootView, @NonNull EditText etFavourId,
      @NonNull LinearLayout llFavorRoot, @NonNull SuperRecyclerView srvFavourList,
      @NonNull TextView tvFavourConvert) {
    this.rootView = rootView;
    this.etFavourId = etFavourId;
    this.llFavorRoot = llFavorRoot;
    this.srvFavourList = srvFavourList;
    this.tvFavourConvert = tvFavourConvert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_favour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_favour_id;
      EditText etFavourId = ViewBindings.findChildViewById(rootView, id);
      if (etFavourId == null) {
        break missingId;
      }

      // Only a cast, so no null check is needed. id still holds et_favour_id here, which is
      // harmless because it is reassigned before the next break can happen.
      LinearLayout llFavorRoot = (LinearLayout) rootView;

      id = R.id.srv_favour_list;
      SuperRecyclerView srvFavourList = ViewBindings.findChildViewById(rootView, id);
      if (srvFavourList == null) {
        break missingId;
      }

      id = R.id.tv_favour_convert;
      TextView tvFavourConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourConvert == null) {
        break missingId;
      }

      return new FragmentFavourBinding((LinearLayout) rootView, etFavourId, llFavorRoot,
          srvFavourList, tvFavourConvert);
    }
    // id holds the lookup that failed. If the EditText is found but the list is not, the message
    // names srv_favour_list and the TextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
