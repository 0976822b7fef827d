/*
 * Binds the pro_item_layout layout, a LinearLayout root holding two text views and an image view,
 * into final fields. Either inflate overload ends in bind. bind finds the three views by ID and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.midelix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.pro.R;

public final class ProItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mealDesc;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView mealTitle;

  private ProItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mealDesc,
      @NonNull ImageView mealImage, @NonNull TextView mealTitle) {
    this.rootView = rootView;
    this.mealDesc = mealDesc;
    this.mealImage = mealImage;
    this.mealTitle = mealTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root. The optional addView attaches
    // it afterwards, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.pro_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      // Lookups run in the order meal_desc, meal_image, meal_title. If two views are missing, only
      // the first in this order is reported.
      id = R.id.meal_desc;
      TextView mealDesc = rootView.findViewById(id);
      if (mealDesc == null) {
        break missingId;
      }

      id = R.id.meal_image;
      ImageView mealImage = rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.meal_title;
      TextView mealTitle = rootView.findViewById(id);
      if (mealTitle == null) {
        break missingId;
      }

      // All three views were found. The cast assumes the root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ProItemLayoutBinding((LinearLayout) rootView, mealDesc, mealImage, mealTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
