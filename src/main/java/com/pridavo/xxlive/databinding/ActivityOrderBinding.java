/*
 * Binds the order activity layout. inflate builds the view tree from R.layout.activity_order and
 * hands its root to bind. bind looks up the single frame container by ID and wraps the root and
 * the frame in an immutable holder. The root must be a RelativeLayout, and a missing
 * frame_fragment child stops binding with an exception instead of leaving a null field.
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

public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameFragment;

    private ActivityOrderBinding(@NonNull RelativeLayout rootView,
                                 @NonNull FrameLayout frameFragment) {
        this.rootView = rootView;
        this.frameFragment = frameFragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout params. The root
        // is added afterwards only when attachToParent is true, and that path needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.frame_fragment;
            FrameLayout frameFragment = ViewBindings.findChildViewById(rootView, id);
            // A null lookup jumps out of the labeled block to the error path, where id still holds
            // R.id.frame_fragment for the message.
            if (frameFragment == null) {
                break missingId;
            }

            return new ActivityOrderBinding((RelativeLayout) rootView, frameFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
