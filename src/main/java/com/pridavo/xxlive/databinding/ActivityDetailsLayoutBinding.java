/*
 * Binds the views of the activity_details_layout resource to typed, final fields so that callers
 * can reach them without doing their own lookups. A caller either inflates the layout through one
 * of the inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up every required child by resource id in a fixed order and stops at the
 * first one that is absent. It reports that id by name in a NullPointerException, and only when
 * all of them are present does it call the private constructor. The resulting object holds view
 * references only and keeps no other state.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.map.MapView;
import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.BorderScrollView;
import com.pridavo.xxlive.view.MyGridView;
import com.pridavo.xxlive.view.MyListView;
import com.pridavo.xxlive.view.jazzypagerview.JazzyViewPager;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once there, so a binding always describes one fixed view tree and is never rebound to another.
 */
public final class ActivityDetailsLayoutBinding implements ViewBinding {
    /**
     * The inflated root itself, kept private and exposed through getRoot. bind casts the passed
     * root to RelativeLayout, so the layout's top element has to be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Map view from the Baidu map SDK. Like every other view field, it is found beneath the root
     * by id, so it cannot be null once a binding exists.
     */
    @NonNull
    public final MapView bmapView;

    @NonNull
    public final LinearLayout bottomLayoutId;

    @NonNull
    public final TextView brief;

    @NonNull
    public final LinearLayout briefLy;

    /**
     * Typed only as View, so a widget of any class with this id satisfies the lookup. The same
     * holds for center2 to center4, supportingLineId and vPhoneLine.
     */
    @NonNull
    public final View center1;

    @NonNull
    public final View center2;

    @NonNull
    public final View center3;

    @NonNull
    public final View center4;

    @NonNull
    public final LinearLayout checkinDataLayoutId;

    @NonNull
    public final TextView checkinDateTxt;

    @NonNull
    public final TextView checkoutDateTxt;

    @NonNull
    public final TextView commentnumTxt;

    @NonNull
    public final TextView countDateTxt;

    @NonNull
    public final TextView countImgTxt;

    @NonNull
    public final TextView distanceTxt;

    @NonNull
    public final TextView hotelAddressTxt;

    @NonNull
    public final TextView hotelIntroTxt;

    @NonNull
    public final LinearLayout hotelIntroTxtLy;

    @NonNull
    public final TextView hotelNameTxt;

    @NonNull
    public final TextView hotelRemark;

    @NonNull
    public final LinearLayout hotelRemarkLy;

    /**
     * The ImageView fields from here through ivShareWeixin are each looked up separately. Every
     * one of their ids must therefore exist in the layout, even if a caller never touches that
     * view.
     */
    @NonNull
    public final ImageView imgVTitleBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShareClose;

    @NonNull
    public final ImageView ivShareCopy;

    @NonNull
    public final ImageView ivSharePengyouquan;

    @NonNull
    public final ImageView ivShareQq;

    @NonNull
    public final ImageView ivShareQqzone;

    @NonNull
    public final ImageView ivShareSina;

    @NonNull
    public final ImageView ivShareSms;

    @NonNull
    public final ImageView ivShareWeixin;

    @NonNull
    public final LinearLayout leftLayoutId;

    @NonNull
    public final ImageView lodingLookpoto;

    /**
     * Declared with the app's own MyListView type, so the view found under nearby_hotel_list_view
     * must be that class or a subclass of it.
     */
    @NonNull
    public final MyListView nearbyHotelListView;

    @NonNull
    public final ImageView phone;

    @NonNull
    public final LinearLayout phoneLine;

    @NonNull
    public final TextView postionImgTxt;

    @NonNull
    public final RelativeLayout rlHotelDetailDateChoose;

    @NonNull
    public final RelativeLayout rlShareMore;

    @NonNull
    public final TextView roomTypeCountTxt;

    @NonNull
    public final MyListView roomTypeListView;

    @NonNull
    public final RatingBar scoreRatingbar;

    @NonNull
    public final BorderScrollView scrollviewId;

    /**
     * The five star images are separate fields rather than an array, so code that walks them has
     * to name each one. All five ids are required.
     */
    @NonNull
    public final ImageView starLevelImg1;

    @NonNull
    public final ImageView starLevelImg2;

    @NonNull
    public final ImageView starLevelImg3;

    @NonNull
    public final ImageView starLevelImg4;

    @NonNull
    public final ImageView starLevelImg5;

    @NonNull
    public final MyGridView supportingGridView;

    @NonNull
    public final View supportingLineId;

    @NonNull
    public final RelativeLayout titleLayoutId;

    @NonNull
    public final TextView totalScoreTxt;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vPhoneLine;

    @NonNull
    public final JazzyViewPager vpLookContent;

    /**
     * Arguments are positional and many share a type (View, TextView, ImageView), so the compiler
     * will not catch two swapped neighbours. The order here must stay in step with the call at the
     * end of bind.
     */
    private ActivityDetailsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
            @NonNull LinearLayout bottomLayoutId, @NonNull TextView brief, @NonNull LinearLayout briefLy,
            @NonNull View center1, @NonNull View center2, @NonNull View center3, @NonNull View center4,
            @NonNull LinearLayout checkinDataLayoutId, @NonNull TextView checkinDateTxt,
            @NonNull TextView checkoutDateTxt, @NonNull TextView commentnumTxt, @NonNull TextView countDateTxt,
            @NonNull TextView countImgTxt, @NonNull TextView distanceTxt, @NonNull TextView hotelAddressTxt,
            @NonNull TextView hotelIntroTxt, @NonNull LinearLayout hotelIntroTxtLy, @NonNull TextView hotelNameTxt,
            @NonNull TextView hotelRemark, @NonNull LinearLayout hotelRemarkLy, @NonNull ImageView imgVTitleBack,
            @NonNull ImageView ivShare, @NonNull ImageView ivShareClose, @NonNull ImageView ivShareCopy,
            @NonNull ImageView ivSharePengyouquan, @NonNull ImageView ivShareQq, @NonNull ImageView ivShareQqzone,
            @NonNull ImageView ivShareSina, @NonNull ImageView ivShareSms, @NonNull ImageView ivShareWeixin,
            @NonNull LinearLayout leftLayoutId, @NonNull ImageView lodingLookpoto,
            @NonNull MyListView nearbyHotelListView, @NonNull ImageView phone, @NonNull LinearLayout phoneLine,
            @NonNull TextView postionImgTxt, @NonNull RelativeLayout rlHotelDetailDateChoose,
            @NonNull RelativeLayout rlShareMore, @NonNull TextView roomTypeCountTxt,
            @NonNull MyListView roomTypeListView, @NonNull RatingBar scoreRatingbar,
            @NonNull BorderScrollView scrollviewId, @NonNull ImageView starLevelImg1,
            @NonNull ImageView starLevelImg2, @NonNull ImageView starLevelImg3, @NonNull ImageView starLevelImg4,
            @NonNull ImageView starLevelImg5, @NonNull MyGridView supportingGridView,
            @NonNull View supportingLineId, @NonNull RelativeLayout titleLayoutId,
            @NonNull TextView totalScoreTxt, @NonNull TextView tvTitle, @NonNull View vPhoneLine,
            @NonNull JazzyViewPager vpLookContent) {
        // Plain assignment of references; no view is created or altered here.
        this.rootView = rootView;
        this.bmapView = bmapView;
        this.bottomLayoutId = bottomLayoutId;
        this.brief = brief;
        this.briefLy = briefLy;
        this.center1 = center1;
        this.center2 = center2;
        this.center3 = center3;
        this.center4 = center4;
        this.checkinDataLayoutId = checkinDataLayoutId;
        this.checkinDateTxt = checkinDateTxt;
        this.checkoutDateTxt = checkoutDateTxt;
        this.commentnumTxt = commentnumTxt;
        this.countDateTxt = countDateTxt;
        this.countImgTxt = countImgTxt;
        this.distanceTxt = distanceTxt;
        this.hotelAddressTxt = hotelAddressTxt;
        this.hotelIntroTxt = hotelIntroTxt;
        this.hotelIntroTxtLy = hotelIntroTxtLy;
        this.hotelNameTxt = hotelNameTxt;
        this.hotelRemark = hotelRemark;
        this.hotelRemarkLy = hotelRemarkLy;
        this.imgVTitleBack = imgVTitleBack;
        this.ivShare = ivShare;
        this.ivShareClose = ivShareClose;
        this.ivShareCopy = ivShareCopy;
        this.ivSharePengyouquan = ivSharePengyouquan;
        this.ivShareQq = ivShareQq;
        this.ivShareQqzone = ivShareQqzone;
        this.ivShareSina = ivShareSina;
        this.ivShareSms = ivShareSms;
        this.ivShareWeixin = ivShareWeixin;
        this.leftLayoutId = leftLayoutId;
        this.lodingLookpoto = lodingLookpoto;
        this.nearbyHotelListView = nearbyHotelListView;
        this.phone = phone;
        this.phoneLine = phoneLine;
        this.postionImgTxt = postionImgTxt;
        this.rlHotelDetailDateChoose = rlHotelDetailDateChoose;
        this.rlShareMore = rlShareMore;
        this.roomTypeCountTxt = roomTypeCountTxt;
        this.roomTypeListView = roomTypeListView;
        this.scoreRatingbar = scoreRatingbar;
        this.scrollviewId = scrollviewId;
        this.starLevelImg1 = starLevelImg1;
        this.starLevelImg2 = starLevelImg2;
        this.starLevelImg3 = starLevelImg3;
        this.starLevelImg4 = starLevelImg4;
        this.starLevelImg5 = starLevelImg5;
        this.supportingGridView = supportingGridView;
        this.supportingLineId = supportingLineId;
        this.titleLayoutId = titleLayoutId;
        this.totalScoreTxt = totalScoreTxt;
        this.tvTitle = tvTitle;
        this.vPhoneLine = vPhoneLine;
        this.vpLookContent = vpLookContent;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a binding with no parent. The root gets no layout params from a container and
     * is left detached, for a caller that places it somewhere itself.
     */
    @NonNull
    public static ActivityDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced below. With
     * a null parent and false, the root is inflated without parent layout params.
     */
    @NonNull
    public static ActivityDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false as attachToRoot makes inflate return the layout's own root rather than
        // parent, and that root is what bind needs. parent still supplies layout params when it is
        // given.
        View root = inflater.inflate(R.layout.activity_details_layout, parent, false);
        // Attaching happens as a separate step after inflation, so the value handed to bind stays
        // the inflated view rather than the container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout missing any required id fails right after
        // inflation rather than on first use of a field.
        return bind(root);
    }

    /**
     * Also works for a root inflated elsewhere. That root must be a RelativeLayout and must
     * contain every id looked up below, or this method throws.
     */
    @NonNull
    public static ActivityDetailsLayoutBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, on a break, it still holds the id that was not
        // found. The error message after the block depends on this ordering.
        int id;
        // Labeled block used as a forward jump. Any failed lookup breaks out to the throw after
        // the block, while full success returns from inside it, so the code after the block runs
        // only on failure.
        missingId: {
            id = R.id.bmapView;
            // Searches the views under rootView for the id and returns null when none matches. The
            // generic result is cast to MapView at this assignment, so a view of another class
            // under this id throws ClassCastException here instead of reaching the missing-id
            // path.
            MapView bmapView = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first missing id, so if several are absent only the earliest in
            // this sequence is reported. For example, with both brief and tv_title missing, the
            // message names brief, and tv_title is never checked.
            if (bmapView == null) {
                break missingId;
            }

            id = R.id.bottom_layout_id;
            LinearLayout bottomLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutId == null) {
                break missingId;
            }

            id = R.id.brief;
            TextView brief = ViewBindings.findChildViewById(rootView, id);
            if (brief == null) {
                break missingId;
            }

            id = R.id.brief_ly;
            LinearLayout briefLy = ViewBindings.findChildViewById(rootView, id);
            if (briefLy == null) {
                break missingId;
            }

            // The local is typed View, so any view class is accepted here; only absence can make
            // this step fail.
            id = R.id.center1;
            View center1 = ViewBindings.findChildViewById(rootView, id);
            if (center1 == null) {
                break missingId;
            }

            id = R.id.center2;
            View center2 = ViewBindings.findChildViewById(rootView, id);
            if (center2 == null) {
                break missingId;
            }

            id = R.id.center3;
            View center3 = ViewBindings.findChildViewById(rootView, id);
            if (center3 == null) {
                break missingId;
            }

            id = R.id.center4;
            View center4 = ViewBindings.findChildViewById(rootView, id);
            if (center4 == null) {
                break missingId;
            }

            id = R.id.checkin_data_layout_id;
            LinearLayout checkinDataLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (checkinDataLayoutId == null) {
                break missingId;
            }

            id = R.id.checkin_date_txt;
            TextView checkinDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (checkinDateTxt == null) {
                break missingId;
            }

            id = R.id.checkout_date_txt;
            TextView checkoutDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (checkoutDateTxt == null) {
                break missingId;
            }

            id = R.id.commentnum_txt;
            TextView commentnumTxt = ViewBindings.findChildViewById(rootView, id);
            if (commentnumTxt == null) {
                break missingId;
            }

            id = R.id.count_date_txt;
            TextView countDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (countDateTxt == null) {
                break missingId;
            }

            id = R.id.count_img_txt;
            TextView countImgTxt = ViewBindings.findChildViewById(rootView, id);
            if (countImgTxt == null) {
                break missingId;
            }

            id = R.id.distance_txt;
            TextView distanceTxt = ViewBindings.findChildViewById(rootView, id);
            if (distanceTxt == null) {
                break missingId;
            }

            id = R.id.hotel_address_txt;
            TextView hotelAddressTxt = ViewBindings.findChildViewById(rootView, id);
            if (hotelAddressTxt == null) {
                break missingId;
            }

            id = R.id.hotel_intro_txt;
            TextView hotelIntroTxt = ViewBindings.findChildViewById(rootView, id);
            if (hotelIntroTxt == null) {
                break missingId;
            }

            id = R.id.hotel_intro_txt_ly;
            LinearLayout hotelIntroTxtLy = ViewBindings.findChildViewById(rootView, id);
            if (hotelIntroTxtLy == null) {
                break missingId;
            }

            id = R.id.hotel_name_txt;
            TextView hotelNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (hotelNameTxt == null) {
                break missingId;
            }

            id = R.id.hotel_remark;
            TextView hotelRemark = ViewBindings.findChildViewById(rootView, id);
            if (hotelRemark == null) {
                break missingId;
            }

            id = R.id.hotel_remark_ly;
            LinearLayout hotelRemarkLy = ViewBindings.findChildViewById(rootView, id);
            if (hotelRemarkLy == null) {
                break missingId;
            }

            id = R.id.imgV_title_back;
            ImageView imgVTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (imgVTitleBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_share_close;
            ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
            if (ivShareClose == null) {
                break missingId;
            }

            id = R.id.iv_share_copy;
            ImageView ivShareCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivShareCopy == null) {
                break missingId;
            }

            id = R.id.iv_share_pengyouquan;
            ImageView ivSharePengyouquan = ViewBindings.findChildViewById(rootView, id);
            if (ivSharePengyouquan == null) {
                break missingId;
            }

            id = R.id.iv_share_qq;
            ImageView ivShareQq = ViewBindings.findChildViewById(rootView, id);
            if (ivShareQq == null) {
                break missingId;
            }

            id = R.id.iv_share_qqzone;
            ImageView ivShareQqzone = ViewBindings.findChildViewById(rootView, id);
            if (ivShareQqzone == null) {
                break missingId;
            }

            id = R.id.iv_share_sina;
            ImageView ivShareSina = ViewBindings.findChildViewById(rootView, id);
            if (ivShareSina == null) {
                break missingId;
            }

            id = R.id.iv_share_sms;
            ImageView ivShareSms = ViewBindings.findChildViewById(rootView, id);
            if (ivShareSms == null) {
                break missingId;
            }

            id = R.id.iv_share_weixin;
            ImageView ivShareWeixin = ViewBindings.findChildViewById(rootView, id);
            if (ivShareWeixin == null) {
                break missingId;
            }

            id = R.id.left_layout_id;
            LinearLayout leftLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (leftLayoutId == null) {
                break missingId;
            }

            id = R.id.loding_lookpoto;
            ImageView lodingLookpoto = ViewBindings.findChildViewById(rootView, id);
            if (lodingLookpoto == null) {
                break missingId;
            }

            // MyListView is an app class, so the cast at this assignment requires the view under
            // this id to be exactly that class or a subclass of it. A plain ListView here would
            // throw ClassCastException out of bind.
            id = R.id.nearby_hotel_list_view;
            MyListView nearbyHotelListView = ViewBindings.findChildViewById(rootView, id);
            if (nearbyHotelListView == null) {
                break missingId;
            }

            id = R.id.phone;
            ImageView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phone_line;
            LinearLayout phoneLine = ViewBindings.findChildViewById(rootView, id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.postion_img_txt;
            TextView postionImgTxt = ViewBindings.findChildViewById(rootView, id);
            if (postionImgTxt == null) {
                break missingId;
            }

            id = R.id.rl_hotel_detail_date_choose;
            RelativeLayout rlHotelDetailDateChoose = ViewBindings.findChildViewById(rootView, id);
            if (rlHotelDetailDateChoose == null) {
                break missingId;
            }

            id = R.id.rl_share_more;
            RelativeLayout rlShareMore = ViewBindings.findChildViewById(rootView, id);
            if (rlShareMore == null) {
                break missingId;
            }

            id = R.id.room_type_count_txt;
            TextView roomTypeCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeCountTxt == null) {
                break missingId;
            }

            id = R.id.room_type_list_view;
            MyListView roomTypeListView = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeListView == null) {
                break missingId;
            }

            // Typed as the framework RatingBar, so any RatingBar subclass under score_ratingbar
            // passes this step.
            id = R.id.score_ratingbar;
            RatingBar scoreRatingbar = ViewBindings.findChildViewById(rootView, id);
            if (scoreRatingbar == null) {
                break missingId;
            }

            // scrollviewId must be a BorderScrollView. A framework ScrollView under this id would
            // fail the implicit cast rather than the null check.
            id = R.id.scrollview_id;
            BorderScrollView scrollviewId = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewId == null) {
                break missingId;
            }

            id = R.id.star_level_img1;
            ImageView starLevelImg1 = ViewBindings.findChildViewById(rootView, id);
            if (starLevelImg1 == null) {
                break missingId;
            }

            id = R.id.star_level_img2;
            ImageView starLevelImg2 = ViewBindings.findChildViewById(rootView, id);
            if (starLevelImg2 == null) {
                break missingId;
            }

            id = R.id.star_level_img3;
            ImageView starLevelImg3 = ViewBindings.findChildViewById(rootView, id);
            if (starLevelImg3 == null) {
                break missingId;
            }

            id = R.id.star_level_img4;
            ImageView starLevelImg4 = ViewBindings.findChildViewById(rootView, id);
            if (starLevelImg4 == null) {
                break missingId;
            }

            id = R.id.star_level_img5;
            ImageView starLevelImg5 = ViewBindings.findChildViewById(rootView, id);
            if (starLevelImg5 == null) {
                break missingId;
            }

            // As with the list views, the view under supporting_grid_view must be a MyGridView for
            // this assignment to succeed.
            id = R.id.supporting_grid_view;
            MyGridView supportingGridView = ViewBindings.findChildViewById(rootView, id);
            if (supportingGridView == null) {
                break missingId;
            }

            id = R.id.supporting_line_id;
            View supportingLineId = ViewBindings.findChildViewById(rootView, id);
            if (supportingLineId == null) {
                break missingId;
            }

            id = R.id.title_layout_id;
            RelativeLayout titleLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (titleLayoutId == null) {
                break missingId;
            }

            id = R.id.total_score_txt;
            TextView totalScoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalScoreTxt == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_phone_line;
            View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
            if (vPhoneLine == null) {
                break missingId;
            }

            // This is the last required lookup. Passing it means every local is non-null, which
            // matches the NonNull annotations on the constructor parameters.
            id = R.id.vp_look_content;
            JazzyViewPager vpLookContent = ViewBindings.findChildViewById(rootView, id);
            if (vpLookContent == null) {
                break missingId;
            }

            // The root has not been type-checked until this point. If the layout's top element is
            // not a RelativeLayout, this cast throws ClassCastException even though every child
            // was found.
            return new ActivityDetailsLayoutBinding((RelativeLayout) rootView, bmapView, bottomLayoutId, brief,
                    briefLy, center1, center2, center3, center4, checkinDataLayoutId, checkinDateTxt,
                    checkoutDateTxt, commentnumTxt, countDateTxt, countImgTxt, distanceTxt, hotelAddressTxt,
                    hotelIntroTxt, hotelIntroTxtLy, hotelNameTxt, hotelRemark, hotelRemarkLy, imgVTitleBack,
                    ivShare, ivShareClose, ivShareCopy, ivSharePengyouquan, ivShareQq, ivShareQqzone, ivShareSina,
                    ivShareSms, ivShareWeixin, leftLayoutId, lodingLookpoto, nearbyHotelListView, phone, phoneLine,
                    postionImgTxt, rlHotelDetailDateChoose, rlShareMore, roomTypeCountTxt, roomTypeListView,
                    scoreRatingbar, scrollviewId, starLevelImg1, starLevelImg2, starLevelImg3, starLevelImg4,
                    starLevelImg5, supportingGridView, supportingLineId, titleLayoutId, totalScoreTxt, tvTitle,
                    vPhoneLine, vpLookContent);
        }
        // Turns the numeric id left by the failed step into its full resource name for the
        // message. For example, a missing tv_title yields a name ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partial binding. A layout that does not match
        // this class surfaces as an exception at bind time rather than as a later null access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
