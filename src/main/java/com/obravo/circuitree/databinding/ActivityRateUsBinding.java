/*
 * Binds the views of the activity_rate_us layout to typed fields. Both inflate overloads end in
 * bind, and callers may also call bind on a root they inflated themselves. bind looks up each
 * required child and throws before construction if one is absent, so any binding that exists holds
 * all nine child views plus the root.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class ActivityRateUsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the root cast to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRateUs;

  @NonNull
  public final LinearLayout lRateUsBack;

  @NonNull
  public final LinearLayout lSuggestionRateUs;

  @NonNull
  public final ProgressBar pbSuggest2;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvRateUsButton;

  @NonNull
  public final TextView tvSendSuggest2;

  @NonNull
  public final TextView tvTextRateUs;

  @NonNull
  public final TextView tvTitleRate;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded. The constructor stores references and checks nothing itself.
   */
  private ActivityRateUsBinding(@NonNull LinearLayout rootView, @NonNull EditText etRateUs,
      @NonNull LinearLayout lRateUsBack, @NonNull LinearLayout lSuggestionRateUs,
      @NonNull ProgressBar pbSuggest2, @NonNull RatingBar ratingBar,
      @NonNull TextView tvRateUsButton, @NonNull TextView tvSendSuggest2,
      @NonNull TextView tvTextRateUs, @NonNull TextView tvTitleRate) {
    this.rootView = rootView;
    this.etRateUs = etRateUs;
    this.lRateUsBack = lRateUsBack;
    this.lSuggestionRateUs = lSuggestionRateUs;
    this.pbSuggest2 = pbSuggest2;
    this.ratingBar = ratingBar;
    this.tvRateUsButton = tvRateUsButton;
    this.tvSendSuggest2 = tvSendSuggest2;
    this.tvTextRateUs = tvTextRateUs;
    this.tvTitleRate = tvTitleRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching is done only by the addView below, and only when asked.
    View root = inflater.inflate(R.layout.activity_rate_us, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labeled block with id still holding the lookup that failed. A normal
    // pass returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.etRateUs;
      EditText etRateUs = rootView.findViewById(id);
      if (etRateUs == null) {
        break missingId;
      }

      id = R.id.lRateUsBack;
      LinearLayout lRateUsBack = rootView.findViewById(id);
      if (lRateUsBack == null) {
        break missingId;
      }

      id = R.id.lSuggestionRateUs;
      LinearLayout lSuggestionRateUs = rootView.findViewById(id);
      if (lSuggestionRateUs == null) {
        break missingId;
      }

      id = R.id.pbSuggest2;
      ProgressBar pbSuggest2 = rootView.findViewById(id);
      if (pbSuggest2 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRateUsButton;
      TextView tvRateUsButton = rootView.findViewById(id);
      if (tvRateUsButton == null) {
        break missingId;
      }

      id = R.id.tvSendSuggest2;
      TextView tvSendSuggest2 = rootView.findViewById(id);
      if (tvSendSuggest2 == null) {
        break missingId;
      }

      id = R.id.tvTextRateUs;
      TextView tvTextRateUs = rootView.findViewById(id);
      if (tvTextRateUs == null) {
        break missingId;
      }

      id = R.id.tvTitleRate;
      TextView tvTitleRate = rootView.findViewById(id);
      if (tvTitleRate == null) {
        break missingId;
      }

      return new ActivityRateUsBinding((LinearLayout) rootView, etRateUs, lRateUsBack,
          lSuggestionRateUs, pbSuggest2, ratingBar, tvRateUsButton, tvSendSuggest2, tvTextRateUs,
          tvTitleRate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, if only ratingBar is absent, the lookups before it succeed and the message ends
    // in id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
