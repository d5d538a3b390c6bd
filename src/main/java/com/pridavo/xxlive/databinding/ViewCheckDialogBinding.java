/*
 * Binds the view_check_dialog layout, a LinearLayout root holding two buttons and a text view, to
 * typed fields. inflate inflates the layout and passes the root to bind, which finds the three
 * children by id in order and either builds the instance or throws, naming the first absent id.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ViewCheckDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCheckDialogBack;

    @NonNull
    public final Button btnCheckDialogCancel;

    @NonNull
    public final TextView tvCheckDialog;

    /**
     * Only bind calls this, after all three lookups succeed, so none of the fields is null.
     */
    private ViewCheckDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCheckDialogBack, @NonNull Button btnCheckDialogCancel,
            @NonNull TextView tvCheckDialog) {
        this.rootView = rootView;
        this.btnCheckDialogBack = btnCheckDialogBack;
        this.btnCheckDialogCancel = btnCheckDialogCancel;
        this.tvCheckDialog = tvCheckDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root, not parent, comes back; when
        // attachToParent is true the root is added to parent below, which must then be non-null.
        View root = inflater.inflate(R.layout.view_check_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckDialogBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Example: with both buttons present and tv_check_dialog missing, id ends as
            // R.id.tv_check_dialog and that resource name appears in the exception.
            id = R.id.btn_check_dialog_back;
            Button btnCheckDialogBack = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckDialogBack == null) {
                break missingId;
            }

            id = R.id.btn_check_dialog_cancel;
            Button btnCheckDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckDialogCancel == null) {
                break missingId;
            }

            id = R.id.tv_check_dialog;
            TextView tvCheckDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDialog == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewCheckDialogBinding((LinearLayout) rootView, btnCheckDialogBack,
                    btnCheckDialogCancel, tvCheckDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
