/*
 * Binds the carousal_meal_placeholder layout, holding its ConstraintLayout root and six child
 * views found by ID. Every child except cardView is typed as plain View, so bind accepts any
 * widget type under those IDs. The inflate overloads inflate the layout detached, optionally
 * attach it by hand, and then call bind. bind either returns a complete binding or throws, naming
 * the first missing ID.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class CarousalMealPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than a specific widget, so callers that need widget-specific methods must
   * cast; the same holds for mealImage, mealName, originalPrice and price.
   */
  @NonNull
  public final View ProImageTag;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View mealImage;

  @NonNull
  public final View mealName;

  @NonNull
  public final View originalPrice;

  @NonNull
  public final View price;

  private CarousalMealPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ProImageTag, @NonNull CardView cardView, @NonNull View mealImage,
      @NonNull View mealName, @NonNull View originalPrice, @NonNull View price) {
    this.rootView = rootView;
    this.ProImageTag = ProImageTag;
    this.cardView = cardView;
    this.mealImage = mealImage;
    this.mealName = mealName;
    this.originalPrice = originalPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarousalMealPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarousalMealPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater create layout params for that
    // parent while still returning the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.carousal_meal_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarousalMealPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it holds the ID that came back null;
    // because ProImageTag is checked first, it is the one reported if several views are missing.
    missingId: {
      id = R.id.ProImageTag;
      View ProImageTag = rootView.findViewById(id);
      if (ProImageTag == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mealImage;
      View mealImage = rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.mealName;
      View mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      View originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      View price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all six lookups, so a root of another type that
      // does contain those views fails here with ClassCastException.
      return new CarousalMealPlaceholderBinding((ConstraintLayout) rootView, ProImageTag, cardView,
          mealImage, mealName, originalPrice, price);
    }
    // getResourceName turns the remembered numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
