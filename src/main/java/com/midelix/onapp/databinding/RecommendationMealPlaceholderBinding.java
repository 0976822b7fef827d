/*
 * Binds the recommendation_meal_placeholder resource, rooted in a CardView, so callers can reach
 * its seven child views. Apart from priceLayout, each child is held only as a plain View. The
 * binding therefore offers generic View operations such as visibility and layout, not text or
 * image setters. Control follows the same inflate-then-bind path as the other bindings: bind looks
 * up the ids in order and throws on the first one missing.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class RecommendationMealPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Plain View type: bind assigns findViewById's result without a narrower cast, so any widget
   * class at this id is accepted.
   */
  @NonNull
  public final View iconNext;

  @NonNull
  public final View mealDetail;

  @NonNull
  public final View mealImage;

  @NonNull
  public final View mealName;

  /**
   * The only child with a specific type; the layout must hold a RelativeLayout, or a subclass, at
   * price_layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final View proIcon;

  @NonNull
  public final View proMealPrice;

  private RecommendationMealPlaceholderBinding(@NonNull CardView rootView, @NonNull View iconNext,
      @NonNull View mealDetail, @NonNull View mealImage, @NonNull View mealName,
      @NonNull RelativeLayout priceLayout, @NonNull View proIcon, @NonNull View proMealPrice) {
    this.rootView = rootView;
    this.iconNext = iconNext;
    this.mealDetail = mealDetail;
    this.mealImage = mealImage;
    this.mealName = mealName;
    this.priceLayout = priceLayout;
    this.proIcon = proIcon;
    this.proMealPrice = proMealPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationMealPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationMealPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommendation_meal_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationMealPlaceholderBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // With several ids absent, the exception names whichever comes first here, for example
    // icon_next before meal_image.
    missingId: {
      id = R.id.icon_next;
      View iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.meal_detail;
      View mealDetail = rootView.findViewById(id);
      if (mealDetail == null) {
        break missingId;
      }

      id = R.id.meal_image;
      View mealImage = rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.meal_name;
      View mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      View proIcon = rootView.findViewById(id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.pro_meal_price;
      View proMealPrice = rootView.findViewById(id);
      if (proMealPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast to CardView still fails here if
      // the layout's root is another type.
      return new RecommendationMealPlaceholderBinding((CardView) rootView, iconNext, mealDetail,
          mealImage, mealName, priceLayout, proIcon, proMealPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
