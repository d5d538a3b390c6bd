/*
 * Binds the photo album layout, whose LinearLayout root contains one GridView found by
 * album_gridview. Both inflate overloads funnel into bind, which either returns a holder with the
 * grid set or throws, so the field is never left null.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ActivityPhotoalbumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView albumGridview;

    private ActivityPhotoalbumBinding(@NonNull LinearLayout rootView,
                                      @NonNull GridView albumGridview) {
        this.rootView = rootView;
        this.albumGridview = albumGridview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoalbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoalbumBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached from the parent, so attaching is governed only by the attachToParent
        // flag; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_photoalbum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoalbumBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.album_gridview;
            GridView albumGridview = ViewBindings.findChildViewById(rootView, id);
            // On a miss, control breaks to the code after the block, which turns id into its
            // resource name and throws NullPointerException with it.
            if (albumGridview == null) {
                break missingId;
            }

            return new ActivityPhotoalbumBinding((LinearLayout) rootView, albumGridview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
