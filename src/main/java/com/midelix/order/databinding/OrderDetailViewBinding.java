/*
 * Holds direct references to the views of the order detail layout, so callers can fill its meal,
 * price, saving and total rows without repeated lookups. An instance is made only by bind, and
 * both inflate overloads reach bind after inflating the order_detail_view layout. bind looks up
 * twenty-four child views by id in a fixed order and fails on the first one absent, so a
 * constructed binding never carries a null reference. The root is exposed through getRoot, typed
 * as ConstraintLayout.
 */
package com.midelix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.order.R;

public final class OrderDetailViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose top element is another type fails there with a ClassCastException rather
   * than a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditsAmount;

  @NonNull
  public final RelativeLayout creditsContainer;

  @NonNull
  public final TextView deliveryFeeAmount;

  @NonNull
  public final RelativeLayout deliveryFeeContainer;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final TextView mealAddOns;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView mealPrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView perkSavingAmount;

  @NonNull
  public final RelativeLayout perkSavingContainer;

  @NonNull
  public final TextView proSavingAmount;

  @NonNull
  public final RelativeLayout proSavingContainer;

  @NonNull
  public final ImageView proTag;

  @NonNull
  public final TextView promoSavingAmount;

  @NonNull
  public final RelativeLayout promoSavingContainer;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView subtotalAmount;

  @NonNull
  public final RelativeLayout subtotalContainer;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final LinearLayout totalPriceContainer;

  /**
   * Typed as plain View because bind only checks that it exists. Code that needs a specific widget
   * type has to cast it.
   */
  @NonNull
  public final View view;

  private OrderDetailViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView creditsAmount,
      @NonNull RelativeLayout creditsContainer, @NonNull TextView deliveryFeeAmount,
      @NonNull RelativeLayout deliveryFeeContainer, @NonNull TextView discountAmount,
      @NonNull RelativeLayout discountContainer, @NonNull TextView mealAddOns,
      @NonNull TextView mealName, @NonNull TextView mealPrice, @NonNull TextView originalPrice,
      @NonNull TextView perkSavingAmount, @NonNull RelativeLayout perkSavingContainer,
      @NonNull TextView proSavingAmount, @NonNull RelativeLayout proSavingContainer,
      @NonNull ImageView proTag, @NonNull TextView promoSavingAmount,
      @NonNull RelativeLayout promoSavingContainer, @NonNull TextView quantity,
      @NonNull TextView restaurantName, @NonNull TextView subtotalAmount,
      @NonNull RelativeLayout subtotalContainer, @NonNull TextView totalPrice,
      @NonNull LinearLayout totalPriceContainer, @NonNull View view) {
    this.rootView = rootView;
    this.creditsAmount = creditsAmount;
    this.creditsContainer = creditsContainer;
    this.deliveryFeeAmount = deliveryFeeAmount;
    this.deliveryFeeContainer = deliveryFeeContainer;
    this.discountAmount = discountAmount;
    this.discountContainer = discountContainer;
    this.mealAddOns = mealAddOns;
    this.mealName = mealName;
    this.mealPrice = mealPrice;
    this.originalPrice = originalPrice;
    this.perkSavingAmount = perkSavingAmount;
    this.perkSavingContainer = perkSavingContainer;
    this.proSavingAmount = proSavingAmount;
    this.proSavingContainer = proSavingContainer;
    this.proTag = proTag;
    this.promoSavingAmount = promoSavingAmount;
    this.promoSavingContainer = promoSavingContainer;
    this.quantity = quantity;
    this.restaurantName = restaurantName;
    this.subtotalAmount = subtotalAmount;
    this.subtotalContainer = subtotalContainer;
    this.totalPrice = totalPrice;
    this.totalPriceContainer = totalPriceContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // Attaching is always refused here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.order_detail_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the same root whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static OrderDetailViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id still names the
    // view that failed. Checks run in the order written: if both mealName and totalPrice were
    // absent, the search stops at mealName and only that name reaches the message.
    missingId: {
      id = R.id.creditsAmount;
      // findViewById searches rootView and all its descendants and returns a match. It returns
      // null if no view in that subtree has the id.
      TextView creditsAmount = rootView.findViewById(id);
      if (creditsAmount == null) {
        break missingId;
      }

      id = R.id.creditsContainer;
      RelativeLayout creditsContainer = rootView.findViewById(id);
      if (creditsContainer == null) {
        break missingId;
      }

      id = R.id.deliveryFeeAmount;
      TextView deliveryFeeAmount = rootView.findViewById(id);
      if (deliveryFeeAmount == null) {
        break missingId;
      }

      id = R.id.deliveryFeeContainer;
      RelativeLayout deliveryFeeContainer = rootView.findViewById(id);
      if (deliveryFeeContainer == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      TextView discountAmount = rootView.findViewById(id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      RelativeLayout discountContainer = rootView.findViewById(id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.mealAddOns;
      TextView mealAddOns = rootView.findViewById(id);
      if (mealAddOns == null) {
        break missingId;
      }

      id = R.id.mealName;
      TextView mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.mealPrice;
      TextView mealPrice = rootView.findViewById(id);
      if (mealPrice == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.perkSavingAmount;
      TextView perkSavingAmount = rootView.findViewById(id);
      if (perkSavingAmount == null) {
        break missingId;
      }

      id = R.id.perkSavingContainer;
      RelativeLayout perkSavingContainer = rootView.findViewById(id);
      if (perkSavingContainer == null) {
        break missingId;
      }

      id = R.id.proSavingAmount;
      TextView proSavingAmount = rootView.findViewById(id);
      if (proSavingAmount == null) {
        break missingId;
      }

      id = R.id.proSavingContainer;
      RelativeLayout proSavingContainer = rootView.findViewById(id);
      if (proSavingContainer == null) {
        break missingId;
      }

      id = R.id.proTag;
      ImageView proTag = rootView.findViewById(id);
      if (proTag == null) {
        break missingId;
      }

      id = R.id.promoSavingAmount;
      TextView promoSavingAmount = rootView.findViewById(id);
      if (promoSavingAmount == null) {
        break missingId;
      }

      id = R.id.promoSavingContainer;
      RelativeLayout promoSavingContainer = rootView.findViewById(id);
      if (promoSavingContainer == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.subtotalAmount;
      TextView subtotalAmount = rootView.findViewById(id);
      if (subtotalAmount == null) {
        break missingId;
      }

      id = R.id.subtotalContainer;
      RelativeLayout subtotalContainer = rootView.findViewById(id);
      if (subtotalContainer == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceContainer;
      LinearLayout totalPriceContainer = rootView.findViewById(id);
      if (totalPriceContainer == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-four ids were found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root of order_detail_view is a ConstraintLayout. The found child
      // views are passed in the same order as the constructor's parameters.
      return new OrderDetailViewBinding((ConstraintLayout) rootView, creditsAmount, creditsContainer,
          deliveryFeeAmount, deliveryFeeContainer, discountAmount, discountContainer, mealAddOns,
          mealName, mealPrice, originalPrice, perkSavingAmount, perkSavingContainer,
          proSavingAmount, proSavingContainer, proTag, promoSavingAmount, promoSavingContainer,
          quantity, restaurantName, subtotalAmount, subtotalContainer, totalPrice,
          totalPriceContainer, view);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout missing any one of the views produces this
    // exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
