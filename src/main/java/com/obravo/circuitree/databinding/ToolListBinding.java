/*
 * Wraps the tool_list layout, holding its card, image and title text view under a LinearLayout
 * root. inflate builds the view tree and hands it to bind, which finds the three children by id in
 * order and stops at the first absent one, reporting it by resource name in a
 * NullPointerException. Callers keep the returned object and use its public fields rather than
 * calling findViewById themselves.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class ToolListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CardView cardViewS;

  @NonNull public final ImageView ivCategoryS;

  @NonNull public final TextView tvTitleCategoryS;

  private ToolListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewS,
      @NonNull ImageView ivCategoryS, @NonNull TextView tvTitleCategoryS) {
    this.rootView = rootView;
    this.cardViewS = cardViewS;
    this.ivCategoryS = ivCategoryS;
    this.tvTitleCategoryS = tvTitleCategoryS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolListBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, which turns the
    // last assigned id into a message; for example, if only ivCategoryS is missing, id still
    // equals R.id.ivCategoryS and the message ends with that view's full resource name.
    missingId: {
      id = R.id.cardViewS;
      CardView cardViewS = rootView.findViewById(id);
      if (cardViewS == null) {
        break missingId;
      }

      id = R.id.ivCategoryS;
      ImageView ivCategoryS = rootView.findViewById(id);
      if (ivCategoryS == null) {
        break missingId;
      }

      id = R.id.tvTitleCategoryS;
      TextView tvTitleCategoryS = rootView.findViewById(id);
      if (tvTitleCategoryS == null) {
        break missingId;
      }

      return new ToolListBinding((LinearLayout) rootView, cardViewS, ivCategoryS,
          tvTitleCategoryS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
