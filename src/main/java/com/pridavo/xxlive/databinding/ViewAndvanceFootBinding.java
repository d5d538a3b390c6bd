/*
 * Binds the view_andvance_foot layout, rooted at a LinearLayout, to ten typed child fields. The
 * inflate methods inflate the layout and hand its root to bind, and bind can also be called on an
 * existing root. bind finds each child by id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id that was not found.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ViewAndvanceFootBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; every other field is a descendant of it found
     * by bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgJt;

    @NonNull
    public final ImageView imgJtCoupon;

    @NonNull
    public final ImageView ivAdvancePull;

    @NonNull
    public final TextView msgTxt;

    @NonNull
    public final TextView msgTxtCoupon;

    @NonNull
    public final RelativeLayout rlAndvanceBill;

    @NonNull
    public final RelativeLayout rlAndvanceCoupon;

    /**
     * Held as a LinearLayout, so the element with id rl_andvance_know must be a LinearLayout or
     * subclass, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlAndvanceKnow;

    @NonNull
    public final TextView tvAndvanceCheckinKnow;

    @NonNull
    public final TextView tvMsgTxtCoupon;

    /**
     * Only bind calls this, after all ten lookups succeed, so no field of a built instance is
     * null.
     */
    private ViewAndvanceFootBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgJt,
            @NonNull ImageView imgJtCoupon, @NonNull ImageView ivAdvancePull,
            @NonNull TextView msgTxt, @NonNull TextView msgTxtCoupon,
            @NonNull RelativeLayout rlAndvanceBill, @NonNull RelativeLayout rlAndvanceCoupon,
            @NonNull LinearLayout rlAndvanceKnow, @NonNull TextView tvAndvanceCheckinKnow,
            @NonNull TextView tvMsgTxtCoupon) {
        this.rootView = rootView;
        this.imgJt = imgJt;
        this.imgJtCoupon = imgJtCoupon;
        this.ivAdvancePull = ivAdvancePull;
        this.msgTxt = msgTxt;
        this.msgTxtCoupon = msgTxtCoupon;
        this.rlAndvanceBill = rlAndvanceBill;
        this.rlAndvanceCoupon = rlAndvanceCoupon;
        this.rlAndvanceKnow = rlAndvanceKnow;
        this.tvAndvanceCheckinKnow = tvAndvanceCheckinKnow;
        this.tvMsgTxtCoupon = tvMsgTxtCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and attachToParent false, which leaves the root
     * detached.
     */
    @NonNull
    public static ViewAndvanceFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAndvanceFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; passing false keeps inflate
        // returning the layout root, which is added to parent afterwards only when attachToParent
        // is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.view_andvance_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAndvanceFootBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Checked in this order: with img_jt present but img_jt_coupon absent, id stops at
            // R.id.img_jt_coupon and the eight later lookups never run.
            id = R.id.img_jt;
            ImageView imgJt = ViewBindings.findChildViewById(rootView, id);
            if (imgJt == null) {
                break missingId;
            }

            id = R.id.img_jt_coupon;
            ImageView imgJtCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imgJtCoupon == null) {
                break missingId;
            }

            id = R.id.iv_advance_pull;
            ImageView ivAdvancePull = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvancePull == null) {
                break missingId;
            }

            id = R.id.msg_txt;
            TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
            if (msgTxt == null) {
                break missingId;
            }

            id = R.id.msg_txt_coupon;
            TextView msgTxtCoupon = ViewBindings.findChildViewById(rootView, id);
            if (msgTxtCoupon == null) {
                break missingId;
            }

            id = R.id.rl_andvance_bill;
            RelativeLayout rlAndvanceBill = ViewBindings.findChildViewById(rootView, id);
            if (rlAndvanceBill == null) {
                break missingId;
            }

            id = R.id.rl_andvance_coupon;
            RelativeLayout rlAndvanceCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rlAndvanceCoupon == null) {
                break missingId;
            }

            id = R.id.rl_andvance_know;
            LinearLayout rlAndvanceKnow = ViewBindings.findChildViewById(rootView, id);
            if (rlAndvanceKnow == null) {
                break missingId;
            }

            id = R.id.tv_andvance_checkin_know;
            TextView tvAndvanceCheckinKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvAndvanceCheckinKnow == null) {
                break missingId;
            }

            id = R.id.tv_msg_txt_coupon;
            TextView tvMsgTxtCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTxtCoupon == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast requires the root given to bind
            // to be a LinearLayout.
            return new ViewAndvanceFootBinding((LinearLayout) rootView, imgJt, imgJtCoupon,
                    ivAdvancePull, msgTxt, msgTxtCoupon, rlAndvanceBill, rlAndvanceCoupon,
                    rlAndvanceKnow, tvAndvanceCheckinKnow, tvMsgTxtCoupon);
        }
        // Only the single id left in id by the break is reported, as its full resource name, even
        // when several views are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
