/*
 * Holds typed references to the views of the item_people_content layout: four text input fields,
 * three nested LinearLayouts, two text views and one plain View, all under a LinearLayout root.
 * Callers either inflate the layout with one of the inflate overloads or pass an already inflated
 * view to bind, and both paths end in bind. bind looks up every child by ID and builds the
 * instance through the private constructor. The fields are final and set once, so a binding always
 * points at the views found at bind time. A missing child makes bind throw rather than return a
 * partly filled binding.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;

public final class ItemPeopleContentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAdvanceIphone;

  @NonNull
  public final EditText edAdvanceUsername;

  @NonNull
  public final EditText edAndvanceInputCode;

  @NonNull
  public final EditText edAndvanceInputIdcode;

  @NonNull
  public final LinearLayout llAdvanceTongxunlu;

  @NonNull
  public final LinearLayout llAndvanceIdcard;

  @NonNull
  public final LinearLayout llAndvanceNologin;

  @NonNull
  public final TextView tvAdvanceCheckCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewAdvanceLine;

  /**
   * Private, so bind is the only way to get an instance; bind has already checked every view for
   * null before calling this.
   */
  private ItemPeopleContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAdvanceIphone, @NonNull EditText edAdvanceUsername,
      @NonNull EditText edAndvanceInputCode, @NonNull EditText edAndvanceInputIdcode,
      @NonNull LinearLayout llAdvanceTongxunlu, @NonNull LinearLayout llAndvanceIdcard,
      @NonNull LinearLayout llAndvanceNologin, @NonNull TextView tvAdvanceCheckCode,
      @NonNull TextView tvName, @NonNull View viewAdvanceLine) {
    this.rootView = rootView;
    this.edAdvanceIphone = edAdvanceIphone;
    this.edAdvanceUsername = edAdvanceUsername;
    this.edAndvanceInputCode = edAndvanceInputCode;
    this.edAndvanceInputIdcode = edAndvanceInputIdcode;
    this.llAdvanceTongxunlu = llAdvanceTongxunlu;
    this.llAndvanceIdcard = llAndvanceIdcard;
    this.llAndvanceNologin = llAndvanceNologin;
    this.tvAdvanceCheckCode = tvAdvanceCheckCode;
    this.tvName = tvName;
    this.viewAdvanceLine = viewAdvanceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller gets a detached root and must add
   * getRoot to a container itself.
   */
  @NonNull
  public static ItemPeopleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root and not the
    // parent; passing parent still lets the root take layout params from that container.
    View root = inflater.inflate(R.layout.item_people_content, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleContentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first child that was
    // not found.
    int id;
    // Finishing this labeled block normally means reaching the return at its end; every failed
    // lookup breaks out to the throw below instead. Lookups run in field order, so if both tv_name
    // and view_advance_line are absent, the break happens at tv_name and only that ID is reported.
    missingId: {
      id = R.id.ed_advance_iphone;
      EditText edAdvanceIphone = ViewBindings.findChildViewById(rootView, id);
      if (edAdvanceIphone == null) {
        break missingId;
      }

      id = R.id.ed_advance_username;
      EditText edAdvanceUsername = ViewBindings.findChildViewById(rootView, id);
      if (edAdvanceUsername == null) {
        break missingId;
      }

      id = R.id.ed_andvance_input_code;
      EditText edAndvanceInputCode = ViewBindings.findChildViewById(rootView, id);
      if (edAndvanceInputCode == null) {
        break missingId;
      }

      id = R.id.ed_andvance_input_idcode;
      EditText edAndvanceInputIdcode = ViewBindings.findChildViewById(rootView, id);
      if (edAndvanceInputIdcode == null) {
        break missingId;
      }

      id = R.id.ll_advance_tongxunlu;
      LinearLayout llAdvanceTongxunlu = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanceTongxunlu == null) {
        break missingId;
      }

      id = R.id.ll_andvance_idcard;
      LinearLayout llAndvanceIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llAndvanceIdcard == null) {
        break missingId;
      }

      id = R.id.ll_andvance_nologin;
      LinearLayout llAndvanceNologin = ViewBindings.findChildViewById(rootView, id);
      if (llAndvanceNologin == null) {
        break missingId;
      }

      id = R.id.tv_advance_check_code;
      TextView tvAdvanceCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceCheckCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_advance_line;
      View viewAdvanceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvanceLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a view of another type passed to bind
      // fails here with ClassCastException instead of the missing-view message.
      return new ItemPeopleContentBinding((LinearLayout) rootView, edAdvanceIphone,
          edAdvanceUsername, edAndvanceInputCode, edAndvanceInputIdcode, llAdvanceTongxunlu,
          llAndvanceIdcard, llAndvanceNologin, tvAdvanceCheckCode, tvName, viewAdvanceLine);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message; in Java
    // this local and the block label share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
