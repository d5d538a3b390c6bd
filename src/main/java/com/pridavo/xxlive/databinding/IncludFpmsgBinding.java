/*
 * Binds the views of the includ_fpmsg layout to typed, non-null final fields so callers can reach
 * them without repeated lookups. A caller gets a binding either from inflate, which inflates the
 * layout and passes its root to bind, or by calling bind directly on a root inflated elsewhere.
 * bind looks up all fourteen required children by id in a fixed order. It builds the object only
 * when every one is found, and otherwise throws with the first missing id. The root must be a
 * LinearLayout, and getRoot returns that same instance.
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

public final class IncludFpmsgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout, while bind
   * receives a plain View and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpDh;

  @NonNull
  public final TextView fpDz;

  @NonNull
  public final TextView fpRl;

  @NonNull
  public final TextView fpSbm;

  @NonNull
  public final TextView fpTt;

  @NonNull
  public final TextView fpType;

  @NonNull
  public final TextView fpXm;

  @NonNull
  public final TextView fpYzbm;

  @NonNull
  public final TextView fsState;

  @NonNull
  public final TextView invoiceYxdz;

  @NonNull
  public final LinearLayout invoiceYxdzLy;

  @NonNull
  public final TextView kjState;

  @NonNull
  public final LinearLayout nextLy;

  @NonNull
  public final LinearLayout noYmLy;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private IncludFpmsgBinding(@NonNull LinearLayout rootView, @NonNull TextView fpDh,
      @NonNull TextView fpDz, @NonNull TextView fpRl, @NonNull TextView fpSbm,
      @NonNull TextView fpTt, @NonNull TextView fpType, @NonNull TextView fpXm,
      @NonNull TextView fpYzbm, @NonNull TextView fsState, @NonNull TextView invoiceYxdz,
      @NonNull LinearLayout invoiceYxdzLy, @NonNull TextView kjState, @NonNull LinearLayout nextLy,
      @NonNull LinearLayout noYmLy) {
    this.rootView = rootView;
    this.fpDh = fpDh;
    this.fpDz = fpDz;
    this.fpRl = fpRl;
    this.fpSbm = fpSbm;
    this.fpTt = fpTt;
    this.fpType = fpType;
    this.fpXm = fpXm;
    this.fpYzbm = fpYzbm;
    this.fsState = fsState;
    this.invoiceYxdz = invoiceYxdz;
    this.invoiceYxdzLy = invoiceYxdzLy;
    this.kjState = kjState;
    this.nextLy = nextLy;
    this.noYmLy = noYmLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludFpmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludFpmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs. parent is still passed so the root gets layout params that
    // suit it. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.includ_fpmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludFpmsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path after the block. Each lookup
    // assigns id before searching, so at exit id holds the id that failed.
    missingId: {
      id = R.id.fp_dh;
      TextView fpDh = ViewBindings.findChildViewById(rootView, id);
      if (fpDh == null) {
        break missingId;
      }

      id = R.id.fp_dz;
      TextView fpDz = ViewBindings.findChildViewById(rootView, id);
      if (fpDz == null) {
        break missingId;
      }

      id = R.id.fp_rl;
      TextView fpRl = ViewBindings.findChildViewById(rootView, id);
      if (fpRl == null) {
        break missingId;
      }

      id = R.id.fp_sbm;
      TextView fpSbm = ViewBindings.findChildViewById(rootView, id);
      if (fpSbm == null) {
        break missingId;
      }

      id = R.id.fp_tt;
      TextView fpTt = ViewBindings.findChildViewById(rootView, id);
      if (fpTt == null) {
        break missingId;
      }

      id = R.id.fp_type;
      TextView fpType = ViewBindings.findChildViewById(rootView, id);
      if (fpType == null) {
        break missingId;
      }

      id = R.id.fp_xm;
      TextView fpXm = ViewBindings.findChildViewById(rootView, id);
      if (fpXm == null) {
        break missingId;
      }

      id = R.id.fp_yzbm;
      TextView fpYzbm = ViewBindings.findChildViewById(rootView, id);
      if (fpYzbm == null) {
        break missingId;
      }

      id = R.id.fs_state;
      TextView fsState = ViewBindings.findChildViewById(rootView, id);
      if (fsState == null) {
        break missingId;
      }

      id = R.id.invoice_yxdz;
      TextView invoiceYxdz = ViewBindings.findChildViewById(rootView, id);
      if (invoiceYxdz == null) {
        break missingId;
      }

      id = R.id.invoice_yxdz_ly;
      LinearLayout invoiceYxdzLy = ViewBindings.findChildViewById(rootView, id);
      if (invoiceYxdzLy == null) {
        break missingId;
      }

      id = R.id.kj_state;
      TextView kjState = ViewBindings.findChildViewById(rootView, id);
      if (kjState == null) {
        break missingId;
      }

      id = R.id.next_ly;
      LinearLayout nextLy = ViewBindings.findChildViewById(rootView, id);
      if (nextLy == null) {
        break missingId;
      }

      id = R.id.no_ym_ly;
      LinearLayout noYmLy = ViewBindings.findChildViewById(rootView, id);
      if (noYmLy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new IncludFpmsgBinding((LinearLayout) rootView, fpDh, fpDz, fpRl, fpSbm, fpTt, fpType,
          fpXm, fpYzbm, fsState, invoiceYxdz, invoiceYxdzLy, kjState, nextLy, noYmLy);
    }
    // Example: if fp_dh is found but fp_dz is not, id equals R.id.fp_dz when the block exits, so
    // that resource name ends the exception message and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
