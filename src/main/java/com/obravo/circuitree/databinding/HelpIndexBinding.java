/*
 * Inflates the help_index layout and holds typed references to its LinearLayout root and to the
 * LinearLayout with id lHelpIndex. inflate without a parent gives a detached tree; either inflate
 * path ends in bind, which throws a NullPointerException naming the view when lHelpIndex is
 * missing.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class HelpIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lHelpIndex;

  private HelpIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lHelpIndex) {
    this.rootView = rootView;
    this.lHelpIndex = lHelpIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lHelpIndex;
      // findViewById also checks the root itself, so lHelpIndex may be the root or any view below
      // it.
      LinearLayout lHelpIndex = rootView.findViewById(id);
      if (lHelpIndex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new HelpIndexBinding((LinearLayout) rootView, lHelpIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
