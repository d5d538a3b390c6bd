/*
 * Binds the Qianhang recharge layout, which exposes no child views, only its LinearLayout root.
 * inflate creates the tree from R.layout.activity_qianhang_recharge, and bind wraps the root
 * without any ID lookups.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ActivityQianhangRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityQianhangRechargeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQianhangRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQianhangRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qianhang_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQianhangRechargeBinding bind(@NonNull View rootView) {
        // With no children to look up there is no missing-ID path. The only check is this explicit
        // null test, which throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout or the cast throws ClassCastException.
        return new ActivityQianhangRechargeBinding((LinearLayout) rootView);
    }
}
