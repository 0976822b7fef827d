/*
 * Binds the favourite_meals_inner_view layout, whose root must be a ConstraintLayout, to typed
 * references for two images and two text views. Either inflate overload builds the tree and passes
 * it to bind. bind can also be called directly on a view that already exists, and it runs the same
 * lookups and checks. The result holds nothing beyond the final view references, set once in the
 * private constructor.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class FavouriteMealsInnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView favouriteMealImage;

  @NonNull
  public final TextView favouriteMealName;

  @NonNull
  public final TextView favouriteMealRestaurantName;

  private FavouriteMealsInnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favouriteIcon, @NonNull ImageView favouriteMealImage,
      @NonNull TextView favouriteMealName, @NonNull TextView favouriteMealRestaurantName) {
    this.rootView = rootView;
    this.favouriteIcon = favouriteIcon;
    this.favouriteMealImage = favouriteMealImage;
    this.favouriteMealName = favouriteMealName;
    this.favouriteMealRestaurantName = favouriteMealRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteMealsInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteMealsInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation because attachToRoot is false; it is
    // attached by addView below when asked, and that call fails if the parent is null.
    View root = inflater.inflate(R.layout.favourite_meals_inner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteMealsInnerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: icon, image, name, then restaurant name. The first null
    // ends the block. If both text views are missing, the error names favourite_meal_name, because
    // it is checked first.
    missingId: {
      id = R.id.favourite_icon;
      ImageView favouriteIcon = rootView.findViewById(id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.favourite_meal_image;
      ImageView favouriteMealImage = rootView.findViewById(id);
      if (favouriteMealImage == null) {
        break missingId;
      }

      id = R.id.favourite_meal_name;
      TextView favouriteMealName = rootView.findViewById(id);
      if (favouriteMealName == null) {
        break missingId;
      }

      id = R.id.favourite_meal_restaurant_name;
      TextView favouriteMealRestaurantName = rootView.findViewById(id);
      if (favouriteMealRestaurantName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // four children were found.
      return new FavouriteMealsInnerViewBinding((ConstraintLayout) rootView, favouriteIcon,
          favouriteMealImage, favouriteMealName, favouriteMealRestaurantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
