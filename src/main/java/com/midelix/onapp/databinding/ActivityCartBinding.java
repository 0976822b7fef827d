/*
 * Binds the activity_cart layout to 22 typed view fields. These include the day tabs, item list,
 * shimmer, price loader, advisory bar, totals, checkout controls, empty-cart views and a
 * swipe-refresh container. Both inflate overloads inflate the layout unattached, add it to the
 * parent only on request, and hand the root to bind. bind looks the ids up one at a time in a
 * fixed order. The first missing id ends the lookups and becomes the subject of a
 * NullPointerException. Otherwise the views are passed to the private constructor, so any existing
 * instance holds all 22 views non-null.
 */
package com.midelix.onapp.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.midelix.onapp.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type matches the cast
   * made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMealForTitle;

  @NonNull
  public final ImageView cartBackBtn;

  @NonNull
  public final TabLayout cartDaysTab;

  @NonNull
  public final TextView cartEdit;

  @NonNull
  public final RecyclerView cartItems;

  @NonNull
  public final ShimmerFrameLayout cartMealShimmer;

  @NonNull
  public final RelativeLayout cartPriceLoader;

  @NonNull
  public final LinearLayout cartServiceAdvisory;

  @NonNull
  public final ImageView cartServiceAdvisoryCrossBtn;

  @NonNull
  public final TextView cartTitle;

  @NonNull
  public final TextView cartTotalItems;

  @NonNull
  public final TextView cartTotalPrice;

  @NonNull
  public final TextView checkoutBtn;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final LinearLayout deliveryFeeContainer;

  @NonNull
  public final ImageView emptyCartItemImg;

  @NonNull
  public final TextView emptyCartItemTitle;

  @NonNull
  public final RelativeLayout goToCheckoutLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout linearLayout4;

  /**
   * SwipeRefreshLayout comes from AndroidX, so the view under user_cart_item_refresh must be that
   * class or a subclass.
   */
  @NonNull
  public final SwipeRefreshLayout userCartItemRefresh;

  /**
   * Declared as plain View, so any view class under the view4 id passes without a cast failure.
   */
  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to build one. The 22 views arrive already checked for null.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMealForTitle, @NonNull ImageView cartBackBtn,
      @NonNull TabLayout cartDaysTab, @NonNull TextView cartEdit, @NonNull RecyclerView cartItems,
      @NonNull ShimmerFrameLayout cartMealShimmer, @NonNull RelativeLayout cartPriceLoader,
      @NonNull LinearLayout cartServiceAdvisory, @NonNull ImageView cartServiceAdvisoryCrossBtn,
      @NonNull TextView cartTitle, @NonNull TextView cartTotalItems,
      @NonNull TextView cartTotalPrice, @NonNull TextView checkoutBtn,
      @NonNull TextView deliveryFee, @NonNull LinearLayout deliveryFeeContainer,
      @NonNull ImageView emptyCartItemImg, @NonNull TextView emptyCartItemTitle,
      @NonNull RelativeLayout goToCheckoutLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout linearLayout4, @NonNull SwipeRefreshLayout userCartItemRefresh,
      @NonNull View view4) {
    this.rootView = rootView;
    this.addMealForTitle = addMealForTitle;
    this.cartBackBtn = cartBackBtn;
    this.cartDaysTab = cartDaysTab;
    this.cartEdit = cartEdit;
    this.cartItems = cartItems;
    this.cartMealShimmer = cartMealShimmer;
    this.cartPriceLoader = cartPriceLoader;
    this.cartServiceAdvisory = cartServiceAdvisory;
    this.cartServiceAdvisoryCrossBtn = cartServiceAdvisoryCrossBtn;
    this.cartTitle = cartTitle;
    this.cartTotalItems = cartTotalItems;
    this.cartTotalPrice = cartTotalPrice;
    this.checkoutBtn = checkoutBtn;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeContainer = deliveryFeeContainer;
    this.emptyCartItemImg = emptyCartItemImg;
    this.emptyCartItemTitle = emptyCartItemTitle;
    this.goToCheckoutLayout = goToCheckoutLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.userCartItemRefresh = userCartItemRefresh;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookups run top to bottom. Reordering them changes only which id is reported when
      // several are missing, not what a successful bind returns.
      id = R.id.add_meal_for_title;
      TextView addMealForTitle = rootView.findViewById(id);
      if (addMealForTitle == null) {
        break missingId;
      }

      id = R.id.cart_back_btn;
      ImageView cartBackBtn = rootView.findViewById(id);
      if (cartBackBtn == null) {
        break missingId;
      }

      id = R.id.cart_days_tab;
      // TabLayout is the Material components class. Because findViewById casts to the local's
      // type, a different view under this id throws ClassCastException rather than breaking out.
      TabLayout cartDaysTab = rootView.findViewById(id);
      if (cartDaysTab == null) {
        break missingId;
      }

      id = R.id.cart_edit;
      TextView cartEdit = rootView.findViewById(id);
      if (cartEdit == null) {
        break missingId;
      }

      id = R.id.cart_items;
      RecyclerView cartItems = rootView.findViewById(id);
      if (cartItems == null) {
        break missingId;
      }

      id = R.id.cart_meal_shimmer;
      // ShimmerFrameLayout is the Facebook Shimmer library class, and the layout must declare that
      // class under cart_meal_shimmer for this cast to pass.
      ShimmerFrameLayout cartMealShimmer = rootView.findViewById(id);
      if (cartMealShimmer == null) {
        break missingId;
      }

      id = R.id.cart_price_loader;
      RelativeLayout cartPriceLoader = rootView.findViewById(id);
      if (cartPriceLoader == null) {
        break missingId;
      }

      id = R.id.cart_service_advisory;
      LinearLayout cartServiceAdvisory = rootView.findViewById(id);
      if (cartServiceAdvisory == null) {
        break missingId;
      }

      id = R.id.cart_service_advisory_cross_btn;
      ImageView cartServiceAdvisoryCrossBtn = rootView.findViewById(id);
      if (cartServiceAdvisoryCrossBtn == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is camel case, so a rename in the layout must
      // use the same spelling here.
      id = R.id.cartTitle;
      TextView cartTitle = rootView.findViewById(id);
      if (cartTitle == null) {
        break missingId;
      }

      id = R.id.cart_total_items;
      TextView cartTotalItems = rootView.findViewById(id);
      if (cartTotalItems == null) {
        break missingId;
      }

      id = R.id.cart_total_price;
      TextView cartTotalPrice = rootView.findViewById(id);
      if (cartTotalPrice == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      TextView checkoutBtn = rootView.findViewById(id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.delivery_fee;
      TextView deliveryFee = rootView.findViewById(id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.delivery_fee_container;
      LinearLayout deliveryFeeContainer = rootView.findViewById(id);
      if (deliveryFeeContainer == null) {
        break missingId;
      }

      id = R.id.empty_cart_item_img;
      ImageView emptyCartItemImg = rootView.findViewById(id);
      if (emptyCartItemImg == null) {
        break missingId;
      }

      id = R.id.empty_cart_item_title;
      TextView emptyCartItemTitle = rootView.findViewById(id);
      if (emptyCartItemTitle == null) {
        break missingId;
      }

      id = R.id.go_to_checkout_layout;
      RelativeLayout goToCheckoutLayout = rootView.findViewById(id);
      if (goToCheckoutLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // The field named linearLayout4 is typed ConstraintLayout, so the layout must hold a
      // ConstraintLayout under this id or the cast fails.
      ConstraintLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.user_cart_item_refresh;
      SwipeRefreshLayout userCartItemRefresh = rootView.findViewById(id);
      if (userCartItemRefresh == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly. Many are TextViews, so
      // swapping two of them still compiles but puts views in the wrong fields.
      return new ActivityCartBinding((ConstraintLayout) rootView, addMealForTitle, cartBackBtn,
          cartDaysTab, cartEdit, cartItems, cartMealShimmer, cartPriceLoader, cartServiceAdvisory,
          cartServiceAdvisoryCrossBtn, cartTitle, cartTotalItems, cartTotalPrice, checkoutBtn,
          deliveryFee, deliveryFeeContainer, emptyCartItemImg, emptyCartItemTitle,
          goToCheckoutLayout, linearLayout2, linearLayout4, userCartItemRefresh, view4);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // the first four views are found but cart_items is missing, the 17 later lookups are skipped
    // and the message names cart_items. getResourceName throws its own exception if the id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
