/*
 * Binds the arabic_cart_inner_item tree, whose root is a CartSwipeLayout, and keeps nineteen
 * public view references besides the root. bind resolves eighteen of them by id in a fixed order
 * and takes the root itself as cartSwipe. It then passes twenty references to the constructor,
 * which only stores them. inflate creates the tree and delegates to bind, so either entry point
 * yields the same fully checked binding or an exception.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;
import com.midelix.thirdpartyibs.CartSwipeLayout;

public final class ArabicCartInnerItemBinding implements ViewBinding {
  @NonNull
  private final CartSwipeLayout rootView;

  @NonNull
  public final ConstraintLayout activeCartItem;

  @NonNull
  public final TextView addOnSoldOutMessage;

  @NonNull
  public final TextView addOns;

  @NonNull
  public final ImageView cartItemCrossImg;

  @NonNull
  public final ConstraintLayout cartItemParentContainer;

  /**
   * Not looked up by id: it is the root view cast to CartSwipeLayout, identical to what getRoot
   * returns.
   */
  @NonNull
  public final CartSwipeLayout cartSwipe;

  @NonNull
  public final TextView cutOffTimePass;

  @NonNull
  public final ConstraintLayout cutOffTimePassMealItemContainer;

  @NonNull
  public final RelativeLayout deleteCartItemLeft;

  @NonNull
  public final TextView deleteCartItemRight;

  @NonNull
  public final TextView deliversBy;

  @NonNull
  public final TextView mainMealSoldOutMessage;

  @NonNull
  public final TextView mealItemName;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView proTag;

  @NonNull
  public final TextView rightDeleteView;

  @NonNull
  public final TextView selectAnotherTime;

  /**
   * Many parameters share the types TextView or ConstraintLayout, so a swap of two of them in the
   * call from bind would still compile. The argument order there must match this parameter order
   * exactly.
   */
  private ArabicCartInnerItemBinding(@NonNull CartSwipeLayout rootView,
      @NonNull ConstraintLayout activeCartItem, @NonNull TextView addOnSoldOutMessage,
      @NonNull TextView addOns, @NonNull ImageView cartItemCrossImg,
      @NonNull ConstraintLayout cartItemParentContainer, @NonNull CartSwipeLayout cartSwipe,
      @NonNull TextView cutOffTimePass,
      @NonNull ConstraintLayout cutOffTimePassMealItemContainer,
      @NonNull RelativeLayout deleteCartItemLeft, @NonNull TextView deleteCartItemRight,
      @NonNull TextView deliversBy, @NonNull TextView mainMealSoldOutMessage,
      @NonNull TextView mealItemName, @NonNull TextView mealName, @NonNull TextView originalPrice,
      @NonNull TextView price, @NonNull ImageView proTag, @NonNull TextView rightDeleteView,
      @NonNull TextView selectAnotherTime) {
    this.rootView = rootView;
    this.activeCartItem = activeCartItem;
    this.addOnSoldOutMessage = addOnSoldOutMessage;
    this.addOns = addOns;
    this.cartItemCrossImg = cartItemCrossImg;
    this.cartItemParentContainer = cartItemParentContainer;
    this.cartSwipe = cartSwipe;
    this.cutOffTimePass = cutOffTimePass;
    this.cutOffTimePassMealItemContainer = cutOffTimePassMealItemContainer;
    this.deleteCartItemLeft = deleteCartItemLeft;
    this.deleteCartItemRight = deleteCartItemRight;
    this.deliversBy = deliversBy;
    this.mainMealSoldOutMessage = mainMealSoldOutMessage;
    this.mealItemName = mealItemName;
    this.mealName = mealName;
    this.originalPrice = originalPrice;
    this.price = price;
    this.proTag = proTag;
    this.rightDeleteView = rightDeleteView;
    this.selectAnotherTime = selectAnotherTime;
  }

  @Override
  @NonNull
  public CartSwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArabicCartInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArabicCartInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; with true the inflater would
    // return parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.arabic_cart_inner_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArabicCartInnerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run top to bottom, and the first missing view breaks out with id still holding its
    // id. For example, if delivers_by is absent, id is R.id.delivers_by, and none of the lookups
    // from mainMealSoldOutMessage onward run.
    missingId: {
      id = R.id.activeCartItem;
      ConstraintLayout activeCartItem = rootView.findViewById(id);
      if (activeCartItem == null) {
        break missingId;
      }

      id = R.id.addOnSoldOutMessage;
      TextView addOnSoldOutMessage = rootView.findViewById(id);
      if (addOnSoldOutMessage == null) {
        break missingId;
      }

      id = R.id.addOns;
      TextView addOns = rootView.findViewById(id);
      if (addOns == null) {
        break missingId;
      }

      id = R.id.cartItemCrossImg;
      ImageView cartItemCrossImg = rootView.findViewById(id);
      if (cartItemCrossImg == null) {
        break missingId;
      }

      id = R.id.cartItemParentContainer;
      ConstraintLayout cartItemParentContainer = rootView.findViewById(id);
      if (cartItemParentContainer == null) {
        break missingId;
      }

      // No id is assigned for this step. The cast comes after five lookups, so a tree missing
      // activeCartItem reports that missing id even if its root is also the wrong type; otherwise
      // a non-CartSwipeLayout root throws ClassCastException here.
      CartSwipeLayout cartSwipe = (CartSwipeLayout) rootView;

      id = R.id.cutOffTimePass;
      TextView cutOffTimePass = rootView.findViewById(id);
      if (cutOffTimePass == null) {
        break missingId;
      }

      id = R.id.cutOffTimePassMealItemContainer;
      ConstraintLayout cutOffTimePassMealItemContainer = rootView.findViewById(id);
      if (cutOffTimePassMealItemContainer == null) {
        break missingId;
      }

      id = R.id.deleteCartItemLeft;
      RelativeLayout deleteCartItemLeft = rootView.findViewById(id);
      if (deleteCartItemLeft == null) {
        break missingId;
      }

      id = R.id.deleteCartItemRight;
      TextView deleteCartItemRight = rootView.findViewById(id);
      if (deleteCartItemRight == null) {
        break missingId;
      }

      id = R.id.delivers_by;
      TextView deliversBy = rootView.findViewById(id);
      if (deliversBy == null) {
        break missingId;
      }

      id = R.id.mainMealSoldOutMessage;
      TextView mainMealSoldOutMessage = rootView.findViewById(id);
      if (mainMealSoldOutMessage == null) {
        break missingId;
      }

      id = R.id.meal_item_name;
      TextView mealItemName = rootView.findViewById(id);
      if (mealItemName == null) {
        break missingId;
      }

      id = R.id.meal_name;
      TextView mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.proTag;
      ImageView proTag = rootView.findViewById(id);
      if (proTag == null) {
        break missingId;
      }

      id = R.id.rightDeleteView;
      TextView rightDeleteView = rootView.findViewById(id);
      if (rightDeleteView == null) {
        break missingId;
      }

      id = R.id.select_another_time;
      TextView selectAnotherTime = rootView.findViewById(id);
      if (selectAnotherTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with rootView and cartSwipe being the
      // same object cast twice.
      return new ArabicCartInnerItemBinding((CartSwipeLayout) rootView, activeCartItem, addOnSoldOutMessage, addOns, cartItemCrossImg, cartItemParentContainer, cartSwipe, cutOffTimePass, cutOffTimePassMealItemContainer, deleteCartItemLeft, deleteCartItemRight, deliversBy, mainMealSoldOutMessage, mealItemName, mealName, originalPrice, price, proTag, rightDeleteView, selectAnotherTime);
    }
    // getResourceName converts the saved numeric id into a name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
