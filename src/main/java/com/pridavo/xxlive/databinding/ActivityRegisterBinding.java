/*
 * Binds the registration layout: a LinearLayout root with two Buttons, four EditTexts for message,
 * name, password and phone, and an ImageView ivRegisterShowPassword. inflate builds the tree from
 * R.layout.activity_register, and bind resolves the seven children by ID in a fixed order,
 * stopping at the first one missing. The root is also handed back as llRegisterRoot, so the holder
 * references it twice. Construction only goes through bind, so every public field is non-null.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

/**
 * 注册页面
 */
public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final Button btnRegisterSendMessage;

    @NonNull
    public final EditText etRegisterMessage;

    @NonNull
    public final EditText etRegisterName;

    @NonNull
    public final EditText etRegisterPassword;

    @NonNull
    public final EditText etRegisterPhone;

    @NonNull
    public final ImageView ivRegisterShowPassword;

    /**
     * Holds the root view itself. bind assigns it by cast, so it is the same object as rootView
     * rather than a separate child.
     */
    @NonNull
    public final LinearLayout llRegisterRoot;

    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
            @NonNull Button btnRegisterSendMessage, @NonNull EditText etRegisterMessage,
            @NonNull EditText etRegisterName, @NonNull EditText etRegisterPassword,
            @NonNull EditText etRegisterPhone, @NonNull ImageView ivRegisterShowPassword,
            @NonNull LinearLayout llRegisterRoot) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.btnRegisterSendMessage = btnRegisterSendMessage;
        this.etRegisterMessage = etRegisterMessage;
        this.etRegisterName = etRegisterName;
        this.etRegisterPassword = etRegisterPassword;
        this.etRegisterPhone = etRegisterPhone;
        this.ivRegisterShowPassword = ivRegisterShowPassword;
        this.llRegisterRoot = llRegisterRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. attachToParent controls a separate addView
        // call, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seven lookups stores its ID before searching, so the error message names the
        // first absent view in this order: btn_register, btn_register_send_message,
        // et_register_message, et_register_name, et_register_password, et_register_phone,
        // iv_register_show_password.
        missingId:
        {
            id = R.id.btn_register;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.btn_register_send_message;
            Button btnRegisterSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterSendMessage == null) {
                break missingId;
            }

            id = R.id.et_register_message;
            // The assignment casts the lookup's result to EditText, so a view with this ID but of
            // another type throws ClassCastException instead of breaking out.
            EditText etRegisterMessage = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterMessage == null) {
                break missingId;
            }

            id = R.id.et_register_name;
            EditText etRegisterName = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterName == null) {
                break missingId;
            }

            id = R.id.et_register_password;
            EditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterPassword == null) {
                break missingId;
            }

            id = R.id.et_register_phone;
            EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterPhone == null) {
                break missingId;
            }

            id = R.id.iv_register_show_password;
            ImageView ivRegisterShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivRegisterShowPassword == null) {
                break missingId;
            }

            // Taken only after every lookup has succeeded. Since it is the root and not a child,
            // no ID check is made for it.
            LinearLayout llRegisterRoot = (LinearLayout) rootView;

            return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister,
                    btnRegisterSendMessage, etRegisterMessage, etRegisterName, etRegisterPassword,
                    etRegisterPhone, ivRegisterShowPassword, llRegisterRoot);
        }
        // Reached only by a break. For example, if btn_register is found but
        // btn_register_send_message is not, id still holds R.id.btn_register_send_message and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
