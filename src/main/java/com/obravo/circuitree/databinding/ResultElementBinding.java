/*
 * Inflates the result_element layout and binds its LinearLayout root together with four TextViews,
 * tvADResultValue1 to tvADResultValue4. bind finds the four in numeric order and stops at the
 * first missing one, throwing a NullPointerException that names its id. lADResultBack is not found
 * by id but is the root itself, so it and getRoot() refer to one object.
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

public final class ResultElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view, not a child; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout lADResultBack;

  @NonNull
  public final TextView tvADResultValue1;

  @NonNull
  public final TextView tvADResultValue2;

  @NonNull
  public final TextView tvADResultValue3;

  @NonNull
  public final TextView tvADResultValue4;

  private ResultElementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lADResultBack, @NonNull TextView tvADResultValue1,
      @NonNull TextView tvADResultValue2, @NonNull TextView tvADResultValue3,
      @NonNull TextView tvADResultValue4) {
    this.rootView = rootView;
    this.lADResultBack = lADResultBack;
    this.tvADResultValue1 = tvADResultValue1;
    this.tvADResultValue2 = tvADResultValue2;
    this.tvADResultValue3 = tvADResultValue3;
    this.tvADResultValue4 = tvADResultValue4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup and without a null check; a root that is not a LinearLayout fails
      // here with ClassCastException before any text view is searched.
      LinearLayout lADResultBack = (LinearLayout) rootView;

      id = R.id.tvADResultValue1;
      TextView tvADResultValue1 = rootView.findViewById(id);
      if (tvADResultValue1 == null) {
        break missingId;
      }

      id = R.id.tvADResultValue2;
      TextView tvADResultValue2 = rootView.findViewById(id);
      if (tvADResultValue2 == null) {
        break missingId;
      }

      id = R.id.tvADResultValue3;
      TextView tvADResultValue3 = rootView.findViewById(id);
      if (tvADResultValue3 == null) {
        break missingId;
      }

      id = R.id.tvADResultValue4;
      TextView tvADResultValue4 = rootView.findViewById(id);
      if (tvADResultValue4 == null) {
        break missingId;
      }

      return new ResultElementBinding((LinearLayout) rootView, lADResultBack, tvADResultValue1,
          tvADResultValue2, tvADResultValue3, tvADResultValue4);
    }
    // Example: if tvADResultValue1 and tvADResultValue2 are found but tvADResultValue3 is not, the
    // third check breaks out with id equal to R.id.tvADResultValue3, and the fourth view is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
