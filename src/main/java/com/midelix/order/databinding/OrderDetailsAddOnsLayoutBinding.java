/*
 * Binds the add-on row layout of order details, exposing its price and meal-name text views
 * through fields that bind fills once. Both inflate overloads inflate order_details_add_ons_layout
 * and hand the root to bind, which fails on the first missing id.
 */
package com.midelix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.order.R;

public final class OrderDetailsAddOnsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOnPrice;

  @NonNull
  public final TextView addOnsMealName;

  /**
   * Points at the same LinearLayout as rootView. bind assigns it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout addOnsPriceLayout;

  private OrderDetailsAddOnsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOnPrice, @NonNull TextView addOnsMealName,
      @NonNull LinearLayout addOnsPriceLayout) {
    this.rootView = rootView;
    this.addOnPrice = addOnPrice;
    this.addOnsMealName = addOnsMealName;
    this.addOnsPriceLayout = addOnsPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsAddOnsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsAddOnsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_add_ons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsAddOnsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Only two ids are checked. add_on_price is looked up first, so if both are missing, the
    // message names add_on_price.
    missingId: {
      id = R.id.add_on_price;
      TextView addOnPrice = rootView.findViewById(id);
      if (addOnPrice == null) {
        break missingId;
      }

      id = R.id.add_ons_meal_name;
      TextView addOnsMealName = rootView.findViewById(id);
      if (addOnsMealName == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this layout. If the root is not a LinearLayout,
      // the cast throws ClassCastException before the binding is built.
      LinearLayout addOnsPriceLayout = (LinearLayout) rootView;

      return new OrderDetailsAddOnsLayoutBinding((LinearLayout) rootView, addOnPrice, addOnsMealName,
          addOnsPriceLayout);
    }
    // getResourceName gives the full package:type/entry name for the id assigned last, which is
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
