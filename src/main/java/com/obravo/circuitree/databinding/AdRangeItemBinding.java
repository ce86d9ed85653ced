/*
 * Binds one ad_range_item row, a LinearLayout with four TextViews, to typed fields so each can be
 * filled without repeated lookups. inflate reads R.layout.ad_range_item, optionally adds the root
 * to a parent, then calls bind. bind finds tvADRangeHigh, tvADRangeLow, tvADRangeName and
 * tvADRangeTo in that order and builds the binding only when all four exist.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class AdRangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvADRangeHigh;

  @NonNull
  public final TextView tvADRangeLow;

  @NonNull
  public final TextView tvADRangeName;

  @NonNull
  public final TextView tvADRangeTo;

  private AdRangeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvADRangeHigh,
      @NonNull TextView tvADRangeLow, @NonNull TextView tvADRangeName,
      @NonNull TextView tvADRangeTo) {
    this.rootView = rootView;
    this.tvADRangeHigh = tvADRangeHigh;
    this.tvADRangeLow = tvADRangeLow;
    this.tvADRangeName = tvADRangeName;
    this.tvADRangeTo = tvADRangeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot false makes inflate return this row
    // rather than the parent.
    View root = inflater.inflate(R.layout.ad_range_item, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For instance, if tvADRangeName is missing, id is left at
   * R.id.tvADRangeName after High and Low were found, and that name goes into the exception.
   */
  @NonNull
  public static AdRangeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvADRangeHigh;
      TextView tvADRangeHigh = rootView.findViewById(id);
      if (tvADRangeHigh == null) {
        break missingId;
      }

      id = R.id.tvADRangeLow;
      TextView tvADRangeLow = rootView.findViewById(id);
      if (tvADRangeLow == null) {
        break missingId;
      }

      id = R.id.tvADRangeName;
      TextView tvADRangeName = rootView.findViewById(id);
      if (tvADRangeName == null) {
        break missingId;
      }

      id = R.id.tvADRangeTo;
      TextView tvADRangeTo = rootView.findViewById(id);
      if (tvADRangeTo == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on the layout's root being that type; otherwise
      // ClassCastException is thrown.
      return new AdRangeItemBinding((LinearLayout) rootView, tvADRangeHigh, tvADRangeLow,
          tvADRangeName, tvADRangeTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
