/*
 * Binds the cart_item layout, holding its ConstraintLayout root plus a RecyclerView and two
 * TextViews found by ID. inflate creates the tree detached, attaches it by hand when asked, and
 * passes it to bind. bind looks up the three views in order and either builds the binding or
 * throws, naming the first missing ID.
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

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartInnerItem;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderReceiveBy;

  private CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView cartInnerItem,
      @NonNull TextView orderDate, @NonNull TextView orderReceiveBy) {
    this.rootView = rootView;
    this.cartInnerItem = cartInnerItem;
    this.orderDate = orderDate;
    this.orderReceiveBy = orderReceiveBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; with attachToRoot false the call returns the
    // cart_item root, which bind needs to cast.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the error after the block can name it; cartInnerItem is
    // checked first, then orderDate, then orderReceiveBy.
    missingId: {
      id = R.id.cartInnerItem;
      RecyclerView cartInnerItem = rootView.findViewById(id);
      if (cartInnerItem == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderReceiveBy;
      TextView orderReceiveBy = rootView.findViewById(id);
      if (orderReceiveBy == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all three lookups, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new CartItemBinding((ConstraintLayout) rootView, cartInnerItem, orderDate,
          orderReceiveBy);
    }
    // Runs only after a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
