/*
 * Binds the Qianhang recharge detail layout: a LinearLayout root holding a GridView and a
 * tvRecharge TextView. The inflate overloads create the view tree and pass its root to bind. bind
 * finds the grid first and then the text view, and returns a holder only when both exist.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

/**
 * 充值详情
 */
public final class ActivityQianhangRechargeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.qianhang_grid_view. It is non-null after construction because bind throws
     * rather than passing on a missing view.
     */
    @NonNull
    public final GridView qianhangGridView;

    @NonNull
    public final TextView tvRecharge;

    private ActivityQianhangRechargeDetailBinding(@NonNull LinearLayout rootView,
                                                  @NonNull GridView qianhangGridView, @NonNull TextView tvRecharge) {
        this.rootView = rootView;
        this.qianhangGridView = qianhangGridView;
        this.tvRecharge = tvRecharge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQianhangRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQianhangRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent contributes only layout params. attachToParent true
        // then calls addView and so needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_qianhang_recharge_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQianhangRechargeDetailBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the error path,
        // with id set to the ID that failed. If the grid is missing, tv_recharge is never
        // searched.
        missingId:
        {
            id = R.id.qianhang_grid_view;
            GridView qianhangGridView = ViewBindings.findChildViewById(rootView, id);
            if (qianhangGridView == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            return new ActivityQianhangRechargeDetailBinding((LinearLayout) rootView, qianhangGridView,
                    tvRecharge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
