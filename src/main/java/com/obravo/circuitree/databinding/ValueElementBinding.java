/*
 * Wraps the value_element layout, whose RelativeLayout root also serves as rlPowerBack and holds
 * two icons and two text views. inflate builds the tree and delegates to bind, which looks up the
 * four children by id and throws, naming the first absent one. The root sits in two fields, so
 * rlPowerBack and getRoot return the same view.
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

public final class ValueElementBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivPointIcon;

  @NonNull public final ImageView ivWarningIcon;

  @NonNull public final RelativeLayout rlPowerBack;

  @NonNull public final TextView tvValue;

  @NonNull public final TextView tvValueName;

  private ValueElementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPointIcon,
      @NonNull ImageView ivWarningIcon, @NonNull RelativeLayout rlPowerBack,
      @NonNull TextView tvValue, @NonNull TextView tvValueName) {
    this.rootView = rootView;
    this.ivPointIcon = ivPointIcon;
    this.ivWarningIcon = ivWarningIcon;
    this.rlPowerBack = rlPowerBack;
    this.tvValue = tvValue;
    this.tvValueName = tvValueName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters; attaching then
    // depends on the flag, and a null parent with true throws from addView.
    View root = inflater.inflate(R.layout.value_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueElementBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name.
    int id;
    // A failed lookup breaks straight to the error code below; if only tvValue is missing, id
    // equals R.id.tvValue at the break and the message names that resource.
    missingId: {
      id = R.id.ivPointIcon;
      ImageView ivPointIcon = rootView.findViewById(id);
      if (ivPointIcon == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      ImageView ivWarningIcon = rootView.findViewById(id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id still holds R.id.ivWarningIcon here; the
      // next failure point reassigns id before it could be reported.
      RelativeLayout rlPowerBack = (RelativeLayout) rootView;

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueName;
      TextView tvValueName = rootView.findViewById(id);
      if (tvValueName == null) {
        break missingId;
      }

      return new ValueElementBinding((RelativeLayout) rootView, ivPointIcon, ivWarningIcon,
          rlPowerBack, tvValue, tvValueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
