/*
 * Binds the diagram_cursor_text layout: a LinearLayout root holding a CardView and four TextViews.
 * inflate creates the tree and passes it to bind. bind looks up the CardView and the TextViews by
 * ID but takes lDiagramCursorContainer from the root itself, so that field and getRoot return the
 * same LinearLayout. Lookups run in a fixed order, and the first absent ID is reported in a
 * NullPointerException.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class DiagramCursorTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDiagramCursor;

  /**
   * Same object as rootView, so changes made through this field apply to the root layout.
   */
  @NonNull
  public final LinearLayout lDiagramCursorContainer;

  @NonNull
  public final TextView tvDiagramCursorX;

  @NonNull
  public final TextView tvDiagramCursorXValue;

  @NonNull
  public final TextView tvDiagramCursorY;

  @NonNull
  public final TextView tvDiagramCursorYValue;

  /**
   * bind passes rootView and lDiagramCursorContainer as the same reference.
   */
  private DiagramCursorTextBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDiagramCursor, @NonNull LinearLayout lDiagramCursorContainer,
      @NonNull TextView tvDiagramCursorX, @NonNull TextView tvDiagramCursorXValue,
      @NonNull TextView tvDiagramCursorY, @NonNull TextView tvDiagramCursorYValue) {
    this.rootView = rootView;
    this.cvDiagramCursor = cvDiagramCursor;
    this.lDiagramCursorContainer = lDiagramCursorContainer;
    this.tvDiagramCursorX = tvDiagramCursorX;
    this.tvDiagramCursorXValue = tvDiagramCursorXValue;
    this.tvDiagramCursorY = tvDiagramCursorY;
    this.tvDiagramCursorYValue = tvDiagramCursorYValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramCursorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramCursorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new LinearLayout rather than the parent. Attaching, if
    // requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.diagram_cursor_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvDiagramCursorY is missing, the CardView and both X views have already been
   * found. id is then R.id.tvDiagramCursorY, and the message carries that resource name.
   */
  @NonNull
  public static DiagramCursorTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvDiagramCursor;
      CardView cvDiagramCursor = rootView.findViewById(id);
      if (cvDiagramCursor == null) {
        break missingId;
      }

      // There is no findViewById for the container because the root fills that role. This cast
      // throws ClassCastException if the root is not a LinearLayout, and it runs only after
      // cvDiagramCursor was found.
      LinearLayout lDiagramCursorContainer = (LinearLayout) rootView;

      id = R.id.tvDiagramCursorX;
      TextView tvDiagramCursorX = rootView.findViewById(id);
      if (tvDiagramCursorX == null) {
        break missingId;
      }

      id = R.id.tvDiagramCursorXValue;
      TextView tvDiagramCursorXValue = rootView.findViewById(id);
      if (tvDiagramCursorXValue == null) {
        break missingId;
      }

      id = R.id.tvDiagramCursorY;
      TextView tvDiagramCursorY = rootView.findViewById(id);
      if (tvDiagramCursorY == null) {
        break missingId;
      }

      id = R.id.tvDiagramCursorYValue;
      TextView tvDiagramCursorYValue = rootView.findViewById(id);
      if (tvDiagramCursorYValue == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object as lDiagramCursorContainer.
      return new DiagramCursorTextBinding((LinearLayout) rootView, cvDiagramCursor,
          lDiagramCursorContainer, tvDiagramCursorX, tvDiagramCursorXValue, tvDiagramCursorY,
          tvDiagramCursorYValue);
    }
    // Turns the int ID left from the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
