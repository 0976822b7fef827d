/*
 * Wraps the order_confirmation_meal_details_container layout. inflate builds the view tree, and
 * bind finds the order date text and the meal details list inside a root and keeps them as fields.
 * Callers read the views from the returned object and place getRoot() in their own hierarchy. A
 * layout that lacks either view fails in bind rather than producing a partial binding.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class OrderConfirmationMealDetailsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final RecyclerView orderMealDetails;

  private OrderConfirmationMealDetailsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDate, @NonNull RecyclerView orderMealDetails) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.orderMealDetails = orderMealDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationMealDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationMealDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without being attached, and the add is done just below
    // instead. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.order_confirmation_meal_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationMealDetailsContainerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up. A break out of this block therefore leaves it naming
    // the view that was missing, which the exception message below reports.
    missingId: {
      id = R.id.order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_meal_details;
      RecyclerView orderMealDetails = rootView.findViewById(id);
      if (orderMealDetails == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new OrderConfirmationMealDetailsContainerBinding((ConstraintLayout) rootView,
          orderDate, orderMealDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
