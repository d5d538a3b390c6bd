/*
 * Binds the views of the view_advance_menpaio_head layout, whose root is a LinearLayout, to typed
 * public fields so callers reach its children without their own lookups. The inflate methods
 * inflate the layout and pass the new root to bind, or callers call bind on a root they already
 * hold. bind looks up nineteen children by id in a fixed order and builds the object only when all
 * of them are found; otherwise it throws, naming the first missing id. Instances hold these views
 * and no other state.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

public final class ViewAdvanceMenpaioHeadBinding implements ViewBinding {
    /**
     * The inflated or passed-in root; it is kept private and handed out through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is final and set once in the constructor; since bind throws before
     * construction when any lookup fails, none of them is ever null on a built instance.
     */
    @NonNull
    public final EditText edAdvanceMenpiaoIphone;

    @NonNull
    public final EditText edAdvanceMenpiaoUsername;

    @NonNull
    public final EditText edAndvanceMenpiaoCode;

    @NonNull
    public final LinearLayout llAdvanceMenpiaoTongxunlu;

    @NonNull
    public final LinearLayout llAndvanceNologin;

    @NonNull
    public final RelativeLayout rlAdvanceTimeCount;

    /**
     * Held as the RippleView type; bind assigns the lookup result for this id to that type, so the
     * layout element must be a RippleView or subclass or the assignment throws ClassCastException.
     */
    @NonNull
    public final RippleView rvAndvanceMenpaioCut;

    @NonNull
    public final RippleView rvAndvanceMenpiaoAdd;

    @NonNull
    public final TextView tvAdvanceMenpiaoCheckCode;

    @NonNull
    public final TextView tvAndvanceBedStyle;

    @NonNull
    public final TextView tvAndvanceBreakfast;

    @NonNull
    public final TextView tvAndvanceMenpaioCount;

    @NonNull
    public final TextView tvChangci;

    @NonNull
    public final TextView tvCheckInTime;

    @NonNull
    public final TextView tvMenpaioName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRoomStyle;

    @NonNull
    public final TextView tvSelectFiled;

    /**
     * Typed as plain View, so an element of any kind with this id satisfies the lookup in bind.
     */
    @NonNull
    public final View viewAdvanceLine;

    /**
     * Private, so bind is the only way to build an instance, and it passes each child only after
     * finding it.
     */
    private ViewAdvanceMenpaioHeadBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edAdvanceMenpiaoIphone, @NonNull EditText edAdvanceMenpiaoUsername,
            @NonNull EditText edAndvanceMenpiaoCode, @NonNull LinearLayout llAdvanceMenpiaoTongxunlu,
            @NonNull LinearLayout llAndvanceNologin, @NonNull RelativeLayout rlAdvanceTimeCount,
            @NonNull RippleView rvAndvanceMenpaioCut, @NonNull RippleView rvAndvanceMenpiaoAdd,
            @NonNull TextView tvAdvanceMenpiaoCheckCode, @NonNull TextView tvAndvanceBedStyle,
            @NonNull TextView tvAndvanceBreakfast, @NonNull TextView tvAndvanceMenpaioCount,
            @NonNull TextView tvChangci, @NonNull TextView tvCheckInTime,
            @NonNull TextView tvMenpaioName, @NonNull TextView tvName, @NonNull TextView tvRoomStyle,
            @NonNull TextView tvSelectFiled, @NonNull View viewAdvanceLine) {
        this.rootView = rootView;
        this.edAdvanceMenpiaoIphone = edAdvanceMenpiaoIphone;
        this.edAdvanceMenpiaoUsername = edAdvanceMenpiaoUsername;
        this.edAndvanceMenpiaoCode = edAndvanceMenpiaoCode;
        this.llAdvanceMenpiaoTongxunlu = llAdvanceMenpiaoTongxunlu;
        this.llAndvanceNologin = llAndvanceNologin;
        this.rlAdvanceTimeCount = rlAdvanceTimeCount;
        this.rvAndvanceMenpaioCut = rvAndvanceMenpaioCut;
        this.rvAndvanceMenpiaoAdd = rvAndvanceMenpiaoAdd;
        this.tvAdvanceMenpiaoCheckCode = tvAdvanceMenpiaoCheckCode;
        this.tvAndvanceBedStyle = tvAndvanceBedStyle;
        this.tvAndvanceBreakfast = tvAndvanceBreakfast;
        this.tvAndvanceMenpaioCount = tvAndvanceMenpaioCount;
        this.tvChangci = tvChangci;
        this.tvCheckInTime = tvCheckInTime;
        this.tvMenpaioName = tvMenpaioName;
        this.tvName = tvName;
        this.tvRoomStyle = tvRoomStyle;
        this.tvSelectFiled = tvSelectFiled;
        this.viewAdvanceLine = viewAdvanceLine;
    }

    /**
     * Returns the root with its concrete LinearLayout type, narrowing the View return type of
     * ViewBinding.getRoot so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; with a null parent the root's own
     * layout_ attributes get no parent to build layout params from.
     */
    @NonNull
    public static ViewAdvanceMenpaioHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; a non-null parent is used to build the root's layout
     * params, and attachToParent decides whether the root is also added to that parent.
     */
    @NonNull
    public static ViewAdvanceMenpaioHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_advance_menpaio_head, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding over an existing root; rootView must be a LinearLayout, and every id
     * looked up must belong to one of its descendants rather than to the root itself.
     */
    @NonNull
    public static ViewAdvanceMenpaioHeadBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so when several ids are
            // absent only the earliest in the sequence is reported; id always holds the id of the
            // lookup in progress.
            id = R.id.ed_advance_menpiao_iphone;
            EditText edAdvanceMenpiaoIphone = ViewBindings.findChildViewById(rootView, id);
            if (edAdvanceMenpiaoIphone == null) {
                break missingId;
            }

            id = R.id.ed_advance_menpiao_username;
            EditText edAdvanceMenpiaoUsername = ViewBindings.findChildViewById(rootView, id);
            if (edAdvanceMenpiaoUsername == null) {
                break missingId;
            }

            id = R.id.ed_andvance_menpiao_code;
            EditText edAndvanceMenpiaoCode = ViewBindings.findChildViewById(rootView, id);
            if (edAndvanceMenpiaoCode == null) {
                break missingId;
            }

            id = R.id.ll_advance_menpiao_tongxunlu;
            LinearLayout llAdvanceMenpiaoTongxunlu = ViewBindings.findChildViewById(rootView, id);
            if (llAdvanceMenpiaoTongxunlu == null) {
                break missingId;
            }

            id = R.id.ll_andvance_nologin;
            LinearLayout llAndvanceNologin = ViewBindings.findChildViewById(rootView, id);
            if (llAndvanceNologin == null) {
                break missingId;
            }

            id = R.id.rl_advance_time_count;
            RelativeLayout rlAdvanceTimeCount = ViewBindings.findChildViewById(rootView, id);
            if (rlAdvanceTimeCount == null) {
                break missingId;
            }

            id = R.id.rv_andvance_menpaio_cut;
            RippleView rvAndvanceMenpaioCut = ViewBindings.findChildViewById(rootView, id);
            if (rvAndvanceMenpaioCut == null) {
                break missingId;
            }

            id = R.id.rv_andvance_menpiao_add;
            RippleView rvAndvanceMenpiaoAdd = ViewBindings.findChildViewById(rootView, id);
            if (rvAndvanceMenpiaoAdd == null) {
                break missingId;
            }

            id = R.id.tv_advance_menpiao_check_code;
            TextView tvAdvanceMenpiaoCheckCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvanceMenpiaoCheckCode == null) {
                break missingId;
            }

            id = R.id.tv_andvance_bed_style;
            TextView tvAndvanceBedStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvAndvanceBedStyle == null) {
                break missingId;
            }

            id = R.id.tv_andvance_breakfast;
            TextView tvAndvanceBreakfast = ViewBindings.findChildViewById(rootView, id);
            if (tvAndvanceBreakfast == null) {
                break missingId;
            }

            id = R.id.tv_andvance_menpaio_count;
            TextView tvAndvanceMenpaioCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAndvanceMenpaioCount == null) {
                break missingId;
            }

            id = R.id.tv_changci;
            TextView tvChangci = ViewBindings.findChildViewById(rootView, id);
            if (tvChangci == null) {
                break missingId;
            }

            id = R.id.tv_check_in_time;
            TextView tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckInTime == null) {
                break missingId;
            }

            id = R.id.tv_menpaio_name;
            TextView tvMenpaioName = ViewBindings.findChildViewById(rootView, id);
            if (tvMenpaioName == null) {
                break missingId;
            }

            // Example: if every view up to tv_menpaio_name is found but tv_name is not, the break
            // leaves id equal to R.id.tv_name, the remaining three lookups are skipped and no
            // binding is built.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_room_style;
            TextView tvRoomStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomStyle == null) {
                break missingId;
            }

            id = R.id.tv_select_filed;
            TextView tvSelectFiled = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectFiled == null) {
                break missingId;
            }

            id = R.id.view_advance_line;
            View viewAdvanceLine = ViewBindings.findChildViewById(rootView, id);
            if (viewAdvanceLine == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException
            // if the root passed to bind is not a LinearLayout.
            return new ViewAdvanceMenpaioHeadBinding((LinearLayout) rootView, edAdvanceMenpiaoIphone,
                    edAdvanceMenpiaoUsername, edAndvanceMenpiaoCode, llAdvanceMenpiaoTongxunlu,
                    llAndvanceNologin, rlAdvanceTimeCount, rvAndvanceMenpaioCut, rvAndvanceMenpiaoAdd,
                    tvAdvanceMenpiaoCheckCode, tvAndvanceBedStyle, tvAndvanceBreakfast,
                    tvAndvanceMenpaioCount, tvChangci, tvCheckInTime, tvMenpaioName, tvName,
                    tvRoomStyle, tvSelectFiled, viewAdvanceLine);
        }
        // Turns the failing numeric id into its full resource name, in package:id/entry form, so
        // the message names the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // With the tv_name case above, the message ends in id/tv_name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
