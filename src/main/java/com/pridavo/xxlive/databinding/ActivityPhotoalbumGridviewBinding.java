/*
 * Binds the photo album grid layout: a LinearLayout root with a photo GridView, a menu
 * LinearLayout and the TextViews btnSure, num and preview. inflate builds the tree from
 * R.layout.activity_photoalbum_gridview and passes the root to bind. bind resolves the five
 * children in a fixed order and stops at the first one that is absent. Callers get either a
 * complete holder or an exception, so no field needs a null check.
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

public final class ActivityPhotoalbumGridviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final LinearLayout menu;

    @NonNull
    public final TextView num;

    @NonNull
    public final GridView photoGridview;

    @NonNull
    public final TextView preview;

    private ActivityPhotoalbumGridviewBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView btnSure, @NonNull LinearLayout menu, @NonNull TextView num,
                                              @NonNull GridView photoGridview, @NonNull TextView preview) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.menu = menu;
        this.num = num;
        this.photoGridview = photoGridview;
        this.preview = preview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoalbumGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoalbumGridviewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, so the parent serves only for layout params;
        // attachToParent then decides whether the new root is added to the parent.
        View root = inflater.inflate(R.layout.activity_photoalbum_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoalbumGridviewBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each lookup so that, after a break, it holds the ID of the view
        // that was not found.
        missingId:
        {
            id = R.id.btn_sure;
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.menu;
            // menu is typed as a LinearLayout, so the view carrying R.id.menu must be one, or the
            // lookup's result fails its cast with ClassCastException.
            LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.photo_gridview;
            GridView photoGridview = ViewBindings.findChildViewById(rootView, id);
            if (photoGridview == null) {
                break missingId;
            }

            id = R.id.preview;
            TextView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            return new ActivityPhotoalbumGridviewBinding((LinearLayout) rootView, btnSure, menu, num,
                    photoGridview, preview);
        }
        // The error path reports the resource name of the missing ID. For example, it gives the
        // name for R.id.num when btn_sure and menu were found but num was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
