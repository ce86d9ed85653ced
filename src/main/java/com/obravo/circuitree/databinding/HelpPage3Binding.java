/*
 * Inflates the help_page_3 layout and keeps only its LinearLayout root, exposed through getRoot.
 * bind performs a null check and a cast rather than any id lookup, and both inflate overloads
 * route through it.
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

public final class HelpPage3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HelpPage3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attachToParent true then calls addView on parent, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.help_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpPage3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new HelpPage3Binding((LinearLayout) rootView);
  }
}
