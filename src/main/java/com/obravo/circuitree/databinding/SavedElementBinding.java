/*
 * Inflates the saved_element layout and binds its RelativeLayout root with the ImageView
 * ivSavedDelete and the TextViews tvNameSaved and tvTitleElSaved. bind looks the three up in that
 * order and throws a NullPointerException naming the first one that is missing. lElement is not
 * looked up but assigned the root, so it and getRoot() return the same view.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class SavedElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSavedDelete;

  /**
   * Same object as rootView; it is set from the root, not found by id.
   */
  @NonNull
  public final RelativeLayout lElement;

  @NonNull
  public final TextView tvNameSaved;

  @NonNull
  public final TextView tvTitleElSaved;

  private SavedElementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSavedDelete,
      @NonNull RelativeLayout lElement, @NonNull TextView tvNameSaved,
      @NonNull TextView tvTitleElSaved) {
    this.rootView = rootView;
    this.ivSavedDelete = ivSavedDelete;
    this.lElement = lElement;
    this.tvNameSaved = tvNameSaved;
    this.tvTitleElSaved = tvTitleElSaved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSavedDelete;
      ImageView ivSavedDelete = rootView.findViewById(id);
      if (ivSavedDelete == null) {
        break missingId;
      }

      // Taken between the first and second lookups; it cannot be missing because it is the root,
      // but the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout lElement = (RelativeLayout) rootView;

      id = R.id.tvNameSaved;
      TextView tvNameSaved = rootView.findViewById(id);
      if (tvNameSaved == null) {
        break missingId;
      }

      id = R.id.tvTitleElSaved;
      TextView tvTitleElSaved = rootView.findViewById(id);
      if (tvTitleElSaved == null) {
        break missingId;
      }

      return new SavedElementBinding((RelativeLayout) rootView, ivSavedDelete, lElement,
          tvNameSaved, tvTitleElSaved);
    }
    // Example: if tvNameSaved is absent, id was last set to R.id.tvNameSaved, so the message names
    // that view and tvTitleElSaved is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
