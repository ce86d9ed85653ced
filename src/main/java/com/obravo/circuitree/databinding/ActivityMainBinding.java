/*
 * Binds the main screen's activity_main layout. inflate builds the tree and hands its root to
 * bind, which requires an app bar, a bottom navigation view, a content frame, a toolbar and a
 * toolbar text view. bind wraps them with the root cast to CoordinatorLayout. Because the
 * constructor is private and bind checks every lookup, each field of an instance is non-null and
 * fixed.
 */
package com.obravo.circuitree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obravo.circuitree.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablMain;

  @NonNull
  public final BottomNavigationView bnvNavigation;

  /**
   * Bound only as a container; this binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar1;

  /**
   * Parameter order must follow the call in bind, where each argument is the view found for the
   * matching id.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout ablMain,
      @NonNull BottomNavigationView bnvNavigation, @NonNull FrameLayout flContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbar1) {
    this.rootView = rootView;
    this.ablMain = ablMain;
    this.bnvNavigation = bnvNavigation;
    this.flContent = flContent;
    this.toolbar = toolbar;
    this.tvToolbar1 = tvToolbar1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes produce no layout params until the view is
   * placed somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout's root,
    // which bind needs to find the children. With attach set to true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree with these ids can be bound, whether freshly inflated or already on screen,
   * since the lookups search the root and all its descendants.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ablMain;
      AppBarLayout ablMain = rootView.findViewById(id);
      if (ablMain == null) {
        break missingId;
      }

      id = R.id.bnvNavigation;
      BottomNavigationView bnvNavigation = rootView.findViewById(id);
      if (bnvNavigation == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbar1;
      TextView tvToolbar1 = rootView.findViewById(id);
      if (tvToolbar1 == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a wrong root type surfaces as
      // ClassCastException rather than the message below.
      return new ActivityMainBinding((CoordinatorLayout) rootView, ablMain, bnvNavigation, flContent,
          toolbar, tvToolbar1);
    }
    // For example "com.obravo.circuitree:id/flContent" when the frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
