/*
 * Binds the cart_inner_item layout, whose root is a CartSwipeLayout, and exposes nineteen public
 * view fields: eighteen found by ID and one that is the root itself. Both inflate overloads route
 * through bind. bind looks the views up in a fixed order, stops at the first missing one and
 * throws with its resource name. Otherwise the private constructor stores every reference in final
 * fields, so the binding holds no state beyond the tree it was built from.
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

public final class CartInnerItemBinding implements ViewBinding {
  /**
   * The same object as the cartSwipe field; getRoot() returns it.
   */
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
   * Not found by ID: bind fills this field with the root itself, so it aliases rootView.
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
   * Private, so the only path to an instance is bind, which passes the root twice, once as
   * rootView and once as cartSwipe.
   */
  private CartInnerItemBinding(@NonNull CartSwipeLayout rootView,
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
  public static CartInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflating returns the layout's root CartSwipeLayout even when a
    // parent is given, so bind receives the view it casts rather than the parent.
    View root = inflater.inflate(R.layout.cart_inner_item, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartInnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id pointing at the missing
    // view. With eighteen lookups in a fixed order, only the first missing one is reported; for
    // example, if both addOns and price are absent, the error names addOns.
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

      // A root that is not a CartSwipeLayout fails here with ClassCastException; this happens
      // after the first five lookups have succeeded and before the rest run.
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

      id = R.id.deliversBy;
      TextView deliversBy = rootView.findViewById(id);
      if (deliversBy == null) {
        break missingId;
      }

      id = R.id.mainMealSoldOutMessage;
      TextView mainMealSoldOutMessage = rootView.findViewById(id);
      if (mainMealSoldOutMessage == null) {
        break missingId;
      }

      id = R.id.mealItemName;
      TextView mealItemName = rootView.findViewById(id);
      if (mealItemName == null) {
        break missingId;
      }

      id = R.id.mealName;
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

      id = R.id.selectAnotherTime;
      TextView selectAnotherTime = rootView.findViewById(id);
      if (selectAnotherTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the root is cast again for
      // the rootView argument.
      return new CartInnerItemBinding((CartSwipeLayout) rootView, activeCartItem, addOnSoldOutMessage,
          addOns, cartItemCrossImg, cartItemParentContainer, cartSwipe, cutOffTimePass,
          cutOffTimePassMealItemContainer, deleteCartItemLeft, deleteCartItemRight, deliversBy,
          mainMealSoldOutMessage, mealItemName, mealName, originalPrice, price, proTag,
          rightDeleteView, selectAnotherTime);
    }
    // Resolves the ID left in id to its resource name, so the exception identifies which view the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is returned, so callers never receive one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
