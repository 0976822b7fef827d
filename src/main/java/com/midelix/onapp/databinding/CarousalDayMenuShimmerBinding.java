/*
 * Wraps a carousal_day_menu_shimmer tree whose only bound view is its ShimmerFrameLayout root,
 * exposed both by getRoot and as menusPlaceholder. inflate creates the tree, and bind wraps it
 * without any id lookup.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midelix.onapp.R;

public final class CarousalDayMenuShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout menusPlaceholder;

  private CarousalDayMenuShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout menusPlaceholder) {
    this.rootView = rootView;
    this.menusPlaceholder = menusPlaceholder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarousalDayMenuShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarousalDayMenuShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousal_day_menu_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarousalDayMenuShimmerBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView for a null argument. With
    // no lookups, there is no missing-id path in this bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, the only other way bind can fail.
    ShimmerFrameLayout menusPlaceholder = (ShimmerFrameLayout) rootView;

    return new CarousalDayMenuShimmerBinding((ShimmerFrameLayout) rootView, menusPlaceholder);
  }
}
