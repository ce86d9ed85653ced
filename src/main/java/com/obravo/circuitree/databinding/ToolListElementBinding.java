/*
 * Wraps the tool_list_element layout, whose LinearLayout root doubles as the element container and
 * holds one title text view. inflate creates the tree and passes it to bind, which needs only one
 * id lookup and reports that id by resource name if it is absent.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obravo.circuitree.R;

public final class ToolListElementBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout lToolsListElement;

  @NonNull public final TextView tvTitleElement;

  private ToolListElementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lToolsListElement, @NonNull TextView tvTitleElement) {
    this.rootView = rootView;
    this.lToolsListElement = lToolsListElement;
    this.tvTitleElement = tvTitleElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout parameters but stays unattached here; when attachToParent
    // is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.tool_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolListElementBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // The root layout itself is the list element.
      LinearLayout lToolsListElement = (LinearLayout) rootView;

      id = R.id.tvTitleElement;
      TextView tvTitleElement = rootView.findViewById(id);
      if (tvTitleElement == null) {
        break missingId;
      }

      // lToolsListElement and rootView are the same object, so both fields hold it.
      return new ToolListElementBinding((LinearLayout) rootView, lToolsListElement, tvTitleElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
