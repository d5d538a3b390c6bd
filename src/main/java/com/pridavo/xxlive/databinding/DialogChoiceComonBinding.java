/*
 * Binds the R.layout.dialog_choice_comon tree: a RelativeLayout root with a cancel Button, a
 * ListView and a RippleView from the app's own view package. The inflate overloads build the tree
 * and call bind. bind resolves all three children in a fixed order and either returns the complete
 * holder or throws.
 */
package com.pridavo.xxlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.view.RippleView;

public final class DialogChoiceComonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ListView listVItem;

  @NonNull
  public final RippleView rippleViewCancel;

  private DialogChoiceComonBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull ListView listVItem, @NonNull RippleView rippleViewCancel) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.listVItem = listVItem;
    this.rippleViewCancel = rippleViewCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceComonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceComonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred to the addView below; passing
    // attachToParent true with no parent fails there.
    View root = inflater.inflate(R.layout.dialog_choice_comon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceComonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is bt_cancel, listV_item, rippleView_cancel; because id is set before each
    // search, a missing ListView breaks out with id equal to R.id.listV_item and the RippleView is
    // never searched.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.listV_item;
      ListView listVItem = ViewBindings.findChildViewById(rootView, id);
      if (listVItem == null) {
        break missingId;
      }

      id = R.id.rippleView_cancel;
      // The generic lookup result is assigned to RippleView, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view error.
      RippleView rippleViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (rippleViewCancel == null) {
        break missingId;
      }

      return new DialogChoiceComonBinding((RelativeLayout) rootView, btCancel, listVItem,
          rippleViewCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
