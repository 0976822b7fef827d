/*
 * Binds the carousal_menu_item_layout layout: a LinearLayout root that holds one RecyclerView
 * found by ID. bind exposes the root twice, through getRoot() and through the
 * carousalMenuMealsParent field. It throws, naming the ID, if the RecyclerView is absent.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class CarousalMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carousalMenuMeals;

  /**
   * Not found by ID; it holds the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout carousalMenuMealsParent;

  private CarousalMenuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carousalMenuMeals,
      @NonNull LinearLayout carousalMenuMealsParent) {
    this.rootView = rootView;
    this.carousalMenuMeals = carousalMenuMeals;
    this.carousalMenuMealsParent = carousalMenuMealsParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarousalMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarousalMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousal_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarousalMenuItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout ID carousal_menu_meals maps to the camel-case field carousalMenuMeals.
      id = R.id.carousal_menu_meals;
      RecyclerView carousalMenuMeals = rootView.findViewById(id);
      if (carousalMenuMeals == null) {
        break missingId;
      }

      // This is the root itself, not a lookup; a root that is not a LinearLayout fails here with
      // ClassCastException, after the RecyclerView has already been found.
      LinearLayout carousalMenuMealsParent = (LinearLayout) rootView;

      return new CarousalMenuItemLayoutBinding((LinearLayout) rootView, carousalMenuMeals,
          carousalMenuMealsParent);
    }
    // Reachable only when the carousal_menu_meals lookup returned null, so id always names that
    // view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
