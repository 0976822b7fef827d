/*
 * Wraps the favourite screen layout so callers reach its views through typed final fields instead
 * of repeated lookups. Both inflate overloads end in bind, which looks up six child views in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * Only when all six are found does bind build the object through the private constructor. The root
 * is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.onapp.R;

public final class ActivityFavouriteScreenBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which ViewBinding requires; the child view
   * fields below are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backToDailyMenu;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final RecyclerView favouriteMainMealRecyclerview;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView noFavouriteToShowText;

  @NonNull
  public final TextView selectHeartIconText;

  /**
   * Private, so instances come only from bind, after every argument was checked for null.
   */
  private ActivityFavouriteScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backToDailyMenu, @NonNull CustomToolbar customToolbar,
      @NonNull RecyclerView favouriteMainMealRecyclerview, @NonNull ImageView imageView16,
      @NonNull TextView noFavouriteToShowText, @NonNull TextView selectHeartIconText) {
    this.rootView = rootView;
    this.backToDailyMenu = backToDailyMenu;
    this.customToolbar = customToolbar;
    this.favouriteMainMealRecyclerview = favouriteMainMealRecyclerview;
    this.imageView16 = imageView16;
    this.noFavouriteToShowText = noFavouriteToShowText;
    this.selectHeartIconText = selectHeartIconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favourite_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_to_daily_menu;
      // findViewById searches the root and its descendants and gives null when no view carries the
      // id, which is what each check below tests.
      Button backToDailyMenu = rootView.findViewById(id);
      if (backToDailyMenu == null) {
        break missingId;
      }

      // This id is read from com.midelix.pro.R, not this module's R, so the layout must use that
      // id.
      id = com.midelix.pro.R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.favourite_main_meal_recyclerview;
      RecyclerView favouriteMainMealRecyclerview = rootView.findViewById(id);
      if (favouriteMainMealRecyclerview == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.noFavouriteToShowText;
      TextView noFavouriteToShowText = rootView.findViewById(id);
      if (noFavouriteToShowText == null) {
        break missingId;
      }

      id = R.id.select_heart_icon_text;
      TextView selectHeartIconText = rootView.findViewById(id);
      if (selectHeartIconText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFavouriteScreenBinding((ConstraintLayout) rootView, backToDailyMenu,
          customToolbar, favouriteMainMealRecyclerview, imageView16, noFavouriteToShowText,
          selectHeartIconText);
    }
    // getResourceName turns the last tried id into a full package:type/name string; a missing list
    // view gives a name ending in id/favourite_main_meal_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
