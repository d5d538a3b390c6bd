/*
 * Wraps the fragment_andvance_contacts layout, whose LinearLayout root must contain one
 * support-library RecyclerView with ID rl_advance_contacts; inflate creates the tree, and bind
 * verifies that child and builds the binding.
 */
package com.pridavo.xxlive.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import com.pridavo.xxlive.R;

/**
 * Use the {@link FragmentAndvanceContactsBinding#inflate} method to create an instance of
 * this class.
 */
public final class FragmentAndvanceContactsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the support-library RecyclerView, so the layout must declare that class rather than
   * another RecyclerView implementation.
   */
  public final RecyclerView rlAdvanceContacts;

  private FragmentAndvanceContactsBinding(LinearLayout rootView,
      RecyclerView rlAdvanceContacts) {
    this.rootView = rootView;
    this.rlAdvanceContacts = rlAdvanceContacts;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAndvanceContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation via addView, so attachToParent true needs a non-null parent.
   */
  public static FragmentAndvanceContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_andvance_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAndvanceContactsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rl_advance_contacts;
      RecyclerView rlAdvanceContacts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlAdvanceContacts == null) {
        break missingId;
      }

      return new FragmentAndvanceContactsBinding((LinearLayout) rootView, rlAdvanceContacts);
    }
    // Only rl_advance_contacts can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
