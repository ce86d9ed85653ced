/*
 * Binds the tools list layout (a RelativeLayout root holding a RecyclerView, a Toolbar and a
 * TextView) to typed final fields. inflate builds the tree from R.layout.activity_tools_list and
 * hands it to bind. bind finds the three children by ID and fails fast with a NullPointerException
 * naming the first absent one.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class ActivityToolsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvToolbar2;

  private ActivityToolsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recView, @NonNull Toolbar tb, @NonNull TextView tvToolbar2) {
    this.rootView = rootView;
    this.recView = recView;
    this.tb = tb;
    this.tvToolbar2 = tvToolbar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root. The optional attach below then adds
    // it to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tools_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the current lookup so the error after the block names the view that was missing. For
   * example, if recView is found but tb is not, the message carries the name of R.id.tb.
   */
  @NonNull
  public static ActivityToolsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recView;
      RecyclerView recView = rootView.findViewById(id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvToolbar2;
      TextView tvToolbar2 = rootView.findViewById(id);
      if (tvToolbar2 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityToolsListBinding((RelativeLayout) rootView, recView, tb, tvToolbar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
