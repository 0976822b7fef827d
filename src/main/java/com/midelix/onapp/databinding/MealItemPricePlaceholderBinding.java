/*
 * Binds the meal_item_price_placeholder layout, a LinearLayout root with one required child, tv_1,
 * held as a plain View. The inflate overloads pass the inflated root to bind, which looks up tv_1
 * and either builds the binding or throws with that id's resource name.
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

public final class MealItemPricePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tv1;

  private MealItemPricePlaceholderBinding(@NonNull LinearLayout rootView, @NonNull View tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealItemPricePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealItemPricePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so it happens only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.meal_item_price_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealItemPricePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_1;
      View tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing tv_1 is reported before a root of the
      // wrong type would be.
      return new MealItemPricePlaceholderBinding((LinearLayout) rootView, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
