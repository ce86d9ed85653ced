/*
 * Binds the battery_box layout (a LinearLayout holding one EditText and four TextViews) to final
 * typed fields. inflate builds the tree, optionally adds it to a parent and hands it to bind. bind
 * resolves the five children by ID in declaration order and builds the binding only if all of them
 * exist. A missing child ends binding with a NullPointerException naming that ID, so no instance
 * ever holds a null field.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class BatteryBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBatteryCap;

  @NonNull
  public final TextView tvBatteryDuration;

  @NonNull
  public final TextView tvBatteryUnit;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvDurationText;

  /**
   * Private, so inflate or bind is the only way to get an instance, and both guarantee every
   * argument was found.
   */
  private BatteryBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText etBatteryCap,
      @NonNull TextView tvBatteryDuration, @NonNull TextView tvBatteryUnit,
      @NonNull TextView tvCapacity, @NonNull TextView tvDurationText) {
    this.rootView = rootView;
    this.etBatteryCap = etBatteryCap;
    this.tvBatteryDuration = tvBatteryDuration;
    this.tvBatteryUnit = tvBatteryUnit;
    this.tvCapacity = tvCapacity;
    this.tvDurationText = tvDurationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated LinearLayout itself. Any attaching
    // happens explicitly in the next step.
    View root = inflater.inflate(R.layout.battery_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so a child nested at any depth is
   * found. The first lookup that returns null leaves the block with id still set to that child's
   * ID.
   */
  @NonNull
  public static BatteryBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etBatteryCap;
      EditText etBatteryCap = rootView.findViewById(id);
      if (etBatteryCap == null) {
        break missingId;
      }

      id = R.id.tvBatteryDuration;
      TextView tvBatteryDuration = rootView.findViewById(id);
      if (tvBatteryDuration == null) {
        break missingId;
      }

      id = R.id.tvBatteryUnit;
      TextView tvBatteryUnit = rootView.findViewById(id);
      if (tvBatteryUnit == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvDurationText;
      TextView tvDurationText = rootView.findViewById(id);
      if (tvDurationText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the view passed in
      // has another type.
      return new BatteryBoxBinding((LinearLayout) rootView, etBatteryCap, tvBatteryDuration,
          tvBatteryUnit, tvCapacity, tvDurationText);
    }
    // Reached only through break missingId, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
