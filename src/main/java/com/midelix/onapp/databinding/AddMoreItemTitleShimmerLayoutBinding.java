/*
 * Binds an add_more_item_title_shimmer_layout tree whose LinearLayout root holds one required
 * view, add_more_meal_image. inflate creates the tree, and bind checks that single view before
 * storing it alongside the root.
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

public final class AddMoreItemTitleShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View addMoreMealImage;

  private AddMoreItemTitleShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View addMoreMealImage) {
    this.rootView = rootView;
    this.addMoreMealImage = addMoreMealImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreItemTitleShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreItemTitleShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent.
    // parent, if given, only shapes the layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.add_more_item_title_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreItemTitleShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // add_more_meal_image, so the error always names that id.
    missingId: {
      id = R.id.add_more_meal_image;
      View addMoreMealImage = rootView.findViewById(id);
      if (addMoreMealImage == null) {
        break missingId;
      }

      return new AddMoreItemTitleShimmerLayoutBinding((LinearLayout) rootView, addMoreMealImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
