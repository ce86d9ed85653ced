/*
 * Binds the formulas screen. inflate builds activity_formulas and hands the root to bind, which
 * requires six child views by id, from the app bar to the title text. bind then wraps them with
 * the root, which must be a RelativeLayout.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.obravo.circuitree.R;

public final class ActivityFormulasBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind fills it with the root view cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout abFormula;

  /**
   * Bound like every other required view, so if the layout lacks the ad view, bind throws instead
   * of leaving this field null.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout lFormulas;

  @NonNull
  public final Toolbar tbSaved;

  @NonNull
  public final TextView tvCircuitDescription;

  @NonNull
  public final TextView tvTitleFormulas;

  /**
   * The argument order must match the call in bind. The two TextView parameters share a type, so
   * swapping them would compile and bind the wrong text views.
   */
  private ActivityFormulasBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout abFormula, @NonNull AdView adView, @NonNull LinearLayout lFormulas,
      @NonNull Toolbar tbSaved, @NonNull TextView tvCircuitDescription,
      @NonNull TextView tvTitleFormulas) {
    this.rootView = rootView;
    this.abFormula = abFormula;
    this.adView = adView;
    this.lFormulas = lFormulas;
    this.tbSaved = tbSaved;
    this.tvCircuitDescription = tvCircuitDescription;
    this.tvTitleFormulas = tvTitleFormulas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormulasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormulasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the result is the layout's own root and
    // the parent, when given, only supplies layout params. Attaching happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_formulas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found by id but of another class fails its assignment with ClassCastException. So does
   * a root that is not a RelativeLayout, at the final cast.
   */
  @NonNull
  public static ActivityFormulasBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.abFormula;
      AppBarLayout abFormula = rootView.findViewById(id);
      if (abFormula == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.lFormulas;
      LinearLayout lFormulas = rootView.findViewById(id);
      if (lFormulas == null) {
        break missingId;
      }

      id = R.id.tbSaved;
      Toolbar tbSaved = rootView.findViewById(id);
      if (tbSaved == null) {
        break missingId;
      }

      id = R.id.tvCircuitDescription;
      TextView tvCircuitDescription = rootView.findViewById(id);
      if (tvCircuitDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleFormulas;
      TextView tvTitleFormulas = rootView.findViewById(id);
      if (tvTitleFormulas == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups have succeeded.
      return new ActivityFormulasBinding((RelativeLayout) rootView, abFormula, adView, lFormulas,
          tbSaved, tvCircuitDescription, tvTitleFormulas);
    }
    // For example "com.obravo.circuitree:id/adView" when the ad view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
