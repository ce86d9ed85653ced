/*
 * Wraps the value_block_element layout: a check box, an info image and a name text view under a
 * RelativeLayout root. inflate builds the tree and delegates to bind, which resolves the three
 * children by id in a fixed order and fails on the first one missing, naming it. The bound views
 * are final fields read directly by callers.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class ValueBlockElementBinding implements ViewBinding {
  /**
   * Declared RelativeLayout to match the cast in bind, and returned as that type by getRoot so
   * callers need no cast of their own.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final CheckBox cbValueBlock;

  @NonNull public final ImageView ivValueBlockInfo;

  @NonNull public final TextView tvValueBlockName;

  private ValueBlockElementBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbValueBlock, @NonNull ImageView ivValueBlockInfo,
      @NonNull TextView tvValueBlockName) {
    this.rootView = rootView;
    this.cbValueBlock = cbValueBlock;
    this.ivValueBlockInfo = ivValueBlockInfo;
    this.tvValueBlockName = tvValueBlockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueBlockElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueBlockElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.value_block_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueBlockElementBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name.
    int id;
    // The order of lookups decides which id is named when several are absent: with both
    // ivValueBlockInfo and tvValueBlockName missing, the block breaks at ivValueBlockInfo and only
    // that one is reported.
    missingId: {
      id = R.id.cbValueBlock;
      CheckBox cbValueBlock = rootView.findViewById(id);
      if (cbValueBlock == null) {
        break missingId;
      }

      id = R.id.ivValueBlockInfo;
      ImageView ivValueBlockInfo = rootView.findViewById(id);
      if (ivValueBlockInfo == null) {
        break missingId;
      }

      id = R.id.tvValueBlockName;
      TextView tvValueBlockName = rootView.findViewById(id);
      if (tvValueBlockName == null) {
        break missingId;
      }

      return new ValueBlockElementBinding((RelativeLayout) rootView, cbValueBlock, ivValueBlockInfo,
          tvValueBlockName);
    }
    // getResourceName gives the full package:type/entry form of the id, which is more readable
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
