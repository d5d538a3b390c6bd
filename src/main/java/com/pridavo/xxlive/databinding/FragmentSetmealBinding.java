/*
 * Gives typed access to the fragment_setmeal layout, whose LinearLayout root holds one required
 * ListView. inflate builds the tree and passes the root to bind. bind looks up the list by id and
 * throws a NullPointerException naming lv_setmeal_list if the list is absent.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class FragmentSetmealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSetmealList;

  private FragmentSetmealBinding(@NonNull LinearLayout rootView, @NonNull ListView lvSetmealList) {
    this.rootView = rootView;
    this.lvSetmealList = lvSetmealList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetmealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than parent.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setmeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetmealBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_setmeal_list;
      ListView lvSetmealList = ViewBindings.findChildViewById(rootView, id);
      if (lvSetmealList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the found view under
      // lv_setmeal_list must be a ListView.
      return new FragmentSetmealBinding((LinearLayout) rootView, lvSetmealList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
