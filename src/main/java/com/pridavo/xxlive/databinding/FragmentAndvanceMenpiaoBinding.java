/*
 * Wraps the inflated fragment_andvance_menpiao view tree so callers reach its RippleView,
 * ScrollView and three TextViews through final fields instead of repeated lookups. Either inflate
 * method builds the tree and hands it to bind, which resolves each child once in a fixed order and
 * throws on the first one absent. bind can also be called directly on a tree inflated elsewhere.
 * The root must be a LinearLayout, and it doubles as llAdvanceMenpiaoRoot, so both fields point to
 * one object. Fields are set once in the private constructor and never change.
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
import com.pridavo.xxlive.view.RippleView;

/**
 * View binding for the {@code fragment_andvance_menpiao} layout.
 */
public final class FragmentAndvanceMenpiaoBinding implements ViewBinding {
  /**
   * Same object as llAdvanceMenpiaoRoot, and it is what getRoot returns to satisfy the ViewBinding
   * contract with a typed root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Root element
   */
  @NonNull
  public final LinearLayout llAdvanceMenpiaoRoot;

  @NonNull
  public final RippleView rvAndvanceMenpiaoOrder;

  /**
   * 主要的内容 The main content
   */
  @NonNull
  public final ScrollView svAdvanceMenpiaoMain;

  @NonNull
  public final TextView tvAndanceMenpiaoPriance;

  @NonNull
  public final TextView tvAndanceMenpiaoRenmin;

  @NonNull
  public final TextView tvAndvanceMenpiaoUnprice;

  private FragmentAndvanceMenpiaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdvanceMenpiaoRoot, @NonNull RippleView rvAndvanceMenpiaoOrder,
      @NonNull ScrollView svAdvanceMenpiaoMain, @NonNull TextView tvAndanceMenpiaoPriance,
      @NonNull TextView tvAndanceMenpiaoRenmin, @NonNull TextView tvAndvanceMenpiaoUnprice) {
    this.rootView = rootView;
    this.llAdvanceMenpiaoRoot = llAdvanceMenpiaoRoot;
    this.rvAndvanceMenpiaoOrder = rvAndvanceMenpiaoOrder;
    this.svAdvanceMenpiaoMain = svAdvanceMenpiaoMain;
    this.tvAndanceMenpiaoPriance = tvAndanceMenpiaoPriance;
    this.tvAndanceMenpiaoRenmin = tvAndanceMenpiaoRenmin;
    this.tvAndvanceMenpiaoUnprice = tvAndvanceMenpiaoUnprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAndvanceMenpiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to resolve against, and
    // nothing is attached, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAndvanceMenpiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout's own top view rather than
    // parent, which is what bind needs. Attaching is done separately below, and when
    // attachToParent is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_andvance_menpiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAndvanceMenpiaoBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is needed for the root, so id is not yet set here; the cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout llAdvanceMenpiaoRoot = (LinearLayout) rootView;

      id = R.id.rv_andvance_menpiao_order;
      // If a view with this id exists but is not a RippleView, the cast throws ClassCastException
      // instead of reaching the missing-view error.
      RippleView rvAndvanceMenpiaoOrder = (RippleView) ViewBindings.findChildViewById(rootView, id);
      if (rvAndvanceMenpiaoOrder == null) {
        break missingId;
      }

      id = R.id.sv_advance_menpiao_main;
      ScrollView svAdvanceMenpiaoMain = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svAdvanceMenpiaoMain == null) {
        break missingId;
      }

      id = R.id.tv_andance_menpiao_priance;
      TextView tvAndanceMenpiaoPriance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAndanceMenpiaoPriance == null) {
        break missingId;
      }

      id = R.id.tv_andance_menpiao_renmin;
      TextView tvAndanceMenpiaoRenmin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAndanceMenpiaoRenmin == null) {
        break missingId;
      }

      id = R.id.tv_andvance_menpiao_unprice;
      TextView tvAndvanceMenpiaoUnprice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAndvanceMenpiaoUnprice == null) {
        break missingId;
      }

      return new FragmentAndvanceMenpiaoBinding((LinearLayout) rootView, llAdvanceMenpiaoRoot,
          rvAndvanceMenpiaoOrder, svAdvanceMenpiaoMain, tvAndanceMenpiaoPriance,
          tvAndanceMenpiaoRenmin, tvAndvanceMenpiaoUnprice);
    }
    // id still holds the first id whose lookup returned null. For example, a missing order button
    // gives rv_andvance_menpiao_order's full resource name after the colon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
