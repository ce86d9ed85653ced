/*
 * Inflates the list_element layout and binds its RelativeLayout root together with the ImageView
 * ivStar and the TextViews tvCategoryElement and tvTitleElement. bind looks the three children up
 * in that fixed order and stops at the first one missing, naming it in a NullPointerException.
 * lElement is not looked up: it is the root itself, so lElement and getRoot() return the same
 * object.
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

public final class ListElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStar;

  /**
   * Same object as rootView; bind assigns the root to it instead of finding a child.
   */
  @NonNull
  public final RelativeLayout lElement;

  @NonNull
  public final TextView tvCategoryElement;

  @NonNull
  public final TextView tvTitleElement;

  private ListElementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStar,
      @NonNull RelativeLayout lElement, @NonNull TextView tvCategoryElement,
      @NonNull TextView tvTitleElement) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.lElement = lElement;
    this.tvCategoryElement = tvCategoryElement;
    this.tvTitleElement = tvTitleElement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      // Needs no null check because the root is always present; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout lElement = (RelativeLayout) rootView;

      id = R.id.tvCategoryElement;
      TextView tvCategoryElement = rootView.findViewById(id);
      if (tvCategoryElement == null) {
        break missingId;
      }

      id = R.id.tvTitleElement;
      TextView tvTitleElement = rootView.findViewById(id);
      if (tvTitleElement == null) {
        break missingId;
      }

      return new ListElementBinding((RelativeLayout) rootView, ivStar, lElement, tvCategoryElement,
          tvTitleElement);
    }
    // Example: if ivStar is found but tvCategoryElement is not, id holds R.id.tvCategoryElement,
    // tvTitleElement is never searched, and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
