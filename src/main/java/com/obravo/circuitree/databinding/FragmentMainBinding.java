/*
 * Binds fragment_main to final typed fields. Its LinearLayout root holds a CardView, an ImageView,
 * an inner LinearLayout and three TextViews. inflate builds the tree and calls bind. bind resolves
 * the six children by ID in a fixed order and either builds the binding with all of them or throws
 * a NullPointerException naming the first absent one. Because the constructor is private, every
 * instance comes out of bind with every field non-null.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout lListAll;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvListImage;

  @NonNull
  public final TextView tvTitleCategory;

  /**
   * Called only from bind once all six lookups have returned views.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCategory, @NonNull LinearLayout lListAll,
      @NonNull TextView tvDescription, @NonNull TextView tvListImage,
      @NonNull TextView tvTitleCategory) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCategory = ivCategory;
    this.lListAll = lListAll;
    this.tvDescription = tvDescription;
    this.tvListImage = tvListImage;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of the parent; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A true attachToParent calls addView on parent directly, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvListImage is absent, cardView, ivCategory, lListAll and tvDescription are found
   * first. Then id becomes R.id.tvListImage and the block is left, so the exception names
   * tvListImage.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.lListAll;
      LinearLayout lListAll = rootView.findViewById(id);
      if (lListAll == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvListImage;
      TextView tvListImage = rootView.findViewById(id);
      if (tvListImage == null) {
        break missingId;
      }

      id = R.id.tvTitleCategory;
      TextView tvTitleCategory = rootView.findViewById(id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new FragmentMainBinding((LinearLayout) rootView, cardView, ivCategory, lListAll,
          tvDescription, tvListImage, tvTitleCategory);
    }
    // Only the break path reaches here. The resource name is used so the message says which view
    // is missing instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
