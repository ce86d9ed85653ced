/*
 * Binds the list screen. inflate builds activity_list and passes its root to bind, which requires
 * an ad view, a RecyclerView, a toolbar and a text view by id. bind then wraps them together with
 * the root, cast to RelativeLayout, and since instances come only from bind, every field is
 * non-null.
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

import com.google.android.gms.ads.AdView;
import com.obravo.circuitree.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Only the reference is bound; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvToolbar2;

  private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView recView, @NonNull Toolbar tb, @NonNull TextView tvToolbar2) {
    this.rootView = rootView;
    this.adView = adView;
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
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true requires a non-null parent. The root is inflated against the parent for layout
   * params but added with a separate addView call, so the binding always wraps the inflated root.
   */
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * adView is looked up first, so when the layout has neither the ad view nor the list, the error
   * names adView.
   */
  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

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

      // A root of another class fails here with ClassCastException, after all four lookups have
      // passed.
      return new ActivityListBinding((RelativeLayout) rootView, adView, recView, tb, tvToolbar2);
    }
    // Reached only through break, with id holding the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
