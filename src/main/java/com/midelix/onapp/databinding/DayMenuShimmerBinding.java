/*
 * Binds the day_menu_shimmer layout, whose root view is itself the only bound element: bind
 * performs no lookups and stores the same ShimmerFrameLayout as both root and menusPlaceholder.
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

public final class DayMenuShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final ShimmerFrameLayout menusPlaceholder;

  private DayMenuShimmerBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static DayMenuShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayMenuShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies LayoutParams and bind gets the layout's
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.day_menu_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayMenuShimmerBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds and would otherwise yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout menusPlaceholder = (ShimmerFrameLayout) rootView;

    return new DayMenuShimmerBinding((ShimmerFrameLayout) rootView, menusPlaceholder);
  }
}
