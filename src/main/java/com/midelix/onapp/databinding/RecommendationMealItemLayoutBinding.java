/*
 * Binds the recommendation_meal_item_layout resource, whose root is a CardView, to typed fields.
 * inflate creates the view tree, optionally adds it to a parent, and passes it to bind. bind finds
 * eight child views by id in order and builds the binding through the private constructor. The
 * root itself is also exposed as recommendedMealParentLayout, taken by a cast rather than a
 * lookup, so it never triggers the missing-view exception.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.munchonlib.customviews.TouchyRecyclerView;
import com.midelix.onapp.R;

public final class RecommendationMealItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView defaultPrice;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView mealName;

  /**
   * Typed as the TouchyRecyclerView class from munchonlib; findViewById's generic result is cast
   * to this type, so the layout must use that class or a subclass at this id or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TouchyRecyclerView mealTagsRecyclerView;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final TextView proMealPrice;

  /**
   * Refers to the same CardView object as rootView, since both come from casting the view passed
   * to bind.
   */
  @NonNull
  public final CardView recommendedMealParentLayout;

  private RecommendationMealItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView defaultPrice, @NonNull ImageView iconNext, @NonNull ImageView mealImage,
      @NonNull TextView mealName, @NonNull TouchyRecyclerView mealTagsRecyclerView,
      @NonNull RelativeLayout priceLayout, @NonNull ImageView proIcon,
      @NonNull TextView proMealPrice, @NonNull CardView recommendedMealParentLayout) {
    this.rootView = rootView;
    this.defaultPrice = defaultPrice;
    this.iconNext = iconNext;
    this.mealImage = mealImage;
    this.mealName = mealName;
    this.mealTagsRecyclerView = mealTagsRecyclerView;
    this.priceLayout = priceLayout;
    this.proIcon = proIcon;
    this.proMealPrice = proMealPrice;
    this.recommendedMealParentLayout = recommendedMealParentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationMealItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationMealItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the CardView root that bind casts;
    // attaching, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.recommendation_meal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationMealItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.default_price;
      TextView defaultPrice = rootView.findViewById(id);
      if (defaultPrice == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.meal_image;
      ImageView mealImage = rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.meal_name;
      TextView mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.meal_tags_recycler_view;
      TouchyRecyclerView mealTagsRecyclerView = rootView.findViewById(id);
      if (mealTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      ImageView proIcon = rootView.findViewById(id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.pro_meal_price;
      TextView proMealPrice = rootView.findViewById(id);
      if (proMealPrice == null) {
        break missingId;
      }

      // Taken from the root view itself rather than looked up, so it cannot send bind to the
      // missing-view path; a root that is not a CardView fails here with ClassCastException.
      CardView recommendedMealParentLayout = (CardView) rootView;

      return new RecommendationMealItemLayoutBinding((CardView) rootView, defaultPrice, iconNext,
          mealImage, mealName, mealTagsRecyclerView, priceLayout, proIcon, proMealPrice,
          recommendedMealParentLayout);
    }
    // Reached only after a break; id then holds the first id in the lookup order above that was
    // not found, for example default_price when the item lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
