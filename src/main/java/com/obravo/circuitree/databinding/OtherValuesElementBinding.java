/*
 * Inflates the other_values_element layout and binds its LinearLayout root with the EditText
 * etOtherValue and the TextViews tvOtherValueName and tvOtherValueUnit. bind looks them up in that
 * order and gives up at the first missing one, so a returned binding holds all three as non-null.
 * The inflate overloads only inflate the layout and, on request, attach it to the parent before
 * calling bind.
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

public final class OtherValuesElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOtherValue;

  @NonNull
  public final TextView tvOtherValueName;

  @NonNull
  public final TextView tvOtherValueUnit;

  private OtherValuesElementBinding(@NonNull LinearLayout rootView, @NonNull EditText etOtherValue,
      @NonNull TextView tvOtherValueName, @NonNull TextView tvOtherValueUnit) {
    this.rootView = rootView;
    this.etOtherValue = etOtherValue;
    this.tvOtherValueName = tvOtherValueName;
    this.tvOtherValueUnit = tvOtherValueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherValuesElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherValuesElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must not be null in that case; with
    // false the root of the returned binding has no parent.
    View root = inflater.inflate(R.layout.other_values_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherValuesElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etOtherValue;
      EditText etOtherValue = rootView.findViewById(id);
      if (etOtherValue == null) {
        break missingId;
      }

      id = R.id.tvOtherValueName;
      TextView tvOtherValueName = rootView.findViewById(id);
      if (tvOtherValueName == null) {
        break missingId;
      }

      id = R.id.tvOtherValueUnit;
      TextView tvOtherValueUnit = rootView.findViewById(id);
      if (tvOtherValueUnit == null) {
        break missingId;
      }

      return new OtherValuesElementBinding((LinearLayout) rootView, etOtherValue, tvOtherValueName,
          tvOtherValueUnit);
    }
    // Example: with etOtherValue and tvOtherValueName present but tvOtherValueUnit absent, the
    // third check breaks out with id set to R.id.tvOtherValueUnit, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
