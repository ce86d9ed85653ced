/*
 * Wraps the wave_visibility_item layout: a check box and a text view in a LinearLayout root.
 * inflate creates the tree, and bind finds both children by id in order and throws a
 * NullPointerException naming the first missing one; the result exposes them as final fields.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class WaveVisibilityItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final CheckBox cbWaveVisibility;

  @NonNull public final TextView tvWaveNameVisibility;

  private WaveVisibilityItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbWaveVisibility, @NonNull TextView tvWaveNameVisibility) {
    this.rootView = rootView;
    this.cbWaveVisibility = cbWaveVisibility;
    this.tvWaveNameVisibility = tvWaveNameVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaveVisibilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout parameters are not applied and the view stays
    // detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaveVisibilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wave_visibility_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaveVisibilityItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name.
    int id;
    // The labeled block lets any failed lookup exit with one break; if cbWaveVisibility is
    // missing, the method stops there without trying tvWaveNameVisibility, and the message reports
    // the check box's resource name.
    missingId: {
      id = R.id.cbWaveVisibility;
      CheckBox cbWaveVisibility = rootView.findViewById(id);
      if (cbWaveVisibility == null) {
        break missingId;
      }

      id = R.id.tvWaveNameVisibility;
      TextView tvWaveNameVisibility = rootView.findViewById(id);
      if (tvWaveNameVisibility == null) {
        break missingId;
      }

      return new WaveVisibilityItemBinding((LinearLayout) rootView, cbWaveVisibility,
          tvWaveNameVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
