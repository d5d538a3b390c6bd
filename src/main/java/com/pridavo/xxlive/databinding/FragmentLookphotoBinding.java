/*
 * Binds the fragment_lookphoto layout, exposing a ViewPager, an indicator view, and a RadioGroup
 * with four radio buttons under a LinearLayout root as final fields. inflate creates the tree and
 * forwards it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves the
 * seven children in a fixed order and throws on the first one it cannot find, so it never returns
 * a partly filled binding.
 */
package com.pridavo.xxlive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pridavo.xxlive.R;

public final class FragmentLookphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mvpShowFragment;

  /**
   * Typed as plain View, so whatever widget carries the pager_indicate id is accepted without a
   * cast to a narrower type.
   */
  @NonNull
  public final View pagerIndicate;

  /**
   * The group and each of its buttons are looked up separately from the root, so the buttons can
   * be reached without going through the group.
   */
  @NonNull
  public final RadioGroup radGMainTitle;

  @NonNull
  public final RadioButton rbLookphotoAppearance;

  @NonNull
  public final RadioButton rbLookphotoBitroomBed;

  @NonNull
  public final RadioButton rbLookphotoDiningroom;

  @NonNull
  public final RadioButton rbLookphotoHall;

  private FragmentLookphotoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mvpShowFragment,
      @NonNull View pagerIndicate, @NonNull RadioGroup radGMainTitle,
      @NonNull RadioButton rbLookphotoAppearance, @NonNull RadioButton rbLookphotoBitroomBed,
      @NonNull RadioButton rbLookphotoDiningroom, @NonNull RadioButton rbLookphotoHall) {
    this.rootView = rootView;
    this.mvpShowFragment = mvpShowFragment;
    this.pagerIndicate = pagerIndicate;
    this.radGMainTitle = radGMainTitle;
    this.rbLookphotoAppearance = rbLookphotoAppearance;
    this.rbLookphotoBitroomBed = rbLookphotoBitroomBed;
    this.rbLookphotoDiningroom = rbLookphotoDiningroom;
    this.rbLookphotoHall = rbLookphotoHall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from that container while leaving it detached.
    // The addView below attaches it only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_lookphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookphotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: with pager_indicate and rb_lookphoto_hall both absent, the
      // check on pager_indicate breaks out first and the exception names it alone.
      id = R.id.mvp_show_fragment;
      ViewPager mvpShowFragment = ViewBindings.findChildViewById(rootView, id);
      if (mvpShowFragment == null) {
        break missingId;
      }

      id = R.id.pager_indicate;
      View pagerIndicate = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicate == null) {
        break missingId;
      }

      id = R.id.radG_main_title;
      RadioGroup radGMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (radGMainTitle == null) {
        break missingId;
      }

      id = R.id.rb_lookphoto_appearance;
      RadioButton rbLookphotoAppearance = ViewBindings.findChildViewById(rootView, id);
      if (rbLookphotoAppearance == null) {
        break missingId;
      }

      id = R.id.rb_lookphoto_bitroom_bed;
      RadioButton rbLookphotoBitroomBed = ViewBindings.findChildViewById(rootView, id);
      if (rbLookphotoBitroomBed == null) {
        break missingId;
      }

      id = R.id.rb_lookphoto_diningroom;
      RadioButton rbLookphotoDiningroom = ViewBindings.findChildViewById(rootView, id);
      if (rbLookphotoDiningroom == null) {
        break missingId;
      }

      id = R.id.rb_lookphoto_hall;
      RadioButton rbLookphotoHall = ViewBindings.findChildViewById(rootView, id);
      if (rbLookphotoHall == null) {
        break missingId;
      }

      return new FragmentLookphotoBinding((LinearLayout) rootView, mvpShowFragment, pagerIndicate,
          radGMainTitle, rbLookphotoAppearance, rbLookphotoBitroomBed, rbLookphotoDiningroom,
          rbLookphotoHall);
    }
    // id still holds the value of the lookup that failed, so the message reports that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
