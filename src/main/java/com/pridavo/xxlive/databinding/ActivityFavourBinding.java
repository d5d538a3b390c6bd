/*
 * Binds the activity_favour layout, whose only required child is a FrameLayout with id
 * frame_fragment, to a final field. Both inflate methods delegate to bind, which either returns
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ActivityFavourBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameFragment;

    private ActivityFavourBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameFragment) {
        this.rootView = rootView;
        this.frameFragment = frameFragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned root as the inflated layout, and parent, if given, only
        // supplies layout params. Calling with attachToParent true and a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_favour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavourBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is set before the lookup, so the failure path after the block can name it.
            id = R.id.frame_fragment;
            FrameLayout frameFragment = ViewBindings.findChildViewById(rootView, id);
            if (frameFragment == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's top element is not a
            // RelativeLayout, even when frame_fragment was found.
            return new ActivityFavourBinding((RelativeLayout) rootView, frameFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
