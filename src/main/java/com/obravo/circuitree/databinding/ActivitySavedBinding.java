/*
 * Binds the views of the activity_saved layout, whose root is a RelativeLayout, to typed fields: a
 * RecyclerView, a Toolbar, an EditText with its LinearLayout, and three TextViews. Both inflate
 * overloads delegate to bind, which rejects any layout that lacks one of these ids before an
 * instance is built.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class ActivitySavedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSavedEditor;

  @NonNull
  public final LinearLayout lSavedEditor;

  @NonNull
  public final RecyclerView recViewSaved;

  @NonNull
  public final Toolbar tbSaved;

  @NonNull
  public final TextView tvSavedCancel;

  @NonNull
  public final TextView tvSavedSave;

  @NonNull
  public final TextView tvTitleSaved;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so no field is ever null.
   */
  private ActivitySavedBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSavedEditor,
      @NonNull LinearLayout lSavedEditor, @NonNull RecyclerView recViewSaved,
      @NonNull Toolbar tbSaved, @NonNull TextView tvSavedCancel, @NonNull TextView tvSavedSave,
      @NonNull TextView tvTitleSaved) {
    this.rootView = rootView;
    this.etSavedEditor = etSavedEditor;
    this.lSavedEditor = lSavedEditor;
    this.recViewSaved = recViewSaved;
    this.tbSaved = tbSaved;
    this.tvSavedCancel = tvSavedCancel;
    this.tvSavedSave = tvSavedSave;
    this.tvTitleSaved = tvTitleSaved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here. The view is attached only after inflation, so the
      // inflater's own attach path is never used.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing id breaks out with that id kept in id, so
    // later views are not searched.
    missingId: {
      id = R.id.etSavedEditor;
      EditText etSavedEditor = rootView.findViewById(id);
      if (etSavedEditor == null) {
        break missingId;
      }

      id = R.id.lSavedEditor;
      LinearLayout lSavedEditor = rootView.findViewById(id);
      if (lSavedEditor == null) {
        break missingId;
      }

      id = R.id.recViewSaved;
      RecyclerView recViewSaved = rootView.findViewById(id);
      if (recViewSaved == null) {
        break missingId;
      }

      id = R.id.tbSaved;
      // findViewById is generic, so the cast to the androidx Toolbar happens at this assignment. A
      // view with this id but of another class throws ClassCastException here, not the
      // NullPointerException below.
      Toolbar tbSaved = rootView.findViewById(id);
      if (tbSaved == null) {
        break missingId;
      }

      id = R.id.tvSavedCancel;
      TextView tvSavedCancel = rootView.findViewById(id);
      if (tvSavedCancel == null) {
        break missingId;
      }

      id = R.id.tvSavedSave;
      TextView tvSavedSave = rootView.findViewById(id);
      if (tvSavedSave == null) {
        break missingId;
      }

      id = R.id.tvTitleSaved;
      TextView tvTitleSaved = rootView.findViewById(id);
      if (tvTitleSaved == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RelativeLayout throws ClassCastException
      // even when every child was found.
      return new ActivitySavedBinding((RelativeLayout) rootView, etSavedEditor, lSavedEditor,
          recViewSaved, tbSaved, tvSavedCancel, tvSavedSave, tvTitleSaved);
    }
    // A miss on tvTitleSaved, for example, yields a message ending in id/tvTitleSaved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
