/*
 * Binds the full meal layout, a CardView root with a next icon and a meal image. Inflation goes
 * through bind, which checks both ids in turn and throws naming the first one absent. A binding is
 * therefore only built when both images exist.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class ViewFullMealLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final ImageView mealImage;

  private ViewFullMealLayoutBinding(@NonNull CardView rootView, @NonNull ImageView iconNext,
      @NonNull ImageView mealImage) {
    this.rootView = rootView;
    this.iconNext = iconNext;
    this.mealImage = mealImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_full_meal_layout, parent, false);
    // The view is inflated unattached and added here only on request, so parent must be non-null
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullMealLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the lookup that failed, which the throw below reports
    // by resource name.
    missingId: {
      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      // The meal image id comes from the com.midelix.ops R class, so the layout must use that id
      // for it.
      id = com.midelix.ops.R.id.meal_image;
      ImageView mealImage = rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here even when both children were
      // found.
      return new ViewFullMealLayoutBinding((CardView) rootView, iconNext, mealImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
