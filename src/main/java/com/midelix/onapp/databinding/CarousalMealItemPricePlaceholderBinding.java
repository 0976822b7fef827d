/*
 * Wraps an inflated carousal_meal_item_price_placeholder layout whose root is a LinearLayout, and
 * exposes only that root because no child is looked up. Inflation follows the same two-overload
 * path into bind, and bind only checks and casts the root.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class CarousalMealItemPricePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CarousalMealItemPricePlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarousalMealItemPricePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarousalMealItemPricePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousal_meal_item_price_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarousalMealItemPricePlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root; the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new CarousalMealItemPricePlaceholderBinding((LinearLayout) rootView);
  }
}
