/*
 * Binds the suggestion screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_suggest. bind then looks up fourteen child views by ID and stops at the first
 * one it cannot find. Once construction succeeds, every field is final and non-null, so callers
 * read widgets straight from the fields instead of doing their own lookups. getRoot returns the
 * top LinearLayout. The call order is inflate, then bind, then the private constructor. bind can
 * also be called on its own with a view that was inflated elsewhere.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obravo.circuitree.R;

public final class ActivitySuggestBinding implements ViewBinding {
  /**
   * Top of the view tree. It is private and reached only through getRoot, which is the accessor
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablMain;

  @NonNull
  public final EditText etReportDescription;

  @NonNull
  public final EditText etReportWhere;

  @NonNull
  public final EditText etSuggestName;

  @NonNull
  public final ProgressBar pbSuggest;

  @NonNull
  public final ProgressBar pbSuggest2;

  @NonNull
  public final Spinner spinnerSuggest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReportErrorDescription;

  @NonNull
  public final TextView tvReportErrorName;

  @NonNull
  public final TextView tvSendError;

  @NonNull
  public final TextView tvSendSuggest1;

  @NonNull
  public final TextView tvSuggestName;

  @NonNull
  public final TextView tvToolbar1;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout ablMain,
      @NonNull EditText etReportDescription, @NonNull EditText etReportWhere,
      @NonNull EditText etSuggestName, @NonNull ProgressBar pbSuggest,
      @NonNull ProgressBar pbSuggest2, @NonNull Spinner spinnerSuggest, @NonNull Toolbar toolbar,
      @NonNull TextView tvReportErrorDescription, @NonNull TextView tvReportErrorName,
      @NonNull TextView tvSendError, @NonNull TextView tvSendSuggest1,
      @NonNull TextView tvSuggestName, @NonNull TextView tvToolbar1) {
    this.rootView = rootView;
    this.ablMain = ablMain;
    this.etReportDescription = etReportDescription;
    this.etReportWhere = etReportWhere;
    this.etSuggestName = etSuggestName;
    this.pbSuggest = pbSuggest;
    this.pbSuggest2 = pbSuggest2;
    this.spinnerSuggest = spinnerSuggest;
    this.toolbar = toolbar;
    this.tvReportErrorDescription = tvReportErrorDescription;
    this.tvReportErrorName = tvReportErrorName;
    this.tvSendError = tvSendError;
    this.tvSendSuggest1 = tvSendSuggest1;
    this.tvSuggestName = tvSuggestName;
    this.tvToolbar1 = tvToolbar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. That way inflate returns the inflated root rather than
    // the parent, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order, assigning id before each lookup. When break missingId
   * leaves the block, id still holds the first ID that was not found. For example, if
   * etReportWhere is absent, the first two lookups succeed and id ends as R.id.etReportWhere.
   */
  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ablMain;
      AppBarLayout ablMain = rootView.findViewById(id);
      if (ablMain == null) {
        break missingId;
      }

      id = R.id.etReportDescription;
      EditText etReportDescription = rootView.findViewById(id);
      if (etReportDescription == null) {
        break missingId;
      }

      id = R.id.etReportWhere;
      EditText etReportWhere = rootView.findViewById(id);
      if (etReportWhere == null) {
        break missingId;
      }

      id = R.id.etSuggestName;
      EditText etSuggestName = rootView.findViewById(id);
      if (etSuggestName == null) {
        break missingId;
      }

      id = R.id.pbSuggest;
      ProgressBar pbSuggest = rootView.findViewById(id);
      if (pbSuggest == null) {
        break missingId;
      }

      id = R.id.pbSuggest2;
      ProgressBar pbSuggest2 = rootView.findViewById(id);
      if (pbSuggest2 == null) {
        break missingId;
      }

      id = R.id.spinnerSuggest;
      Spinner spinnerSuggest = rootView.findViewById(id);
      if (spinnerSuggest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReportErrorDescription;
      TextView tvReportErrorDescription = rootView.findViewById(id);
      if (tvReportErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvReportErrorName;
      TextView tvReportErrorName = rootView.findViewById(id);
      if (tvReportErrorName == null) {
        break missingId;
      }

      id = R.id.tvSendError;
      TextView tvSendError = rootView.findViewById(id);
      if (tvSendError == null) {
        break missingId;
      }

      id = R.id.tvSendSuggest1;
      TextView tvSendSuggest1 = rootView.findViewById(id);
      if (tvSendSuggest1 == null) {
        break missingId;
      }

      id = R.id.tvSuggestName;
      TextView tvSuggestName = rootView.findViewById(id);
      if (tvSuggestName == null) {
        break missingId;
      }

      id = R.id.tvToolbar1;
      TextView tvToolbar1 = rootView.findViewById(id);
      if (tvToolbar1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when
      // every child was found.
      return new ActivitySuggestBinding((LinearLayout) rootView, ablMain, etReportDescription,
          etReportWhere, etSuggestName, pbSuggest, pbSuggest2, spinnerSuggest, toolbar,
          tvReportErrorDescription, tvReportErrorName, tvSendError, tvSendSuggest1, tvSuggestName,
          tvToolbar1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
