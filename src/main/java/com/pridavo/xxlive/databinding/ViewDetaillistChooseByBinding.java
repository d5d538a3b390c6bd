/*
 * Binds the view_detaillist_choose_by layout, whose root is a RelativeLayout, to seven typed
 * fields, several of them project view classes. inflate inflates the layout and passes its root to
 * bind, and bind may also be called on an existing root. bind looks up each child by id in a fixed
 * order and returns a populated instance only when all seven are found; otherwise it throws with
 * the name of the first missing id.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.AroundChooseRanger;
import com.pridavo.xxlive.view.MyGridView;
import com.pridavo.xxlive.view.RippleView;

public final class ViewDetaillistChooseByBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, and getRoot returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * acrSeekbar, mgvChooseList and the two RippleView fields hold project view classes; the
     * element with each id must be of that class or a subclass, since bind assigns the lookup
     * result to the declared type.
     */
    @NonNull
    public final AroundChooseRanger acrSeekbar;

    @NonNull
    public final MyGridView mgvChooseList;

    @NonNull
    public final RippleView rvChooseCancel;

    @NonNull
    public final RippleView rvChooseOk;

    /**
     * Held as plain TextView, so the three rvChooseStartStyle fields need only be TextView
     * elements in the layout.
     */
    @NonNull
    public final TextView rvChooseStartStyleFive;

    @NonNull
    public final TextView rvChooseStartStyleFour;

    @NonNull
    public final TextView rvChooseStartStyleThree;

    /**
     * Only bind calls this, after all seven lookups succeed, so no field is null on a built
     * instance.
     */
    private ViewDetaillistChooseByBinding(@NonNull RelativeLayout rootView,
            @NonNull AroundChooseRanger acrSeekbar, @NonNull MyGridView mgvChooseList,
            @NonNull RippleView rvChooseCancel, @NonNull RippleView rvChooseOk,
            @NonNull TextView rvChooseStartStyleFive, @NonNull TextView rvChooseStartStyleFour,
            @NonNull TextView rvChooseStartStyleThree) {
        this.rootView = rootView;
        this.acrSeekbar = acrSeekbar;
        this.mgvChooseList = mgvChooseList;
        this.rvChooseCancel = rvChooseCancel;
        this.rvChooseOk = rvChooseOk;
        this.rvChooseStartStyleFive = rvChooseStartStyleFive;
        this.rvChooseStartStyleFour = rvChooseStartStyleFour;
        this.rvChooseStartStyleThree = rvChooseStartStyleThree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDetaillistChooseByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDetaillistChooseByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view; a parent given here only supplies
        // layout params, and the root is added to it below when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_detaillist_choose_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDetaillistChooseByBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // For example, if acr_seekbar and mgv_choose_list are found but rv_choose_cancel is
            // not, id stops at R.id.rv_choose_cancel and the four later lookups are skipped.
            id = R.id.acr_seekbar;
            AroundChooseRanger acrSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (acrSeekbar == null) {
                break missingId;
            }

            id = R.id.mgv_choose_list;
            MyGridView mgvChooseList = ViewBindings.findChildViewById(rootView, id);
            if (mgvChooseList == null) {
                break missingId;
            }

            id = R.id.rv_choose_cancel;
            RippleView rvChooseCancel = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseCancel == null) {
                break missingId;
            }

            id = R.id.rv_choose_ok;
            RippleView rvChooseOk = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseOk == null) {
                break missingId;
            }

            id = R.id.rv_choose_start_style_five;
            TextView rvChooseStartStyleFive = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseStartStyleFive == null) {
                break missingId;
            }

            id = R.id.rv_choose_start_style_four;
            TextView rvChooseStartStyleFour = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseStartStyleFour == null) {
                break missingId;
            }

            id = R.id.rv_choose_start_style_three;
            TextView rvChooseStartStyleThree = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseStartStyleThree == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new ViewDetaillistChooseByBinding((RelativeLayout) rootView, acrSeekbar,
                    mgvChooseList, rvChooseCancel, rvChooseOk, rvChooseStartStyleFive,
                    rvChooseStartStyleFour, rvChooseStartStyleThree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
