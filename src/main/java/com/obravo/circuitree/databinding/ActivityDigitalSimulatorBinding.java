/*
 * Binds the simulator screen's layout to typed fields. inflate builds the view tree from
 * activity_digital_simulator and hands its root to bind. bind finds every required child by id,
 * stops at the first one that is absent, and passes all of them to the private constructor. The
 * resulting object holds only final references, so each field points at the same view for the
 * object's lifetime and no lookup is repeated. Callers either inflate a new tree or bind one that
 * already exists, and getRoot then returns the tree's top view.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obravo.circuitree.R;

/**
 * Fields are filled once by bind and nothing reassigns them. Because bind rejects every null
 * lookup before constructing, each public field is non-null whenever an instance exists.
 */
public final class ActivityDigitalSimulatorBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a CoordinatorLayout because bind casts the root view to that
   * type before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final Button bAddWaveforms;

  /**
   * bSim1 through bSim5 are five separate buttons, each bound by its own id, and bind treats all
   * five as required.
   */
  @NonNull
  public final Button bSim1;

  @NonNull
  public final Button bSim2;

  @NonNull
  public final Button bSim3;

  @NonNull
  public final Button bSim4;

  @NonNull
  public final Button bSim5;

  @NonNull
  public final Button bZoomInWaveforms;

  @NonNull
  public final Button bZoomOutWaveforms;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CardView cvTruthTable;

  @NonNull
  public final CardView cvVisibility;

  @NonNull
  public final CardView cvWaveforms;

  @NonNull
  public final FloatingActionButton fabExpand;

  @NonNull
  public final FloatingActionButton fabZoomIn;

  @NonNull
  public final FloatingActionButton fabZoomOut;

  @NonNull
  public final HorizontalScrollView hsvWaveforms;

  @NonNull
  public final RelativeLayout lCanvas;

  @NonNull
  public final LinearLayout lScroll;

  @NonNull
  public final LinearLayout lWaveVisibilityContainer;

  @NonNull
  public final NestedScrollView nsvSimulator;

  @NonNull
  public final RelativeLayout rlTruthTable;

  @NonNull
  public final RelativeLayout rlVisibilityOverlay;

  @NonNull
  public final RelativeLayout rlWaveforms;

  /**
   * This field is not looked up by id. bind passes the cast root view here too, so it and getRoot
   * refer to the same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar tbDigital;

  @NonNull
  public final TextView tvCircuitDescription;

  @NonNull
  public final TextView tvTitleDigital;

  @NonNull
  public final TextView tvWaveVisibilityOK;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind exactly: many parameters share a type, so
   * a swap would still compile and bind the wrong view.
   */
  private ActivityDigitalSimulatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button bAddWaveforms, @NonNull Button bSim1, @NonNull Button bSim2,
      @NonNull Button bSim3, @NonNull Button bSim4, @NonNull Button bSim5,
      @NonNull Button bZoomInWaveforms, @NonNull Button bZoomOutWaveforms,
      @NonNull LinearLayout buttonsContainer, @NonNull CardView cvTruthTable,
      @NonNull CardView cvVisibility, @NonNull CardView cvWaveforms,
      @NonNull FloatingActionButton fabExpand, @NonNull FloatingActionButton fabZoomIn,
      @NonNull FloatingActionButton fabZoomOut, @NonNull HorizontalScrollView hsvWaveforms,
      @NonNull RelativeLayout lCanvas, @NonNull LinearLayout lScroll,
      @NonNull LinearLayout lWaveVisibilityContainer, @NonNull NestedScrollView nsvSimulator,
      @NonNull RelativeLayout rlTruthTable, @NonNull RelativeLayout rlVisibilityOverlay,
      @NonNull RelativeLayout rlWaveforms, @NonNull CoordinatorLayout rootView2,
      @NonNull Toolbar tbDigital, @NonNull TextView tvCircuitDescription,
      @NonNull TextView tvTitleDigital, @NonNull TextView tvWaveVisibilityOK) {
    // rootView and rootView2 receive the same object from bind, one kept private for getRoot and
    // one exposed as a field.
    this.rootView_ = rootView;
    this.bAddWaveforms = bAddWaveforms;
    this.bSim1 = bSim1;
    this.bSim2 = bSim2;
    this.bSim3 = bSim3;
    this.bSim4 = bSim4;
    this.bSim5 = bSim5;
    this.bZoomInWaveforms = bZoomInWaveforms;
    this.bZoomOutWaveforms = bZoomOutWaveforms;
    this.buttonsContainer = buttonsContainer;
    this.cvTruthTable = cvTruthTable;
    this.cvVisibility = cvVisibility;
    this.cvWaveforms = cvWaveforms;
    this.fabExpand = fabExpand;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.hsvWaveforms = hsvWaveforms;
    this.lCanvas = lCanvas;
    this.lScroll = lScroll;
    this.lWaveVisibilityContainer = lWaveVisibilityContainer;
    this.nsvSimulator = nsvSimulator;
    this.rlTruthTable = rlTruthTable;
    this.rlVisibilityOverlay = rlVisibilityOverlay;
    this.rlWaveforms = rlWaveforms;
    this.rootView = rootView2;
    this.tbDigital = tbDigital;
    this.tvCircuitDescription = tvCircuitDescription;
    this.tvTitleDigital = tvTitleDigital;
    this.tvWaveVisibilityOK = tvWaveVisibilityOK;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the CoordinatorLayout
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater cannot turn the
   * root's layout attributes into layout params, so those come from wherever the caller later
   * places the view.
   */
  @NonNull
  public static ActivityDigitalSimulatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true needs a non-null parent, since the root is then added to it with addView.
   */
  @NonNull
  public static ActivityDigitalSimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build layout params
    // suited to that parent. The attaching is left to the explicit addView below, so the returned
    // view is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_digital_simulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws only after the root has already
    // been attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose top is this layout's root, since findViewById searches the root
   * and its descendants. A view found with the right id but a different class fails its generic
   * assignment with ClassCastException rather than producing the message below.
   */
  @NonNull
  public static ActivityDigitalSimulatorBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for nested checks. Success returns from inside it, so the
    // statements after it run only on a failed lookup, with id still holding that lookup's
    // resource id.
    missingId: {
      // The lookup order decides which id is reported when several are absent; for example, if
      // both bSim2 and tvTitleDigital are missing, only bSim2 is named.
      id = R.id.bAddWaveforms;
      Button bAddWaveforms = rootView.findViewById(id);
      if (bAddWaveforms == null) {
        break missingId;
      }

      id = R.id.bSim1;
      Button bSim1 = rootView.findViewById(id);
      if (bSim1 == null) {
        break missingId;
      }

      id = R.id.bSim2;
      Button bSim2 = rootView.findViewById(id);
      if (bSim2 == null) {
        break missingId;
      }

      id = R.id.bSim3;
      Button bSim3 = rootView.findViewById(id);
      if (bSim3 == null) {
        break missingId;
      }

      id = R.id.bSim4;
      Button bSim4 = rootView.findViewById(id);
      if (bSim4 == null) {
        break missingId;
      }

      id = R.id.bSim5;
      Button bSim5 = rootView.findViewById(id);
      if (bSim5 == null) {
        break missingId;
      }

      id = R.id.bZoomInWaveforms;
      Button bZoomInWaveforms = rootView.findViewById(id);
      if (bZoomInWaveforms == null) {
        break missingId;
      }

      id = R.id.bZoomOutWaveforms;
      Button bZoomOutWaveforms = rootView.findViewById(id);
      if (bZoomOutWaveforms == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cvTruthTable;
      CardView cvTruthTable = rootView.findViewById(id);
      if (cvTruthTable == null) {
        break missingId;
      }

      id = R.id.cvVisibility;
      CardView cvVisibility = rootView.findViewById(id);
      if (cvVisibility == null) {
        break missingId;
      }

      id = R.id.cvWaveforms;
      CardView cvWaveforms = rootView.findViewById(id);
      if (cvWaveforms == null) {
        break missingId;
      }

      id = R.id.fabExpand;
      FloatingActionButton fabExpand = rootView.findViewById(id);
      if (fabExpand == null) {
        break missingId;
      }

      id = R.id.fabZoomIn;
      FloatingActionButton fabZoomIn = rootView.findViewById(id);
      if (fabZoomIn == null) {
        break missingId;
      }

      id = R.id.fabZoomOut;
      FloatingActionButton fabZoomOut = rootView.findViewById(id);
      if (fabZoomOut == null) {
        break missingId;
      }

      id = R.id.hsvWaveforms;
      HorizontalScrollView hsvWaveforms = rootView.findViewById(id);
      if (hsvWaveforms == null) {
        break missingId;
      }

      id = R.id.lCanvas;
      RelativeLayout lCanvas = rootView.findViewById(id);
      if (lCanvas == null) {
        break missingId;
      }

      id = R.id.lScroll;
      LinearLayout lScroll = rootView.findViewById(id);
      if (lScroll == null) {
        break missingId;
      }

      id = R.id.lWaveVisibilityContainer;
      LinearLayout lWaveVisibilityContainer = rootView.findViewById(id);
      if (lWaveVisibilityContainer == null) {
        break missingId;
      }

      id = R.id.nsvSimulator;
      NestedScrollView nsvSimulator = rootView.findViewById(id);
      if (nsvSimulator == null) {
        break missingId;
      }

      id = R.id.rlTruthTable;
      RelativeLayout rlTruthTable = rootView.findViewById(id);
      if (rlTruthTable == null) {
        break missingId;
      }

      id = R.id.rlVisibilityOverlay;
      RelativeLayout rlVisibilityOverlay = rootView.findViewById(id);
      if (rlVisibilityOverlay == null) {
        break missingId;
      }

      id = R.id.rlWaveforms;
      RelativeLayout rlWaveforms = rootView.findViewById(id);
      if (rlWaveforms == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast comes after rlWaveforms is found. A
      // root of another type therefore passes the earlier lookups and then fails here with
      // ClassCastException instead of the missing-view message.
      CoordinatorLayout rootView_2 = (CoordinatorLayout) rootView;

      id = R.id.tbDigital;
      Toolbar tbDigital = rootView.findViewById(id);
      if (tbDigital == null) {
        break missingId;
      }

      id = R.id.tvCircuitDescription;
      TextView tvCircuitDescription = rootView.findViewById(id);
      if (tvCircuitDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleDigital;
      TextView tvTitleDigital = rootView.findViewById(id);
      if (tvTitleDigital == null) {
        break missingId;
      }

      id = R.id.tvWaveVisibilityOK;
      TextView tvWaveVisibilityOK = rootView.findViewById(id);
      if (tvWaveVisibilityOK == null) {
        break missingId;
      }

      // The same root object fills both the first argument and rootView_2, which ends up in the
      // public rootView field.
      return new ActivityDigitalSimulatorBinding((CoordinatorLayout) rootView, bAddWaveforms, bSim1,
          bSim2, bSim3, bSim4, bSim5, bZoomInWaveforms, bZoomOutWaveforms, buttonsContainer,
          cvTruthTable, cvVisibility, cvWaveforms, fabExpand, fabZoomIn, fabZoomOut, hsvWaveforms,
          lCanvas, lScroll, lWaveVisibilityContainer, nsvSimulator, rlTruthTable,
          rlVisibilityOverlay, rlWaveforms, rootView_2, tbDigital, tvCircuitDescription,
          tvTitleDigital, tvWaveVisibilityOK);
    }
    // Gives the full resource name, for example "com.obravo.circuitree:id/bSim3" when bSim3 is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named; any others stay unreported until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
