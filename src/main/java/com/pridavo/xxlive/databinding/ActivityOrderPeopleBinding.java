/*
 * Binds the order people layout, a LinearLayout root holding three TextViews found by the IDs
 * people_1, people_2 and people_3. The inflate overloads build the tree and then defer to bind, so
 * every instance is created through bind. All three fields are non-null once construction
 * succeeds.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ActivityOrderPeopleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView people1;

    @NonNull
    public final TextView people2;

    @NonNull
    public final TextView people3;

    private ActivityOrderPeopleBinding(@NonNull LinearLayout rootView, @NonNull TextView people1,
            @NonNull TextView people2, @NonNull TextView people3) {
        this.rootView = rootView;
        this.people1 = people1;
        this.people2 = people2;
        this.people3 = people3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderPeopleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Inflating unattached and calling addView
        // afterwards keeps a single attach path, and attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_order_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderPeopleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and each first stores its ID in id, so the first missing view is
        // the one reported. With people_1 present and people_2 absent, the message names people_2
        // and people_3 is never searched.
        missingId:
        {
            id = R.id.people_1;
            TextView people1 = ViewBindings.findChildViewById(rootView, id);
            if (people1 == null) {
                break missingId;
            }

            id = R.id.people_2;
            TextView people2 = ViewBindings.findChildViewById(rootView, id);
            if (people2 == null) {
                break missingId;
            }

            id = R.id.people_3;
            TextView people3 = ViewBindings.findChildViewById(rootView, id);
            if (people3 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityOrderPeopleBinding((LinearLayout) rootView, people1, people2,
                    people3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
