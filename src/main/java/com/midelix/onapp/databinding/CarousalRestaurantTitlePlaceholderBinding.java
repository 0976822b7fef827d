/*
 * Binds the carousal_restaurant_title_placeholder layout, keeping only its ConstraintLayout root
 * because no child is looked up by ID. Callers either inflate through one of the overloads or call
 * bind on an existing view. Both paths end in bind, which validates and casts the root.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class CarousalRestaurantTitlePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CarousalRestaurantTitlePlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarousalRestaurantTitlePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarousalRestaurantTitlePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousal_restaurant_title_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarousalRestaurantTitlePlaceholderBinding bind(@NonNull View rootView) {
    // This is the only failure check, since there are no child lookups; a null root throws
    // NullPointerException with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new CarousalRestaurantTitlePlaceholderBinding((ConstraintLayout) rootView);
  }
}
