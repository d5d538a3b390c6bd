/*
 * Gives typed access to the views of the activity_hote_comment_edite layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes it
 * to bind, or a caller hands an existing tree straight to bind. bind checks every required child
 * and then calls the private constructor, so each instance it returns has all fields non-null. The
 * root is a LinearLayout and is exposed twice, through getRoot and as contentHoteCommentEdite.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RatingBar;

/**
 * A view binding class for the layout "R.layout.activity_hote_comment_edite".
 */
public final class ActivityHoteCommentEditeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final LinearLayout contentHoteCommentEdite;

  @NonNull
  public final TextView hotelNameTxt;

  @NonNull
  public final TextView hotelScoreTxt;

  @NonNull
  public final ImageView imgVTitleBack;

  @NonNull
  public final TextView ivTitleMoreText;

  @NonNull
  public final ImageView photoPath;

  @NonNull
  public final GridView picGrid;

  @NonNull
  public final RatingBar scoreRatingbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all lookups
   * have succeeded.
   */
  private ActivityHoteCommentEditeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEdit, @NonNull LinearLayout contentHoteCommentEdite,
      @NonNull TextView hotelNameTxt, @NonNull TextView hotelScoreTxt,
      @NonNull ImageView imgVTitleBack, @NonNull TextView ivTitleMoreText,
      @NonNull ImageView photoPath, @NonNull GridView picGrid, @NonNull RatingBar scoreRatingbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.contentHoteCommentEdite = contentHoteCommentEdite;
    this.hotelNameTxt = hotelNameTxt;
    this.hotelScoreTxt = hotelScoreTxt;
    this.imgVTitleBack = imgVTitleBack;
    this.ivTitleMoreText = ivTitleMoreText;
    this.photoPath = photoPath;
    this.picGrid = picGrid;
    this.scoreRatingbar = scoreRatingbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoteCommentEditeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoteCommentEditeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params for the
    // root; when attachToParent is true, the addView below adds the root before bind runs.
    View root = inflater.inflate(R.layout.activity_hote_comment_edite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoteCommentEditeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the one that failed; a
      // layout lacking hotel_name_txt, for example, leaves id equal to R.id.hotel_name_txt.
      id = R.id.comment_edit;
      // The lookup searches the root's descendants and its result is cast to EditText on
      // assignment, so a view of another type under this id throws ClassCastException instead of
      // reaching the null check.
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      // The root itself fills this field and needs no lookup; the cast throws ClassCastException
      // when bind gets a root that is not a LinearLayout.
      LinearLayout contentHoteCommentEdite = (LinearLayout) rootView;

      id = R.id.hotel_name_txt;
      TextView hotelNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTxt == null) {
        break missingId;
      }

      id = R.id.hotel_score_txt;
      TextView hotelScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (hotelScoreTxt == null) {
        break missingId;
      }

      id = R.id.imgV_title_back;
      ImageView imgVTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_more_text;
      TextView ivTitleMoreText = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMoreText == null) {
        break missingId;
      }

      id = R.id.photoPath;
      ImageView photoPath = ViewBindings.findChildViewById(rootView, id);
      if (photoPath == null) {
        break missingId;
      }

      id = R.id.pic_grid;
      GridView picGrid = ViewBindings.findChildViewById(rootView, id);
      if (picGrid == null) {
        break missingId;
      }

      id = R.id.score_ratingbar;
      RatingBar scoreRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (scoreRatingbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityHoteCommentEditeBinding((LinearLayout) rootView, commentEdit,
          contentHoteCommentEdite, hotelNameTxt, hotelScoreTxt, imgVTitleBack, ivTitleMoreText,
          photoPath, picGrid, scoreRatingbar, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the example above yields a message ending in id/hotel_name_txt,
    // and only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
