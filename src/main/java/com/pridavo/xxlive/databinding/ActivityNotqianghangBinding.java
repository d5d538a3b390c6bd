/*
 * Binds the activity_notqianghang layout: a LinearLayout root with one required TextView,
 * tv_opening. inflate passes the root to bind, which finds that TextView and builds the binding,
 * or throws naming the missing id.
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

public final class ActivityNotqianghangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpening;

  private ActivityNotqianghangBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpening) {
    this.rootView = rootView;
    this.tvOpening = tvOpening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotqianghangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotqianghangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view. Attaching happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_notqianghang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotqianghangBinding bind(@NonNull View rootView) {
    // Only views below rootView are searched, so the root cannot satisfy this lookup even if it
    // carries the tv_opening id.
    int id = R.id.tv_opening;
    TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
    if (tvOpening == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup. A root holding tv_opening that is not a LinearLayout
    // therefore passes the check and then fails here with ClassCastException.
    return new ActivityNotqianghangBinding((LinearLayout) rootView, tvOpening);
  }
}
