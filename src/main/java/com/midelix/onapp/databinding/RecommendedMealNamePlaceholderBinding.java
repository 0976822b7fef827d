/*
 * Binds the recommended_meal_name_placeholder resource, a LinearLayout root, to a single child
 * found at meal_image. The path is the same as in the other bindings: inflate, an optional
 * addView, then bind, which throws if that one id is missing.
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

public final class RecommendedMealNamePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so any widget class placed at meal_image in this layout is accepted.
   */
  @NonNull
  public final View mealImage;

  private RecommendedMealNamePlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull View mealImage) {
    this.rootView = rootView;
    this.mealImage = mealImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedMealNamePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedMealNamePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayout root rather than the parent it might
    // be attached to.
    View root = inflater.inflate(R.layout.recommended_meal_name_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedMealNamePlaceholderBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, break out with its id.
    int id;
    missingId: {
      id = R.id.meal_image;
      View mealImage = rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      // Both the lookup and the LinearLayout cast must succeed; a wrong root type fails here with
      // ClassCastException.
      return new RecommendedMealNamePlaceholderBinding((LinearLayout) rootView, mealImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
