/*
 * Holds typed references to the four named views of an add_more_item_shimmer_layout tree. All four
 * are typed as plain View, so any widget class carrying those ids satisfies bind. The inflate
 * overloads build the tree and hand it to bind. bind looks each view up once, throws on the first
 * one that is missing, and passes the results to the constructor.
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

public final class AddMoreItemShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addBtnContainer;

  @NonNull
  public final View addMoreMealImage;

  @NonNull
  public final View addMoreMealPrice;

  @NonNull
  public final View addMoreMealTitle;

  private AddMoreItemShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addBtnContainer, @NonNull View addMoreMealImage, @NonNull View addMoreMealPrice,
      @NonNull View addMoreMealTitle) {
    this.rootView = rootView;
    this.addBtnContainer = addBtnContainer;
    this.addMoreMealImage = addMoreMealImage;
    this.addMoreMealPrice = addMoreMealPrice;
    this.addMoreMealTitle = addMoreMealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is done separately below, so that the
    // inflated root, not the parent, reaches bind; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.add_more_item_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreItemShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The four lookups run in the order shown. A tree lacking both add_more_meal_image and
    // add_more_meal_price reports only add_more_meal_image, because it is checked first.
    missingId: {
      id = R.id.addBtnContainer;
      View addBtnContainer = rootView.findViewById(id);
      if (addBtnContainer == null) {
        break missingId;
      }

      id = R.id.add_more_meal_image;
      View addMoreMealImage = rootView.findViewById(id);
      if (addMoreMealImage == null) {
        break missingId;
      }

      id = R.id.add_more_meal_price;
      View addMoreMealPrice = rootView.findViewById(id);
      if (addMoreMealPrice == null) {
        break missingId;
      }

      id = R.id.add_more_meal_title;
      View addMoreMealTitle = rootView.findViewById(id);
      if (addMoreMealTitle == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout. Any other type throws ClassCastException
      // here, and only after all four lookups have passed.
      return new AddMoreItemShimmerLayoutBinding((ConstraintLayout) rootView, addBtnContainer,
          addMoreMealImage, addMoreMealPrice, addMoreMealTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
