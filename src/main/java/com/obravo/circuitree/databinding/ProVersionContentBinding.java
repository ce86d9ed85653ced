/*
 * Inflates the pro_version_content layout and holds its LinearLayout root and the TextView
 * tvButtonGetPro. Both inflate overloads pass through bind, which returns only when that TextView
 * is found under the root and otherwise throws a NullPointerException naming its id.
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

public final class ProVersionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvButtonGetPro;

  private ProVersionContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvButtonGetPro) {
    this.rootView = rootView;
    this.tvButtonGetPro = tvButtonGetPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProVersionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProVersionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachment, when asked for,
    // is done by the addView call that follows.
    View root = inflater.inflate(R.layout.pro_version_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProVersionContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvButtonGetPro;
      TextView tvButtonGetPro = rootView.findViewById(id);
      if (tvButtonGetPro == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ProVersionContentBinding((LinearLayout) rootView, tvButtonGetPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
