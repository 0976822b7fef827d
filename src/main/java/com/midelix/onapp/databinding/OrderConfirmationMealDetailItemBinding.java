/*
 * Binds the order_confirmation_meal_detail_item layout, a ConstraintLayout root with six required
 * TextViews: meal_add_ons, meal_name, meal_price, order_delivers_by, quantity and restaurant_name.
 * Both inflate overloads end in bind, which looks up each TextView in that order. It builds the
 * binding only when all six are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class OrderConfirmationMealDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mealAddOns;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView mealPrice;

  @NonNull
  public final TextView orderDeliversBy;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView restaurantName;

  /**
   * Private, so instances come only from bind, which passes only views it has found in the tree.
   */
  private OrderConfirmationMealDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mealAddOns, @NonNull TextView mealName, @NonNull TextView mealPrice,
      @NonNull TextView orderDeliversBy, @NonNull TextView quantity,
      @NonNull TextView restaurantName) {
    this.rootView = rootView;
    this.mealAddOns = mealAddOns;
    this.mealName = mealName;
    this.mealPrice = mealPrice;
    this.orderDeliversBy = orderDeliversBy;
    this.quantity = quantity;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationMealDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent during inflation, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationMealDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.order_confirmation_meal_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationMealDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meal_add_ons;
      TextView mealAddOns = (TextView) rootView.findViewById(id);
      if (mealAddOns == null) {
        break missingId;
      }

      // meal_name here comes from this app's R, while MealItemLayoutBinding reads meal_name from
      // com.midelix.ops.R.
      id = R.id.meal_name;
      TextView mealName = (TextView) rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.meal_price;
      TextView mealPrice = (TextView) rootView.findViewById(id);
      if (mealPrice == null) {
        break missingId;
      }

      id = R.id.order_delivers_by;
      TextView orderDeliversBy = (TextView) rootView.findViewById(id);
      if (orderDeliversBy == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      // restaurant_name is looked up last, so it is checked only once the five earlier TextViews
      // are found.
      id = R.id.restaurant_name;
      TextView restaurantName = (TextView) rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      return new OrderConfirmationMealDetailItemBinding((ConstraintLayout) rootView, mealAddOns,
          mealName, mealPrice, orderDeliversBy, quantity, restaurantName);
    }
    // Only the first missing id is reported; for example, with both meal_price and quantity
    // absent, the message names meal_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
