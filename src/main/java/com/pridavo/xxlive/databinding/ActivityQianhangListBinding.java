/*
 * Binds the Qianhang list layout: a LinearLayout root holding a ListView and the TextViews
 * tvMoneyTitle, tvRecharge and tvTotalMoney. bind first takes the root itself as llFeedbackRoot.
 * It then resolves the four children by ID in order, throwing on the first one that is missing.
 * The inflate overloads only create the view tree and defer to bind.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ActivityQianhangListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so
     * it can never be reported missing.
     */
    @NonNull
    public final LinearLayout llFeedbackRoot;

    @NonNull
    public final ListView pullRefreshList;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvTotalMoney;

    private ActivityQianhangListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llFeedbackRoot, @NonNull ListView pullRefreshList,
            @NonNull TextView tvMoneyTitle, @NonNull TextView tvRecharge,
            @NonNull TextView tvTotalMoney) {
        this.rootView = rootView;
        this.llFeedbackRoot = llFeedbackRoot;
        this.pullRefreshList = pullRefreshList;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvRecharge = tvRecharge;
        this.tvTotalMoney = tvTotalMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQianhangListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQianhangListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true the root is added to the parent
        // next, which requires the parent to be non-null.
        View root = inflater.inflate(R.layout.activity_qianhang_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQianhangListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing-ID check runs.
            LinearLayout llFeedbackRoot = (LinearLayout) rootView;

            // From here each lookup records its ID in id first, so a break reports exactly the
            // view that was absent. For example, the message names tv_recharge when the list and
            // title were found but tv_recharge was not.
            id = R.id.pull_refresh_list;
            ListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshList == null) {
                break missingId;
            }

            id = R.id.tv_money_title;
            TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            return new ActivityQianhangListBinding((LinearLayout) rootView, llFeedbackRoot,
                    pullRefreshList, tvMoneyTitle, tvRecharge, tvTotalMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
