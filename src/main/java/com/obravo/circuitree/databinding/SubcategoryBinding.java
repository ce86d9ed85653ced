/*
 * Gives typed access to the subcategory layout: a card, an image and two text views under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each bound view by id in a
 * fixed order and throws with the resource name of the first one not found. A successful bind
 * keeps the views in final fields, so callers read them directly instead of searching the tree
 * again.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class SubcategoryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout whose top element is another
   * type fails that cast with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final CardView cardViewS;

  @NonNull public final ImageView ivCategoryS;

  @NonNull public final TextView tvDescriptionS;

  @NonNull public final TextView tvTitleCategoryS;

  private SubcategoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewS,
      @NonNull ImageView ivCategoryS, @NonNull TextView tvDescriptionS,
      @NonNull TextView tvTitleCategoryS) {
    this.rootView = rootView;
    this.cardViewS = cardViewS;
    this.ivCategoryS = ivCategoryS;
    this.tvDescriptionS = tvDescriptionS;
    this.tvTitleCategoryS = tvTitleCategoryS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout parameters
    // without attaching it; attaching happens separately below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.cardViewS;
      CardView cardViewS = rootView.findViewById(id);
      if (cardViewS == null) {
        break missingId;
      }

      id = R.id.ivCategoryS;
      ImageView ivCategoryS = rootView.findViewById(id);
      if (ivCategoryS == null) {
        break missingId;
      }

      id = R.id.tvDescriptionS;
      TextView tvDescriptionS = rootView.findViewById(id);
      if (tvDescriptionS == null) {
        break missingId;
      }

      id = R.id.tvTitleCategoryS;
      TextView tvTitleCategoryS = rootView.findViewById(id);
      if (tvTitleCategoryS == null) {
        break missingId;
      }

      return new SubcategoryBinding((LinearLayout) rootView, cardViewS, ivCategoryS,
          tvDescriptionS, tvTitleCategoryS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
