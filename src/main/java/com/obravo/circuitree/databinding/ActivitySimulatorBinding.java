/*
 * Binds the views of the activity_simulator layout, rooted at a CoordinatorLayout, to typed
 * fields. These cover buttons, floating action buttons, spinners, card views, text views, a
 * checkbox, an editor field, a toolbar, a scroll view and several nested layouts. bind walks the
 * required ids in one fixed order and aborts with a NullPointerException naming the first id it
 * cannot find; the inflate overloads inflate the layout and delegate to bind. The root is exposed
 * twice, through getRoot and through the public rootView field, and both point at the same object.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
 * Instances are immutable holders: every field is final and set once in the private constructor.
 */
public final class ActivitySimulatorBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field. Both receive the same
   * CoordinatorLayout in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final Button bEditClose;

  @NonNull
  public final Button bEditDown1;

  @NonNull
  public final Button bEditDown2;

  @NonNull
  public final Button bEditUp1;

  @NonNull
  public final Button bEditUp2;

  @NonNull
  public final Button bSeriesDown;

  @NonNull
  public final Button bSeriesUp;

  /**
   * The five bSim buttons are separate fields, so code that treats them as a group must name each
   * one.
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
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewOther;

  @NonNull
  public final CheckBox cbEditor;

  @NonNull
  public final EditText etEditor;

  /**
   * FloatingActionButton comes from the Material Components library, so that dependency must stay
   * on the classpath for this class to load.
   */
  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final FloatingActionButton fabExpand;

  @NonNull
  public final FloatingActionButton fabSeriesApply;

  @NonNull
  public final FloatingActionButton fabZoomIn;

  @NonNull
  public final FloatingActionButton fabZoomOut;

  @NonNull
  public final RelativeLayout lCanvas;

  @NonNull
  public final LinearLayout lScroll;

  @NonNull
  public final LinearLayout lSeriesBack;

  @NonNull
  public final RelativeLayout lSeriesEditor;

  @NonNull
  public final LinearLayout lSimValues;

  @NonNull
  public final LinearLayout lValuesOther;

  @NonNull
  public final RelativeLayout layoutEditor;

  @NonNull
  public final NestedScrollView nsvSimulator;

  /**
   * Unlike every other child field, this one is not found by lookup. bind assigns the root itself,
   * cast, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Spinner spEditor1;

  @NonNull
  public final Spinner spEditor2;

  @NonNull
  public final Spinner spSSource;

  @NonNull
  public final Toolbar tbSim;

  @NonNull
  public final TextView tvEdit1;

  @NonNull
  public final TextView tvEditorSeries;

  @NonNull
  public final TextView tvEditorTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSeriesEditor;

  @NonNull
  public final TextView tvToolbarSim;

  @NonNull
  public final TextView tvWarnings;

  /**
   * Takes all views positionally, with many of the same type side by side. Swapping two Buttons or
   * TextViews in the call still compiles, so bind's argument list must match this order exactly.
   */
  private ActivitySimulatorBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull Button bEditClose, @NonNull Button bEditDown1, @NonNull Button bEditDown2,
      @NonNull Button bEditUp1, @NonNull Button bEditUp2, @NonNull Button bSeriesDown,
      @NonNull Button bSeriesUp, @NonNull Button bSim1, @NonNull Button bSim2,
      @NonNull Button bSim3, @NonNull Button bSim4, @NonNull Button bSim5,
      @NonNull LinearLayout buttonsContainer, @NonNull CardView cardView,
      @NonNull CardView cardViewOther, @NonNull CheckBox cbEditor, @NonNull EditText etEditor,
      @NonNull FloatingActionButton fabEdit, @NonNull FloatingActionButton fabExpand,
      @NonNull FloatingActionButton fabSeriesApply, @NonNull FloatingActionButton fabZoomIn,
      @NonNull FloatingActionButton fabZoomOut, @NonNull RelativeLayout lCanvas,
      @NonNull LinearLayout lScroll, @NonNull LinearLayout lSeriesBack,
      @NonNull RelativeLayout lSeriesEditor, @NonNull LinearLayout lSimValues,
      @NonNull LinearLayout lValuesOther, @NonNull RelativeLayout layoutEditor,
      @NonNull NestedScrollView nsvSimulator, @NonNull CoordinatorLayout rootView,
      @NonNull Spinner spEditor1, @NonNull Spinner spEditor2, @NonNull Spinner spSSource,
      @NonNull Toolbar tbSim, @NonNull TextView tvEdit1, @NonNull TextView tvEditorSeries,
      @NonNull TextView tvEditorTitle, @NonNull TextView tvMore, @NonNull TextView tvSeriesEditor,
      @NonNull TextView tvToolbarSim, @NonNull TextView tvWarnings) {
    // Plain field assignments in parameter order; nothing here validates or touches the views.
    this.rootView_ = rootView_;
    this.bEditClose = bEditClose;
    this.bEditDown1 = bEditDown1;
    this.bEditDown2 = bEditDown2;
    this.bEditUp1 = bEditUp1;
    this.bEditUp2 = bEditUp2;
    this.bSeriesDown = bSeriesDown;
    this.bSeriesUp = bSeriesUp;
    this.bSim1 = bSim1;
    this.bSim2 = bSim2;
    this.bSim3 = bSim3;
    this.bSim4 = bSim4;
    this.bSim5 = bSim5;
    this.buttonsContainer = buttonsContainer;
    this.cardView = cardView;
    this.cardViewOther = cardViewOther;
    this.cbEditor = cbEditor;
    this.etEditor = etEditor;
    this.fabEdit = fabEdit;
    this.fabExpand = fabExpand;
    this.fabSeriesApply = fabSeriesApply;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.lCanvas = lCanvas;
    this.lScroll = lScroll;
    this.lSeriesBack = lSeriesBack;
    this.lSeriesEditor = lSeriesEditor;
    this.lSimValues = lSimValues;
    this.lValuesOther = lValuesOther;
    this.layoutEditor = layoutEditor;
    this.nsvSimulator = nsvSimulator;
    this.rootView = rootView;
    this.spEditor1 = spEditor1;
    this.spEditor2 = spEditor2;
    this.spSSource = spSSource;
    this.tbSim = tbSim;
    this.tvEdit1 = tvEdit1;
    this.tvEditorSeries = tvEditorSeries;
    this.tvEditorTitle = tvEditorTitle;
    this.tvMore = tvMore;
    this.tvSeriesEditor = tvSeriesEditor;
    this.tvToolbarSim = tvToolbarSim;
    this.tvWarnings = tvWarnings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout, which narrows the View return type declared by
    // ViewBinding.getRoot.
    return rootView_;
  }

  @NonNull
  public static ActivitySimulatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent-supplied layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it, while attachment
    // is left to the step below.
    View root = inflater.inflate(R.layout.activity_simulator, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing id still throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySimulatorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, so on exit id
    // names the failing view. Success returns from inside the block, so the lines after it run
    // only on a miss.
    missingId: {
      // findViewById searches the root and all its descendants, so an id placed anywhere in the
      // tree satisfies the lookup.
      id = R.id.bEditClose;
      Button bEditClose = rootView.findViewById(id);
      if (bEditClose == null) {
        break missingId;
      }

      id = R.id.bEditDown1;
      Button bEditDown1 = rootView.findViewById(id);
      if (bEditDown1 == null) {
        break missingId;
      }

      id = R.id.bEditDown2;
      Button bEditDown2 = rootView.findViewById(id);
      if (bEditDown2 == null) {
        break missingId;
      }

      id = R.id.bEditUp1;
      Button bEditUp1 = rootView.findViewById(id);
      if (bEditUp1 == null) {
        break missingId;
      }

      id = R.id.bEditUp2;
      Button bEditUp2 = rootView.findViewById(id);
      if (bEditUp2 == null) {
        break missingId;
      }

      id = R.id.bSeriesDown;
      Button bSeriesDown = rootView.findViewById(id);
      if (bSeriesDown == null) {
        break missingId;
      }

      id = R.id.bSeriesUp;
      Button bSeriesUp = rootView.findViewById(id);
      if (bSeriesUp == null) {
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

      // buttonsContainer and the layouts after it are as required as the buttons; a layout variant
      // missing any of them cannot be bound.
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewOther;
      CardView cardViewOther = rootView.findViewById(id);
      if (cardViewOther == null) {
        break missingId;
      }

      id = R.id.cbEditor;
      CheckBox cbEditor = rootView.findViewById(id);
      if (cbEditor == null) {
        break missingId;
      }

      id = R.id.etEditor;
      EditText etEditor = rootView.findViewById(id);
      if (etEditor == null) {
        break missingId;
      }

      // The generic findViewById casts at assignment. A view with this id that is not a
      // FloatingActionButton throws ClassCastException rather than reporting a missing id.
      id = R.id.fabEdit;
      FloatingActionButton fabEdit = rootView.findViewById(id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.fabExpand;
      FloatingActionButton fabExpand = rootView.findViewById(id);
      if (fabExpand == null) {
        break missingId;
      }

      id = R.id.fabSeriesApply;
      FloatingActionButton fabSeriesApply = rootView.findViewById(id);
      if (fabSeriesApply == null) {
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

      id = R.id.lSeriesBack;
      LinearLayout lSeriesBack = rootView.findViewById(id);
      if (lSeriesBack == null) {
        break missingId;
      }

      id = R.id.lSeriesEditor;
      RelativeLayout lSeriesEditor = rootView.findViewById(id);
      if (lSeriesEditor == null) {
        break missingId;
      }

      id = R.id.lSimValues;
      LinearLayout lSimValues = rootView.findViewById(id);
      if (lSimValues == null) {
        break missingId;
      }

      id = R.id.lValuesOther;
      LinearLayout lValuesOther = rootView.findViewById(id);
      if (lValuesOther == null) {
        break missingId;
      }

      // The resource id is layout_editor while the field is layoutEditor, so renaming the id in
      // the layout also means changing this lookup.
      id = R.id.layout_editor;
      RelativeLayout layoutEditor = rootView.findViewById(id);
      if (layoutEditor == null) {
        break missingId;
      }

      // After this lookup the order reaches rootView, which is taken from the root instead of
      // searched.
      id = R.id.nsvSimulator;
      NestedScrollView nsvSimulator = rootView.findViewById(id);
      if (nsvSimulator == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up. The cast fails with
      // ClassCastException if the inflated root is not a CoordinatorLayout, and it does not depend
      // on the lookups around it.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.spEditor1;
      Spinner spEditor1 = rootView.findViewById(id);
      if (spEditor1 == null) {
        break missingId;
      }

      id = R.id.spEditor2;
      Spinner spEditor2 = rootView.findViewById(id);
      if (spEditor2 == null) {
        break missingId;
      }

      id = R.id.spSSource;
      Spinner spSSource = rootView.findViewById(id);
      if (spSSource == null) {
        break missingId;
      }

      id = R.id.tbSim;
      Toolbar tbSim = rootView.findViewById(id);
      if (tbSim == null) {
        break missingId;
      }

      id = R.id.tvEdit1;
      TextView tvEdit1 = rootView.findViewById(id);
      if (tvEdit1 == null) {
        break missingId;
      }

      id = R.id.tvEditorSeries;
      TextView tvEditorSeries = rootView.findViewById(id);
      if (tvEditorSeries == null) {
        break missingId;
      }

      id = R.id.tvEditorTitle;
      TextView tvEditorTitle = rootView.findViewById(id);
      if (tvEditorTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSeriesEditor;
      TextView tvSeriesEditor = rootView.findViewById(id);
      if (tvSeriesEditor == null) {
        break missingId;
      }

      id = R.id.tvToolbarSim;
      TextView tvToolbarSim = rootView.findViewById(id);
      if (tvToolbarSim == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means every id was found.
      id = R.id.tvWarnings;
      TextView tvWarnings = rootView.findViewById(id);
      if (tvWarnings == null) {
        break missingId;
      }

      // rootView_ and rootView get the same root: the first from this cast, the second from
      // rootView2.
      return new ActivitySimulatorBinding((CoordinatorLayout) rootView, bEditClose, bEditDown1,
          bEditDown2, bEditUp1, bEditUp2, bSeriesDown, bSeriesUp, bSim1, bSim2, bSim3, bSim4, bSim5,
          buttonsContainer, cardView, cardViewOther, cbEditor, etEditor, fabEdit, fabExpand,
          fabSeriesApply, fabZoomIn, fabZoomOut, lCanvas, lScroll, lSeriesBack, lSeriesEditor,
          lSimValues, lValuesOther, layoutEditor, nsvSimulator, rootView2, spEditor1, spEditor2,
          spSSource, tbSim, tvEdit1, tvEditorSeries, tvEditorTitle, tvMore, tvSeriesEditor,
          tvToolbarSim, tvWarnings);
    }
    // For example, if spEditor2 is absent while all earlier lookups succeed, id holds
    // R.id.spEditor2 and the message ends in id/spEditor2. Views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare nothing and
    // callers need no catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
