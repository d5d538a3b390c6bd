/*
 * Binds the view_andvance_menpiao_foot layout, whose root is a LinearLayout, to four typed child
 * fields. inflate inflates the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order and returns an instance only when all four exist; otherwise it throws with the
 * first missing id's name.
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

public final class ViewAndvanceMenpiaoFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdvanceMenpiaoPull;

    @NonNull
    public final RelativeLayout rlAndvanceBill;

    /**
     * Held as a LinearLayout; the element with this id must be a LinearLayout or subclass, or
     * bind's typed assignment throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlAndvanceMenpiaoKnow;

    @NonNull
    public final TextView tvAndvanceMenpaioKnow;

    /**
     * Called only from bind once all four children are found, so the fields are never null.
     */
    private ViewAndvanceMenpiaoFootBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAdvanceMenpiaoPull, @NonNull RelativeLayout rlAndvanceBill,
            @NonNull LinearLayout rlAndvanceMenpiaoKnow, @NonNull TextView tvAndvanceMenpaioKnow) {
        this.rootView = rootView;
        this.ivAdvanceMenpiaoPull = ivAdvanceMenpiaoPull;
        this.rlAndvanceBill = rlAndvanceBill;
        this.rlAndvanceMenpiaoKnow = rlAndvanceMenpiaoKnow;
        this.tvAndvanceMenpaioKnow = tvAndvanceMenpaioKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAndvanceMenpiaoFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAndvanceMenpiaoFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's root; a given parent only shapes its layout
        // params, and the root is added below when attachToParent is true, which requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.view_andvance_menpiao_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAndvanceMenpiaoFootBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // For example, if iv_advance_menpiao_pull is missing, id stays
            // R.id.iv_advance_menpiao_pull, the other three lookups are skipped and that name is
            // reported.
            id = R.id.iv_advance_menpiao_pull;
            ImageView ivAdvanceMenpiaoPull = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvanceMenpiaoPull == null) {
                break missingId;
            }

            id = R.id.rl_andvance_bill;
            RelativeLayout rlAndvanceBill = ViewBindings.findChildViewById(rootView, id);
            if (rlAndvanceBill == null) {
                break missingId;
            }

            id = R.id.rl_andvance_menpiao_know;
            LinearLayout rlAndvanceMenpiaoKnow = ViewBindings.findChildViewById(rootView, id);
            if (rlAndvanceMenpiaoKnow == null) {
                break missingId;
            }

            id = R.id.tv_andvance_menpaio_know;
            TextView tvAndvanceMenpaioKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvAndvanceMenpaioKnow == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind was handed a root that is not a
            // LinearLayout.
            return new ViewAndvanceMenpiaoFootBinding((LinearLayout) rootView, ivAdvanceMenpiaoPull,
                    rlAndvanceBill, rlAndvanceMenpiaoKnow, tvAndvanceMenpaioKnow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
