/*
 * Binds the see-big-image layout: a RelativeLayout root holding an ImageView, the RelativeLayout
 * rvLookbitFoot, a TextView for the current count and a PhotoViewPager. The inflate overloads
 * build the tree from R.layout.activity_see_big_image and hand it to bind. bind resolves the four
 * children by ID in order and throws on the first one absent.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.photoview.PhotoViewPager;

/**
 * 图片详情
 */
public final class ActivitySeeBigImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgVFeitu;

    @NonNull
    public final RelativeLayout rvLookbitFoot;

    @NonNull
    public final TextView tvCurrentCount;

    /**
     * Typed as the app's PhotoViewPager, so the view with R.id.view_photo in the layout must be
     * that class for the lookup's assignment to succeed.
     */
    @NonNull
    public final PhotoViewPager viewPhoto;

    private ActivitySeeBigImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgVFeitu, @NonNull RelativeLayout rvLookbitFoot,
            @NonNull TextView tvCurrentCount, @NonNull PhotoViewPager viewPhoto) {
        this.rootView = rootView;
        this.imgVFeitu = imgVFeitu;
        this.rvLookbitFoot = rvLookbitFoot;
        this.tvCurrentCount = tvCurrentCount;
        this.viewPhoto = viewPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeeBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeeBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching to the parent. Only attachToParent true adds the root
        // afterwards, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_see_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeeBigImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup, so a break leaves it on the missing view. With
            // imgV_feitu present and rv_lookbit_foot absent, the exception names rv_lookbit_foot.
            id = R.id.imgV_feitu;
            ImageView imgVFeitu = ViewBindings.findChildViewById(rootView, id);
            if (imgVFeitu == null) {
                break missingId;
            }

            id = R.id.rv_lookbit_foot;
            RelativeLayout rvLookbitFoot = ViewBindings.findChildViewById(rootView, id);
            if (rvLookbitFoot == null) {
                break missingId;
            }

            id = R.id.tv_currentCount;
            TextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCount == null) {
                break missingId;
            }

            id = R.id.view_photo;
            PhotoViewPager viewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoto == null) {
                break missingId;
            }

            // The root must be a RelativeLayout here, matching getRoot's return type; any other
            // root class throws ClassCastException.
            return new ActivitySeeBigImageBinding((RelativeLayout) rootView, imgVFeitu, rvLookbitFoot,
                    tvCurrentCount, viewPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
