/*
 * Gives typed, final references to the views of the place_order_dialog_layout resource, whose root
 * is a CoordinatorLayout. Control runs from either inflate overload through LayoutInflater and an
 * optional addView on the parent, then into bind. bind finds each of the 24 child views by id in a
 * fixed order and hands them to the private constructor. Because that constructor is private and
 * only bind calls it, every instance has all 24 fields set to views that were found. A layout
 * missing any of those ids makes bind throw instead of returning a partial binding.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midelix.onapp.R;

/**
 * Holds one final field per bound view and does no work after construction beyond holding these
 * references, so callers read fields such as mealName or regularPriceButton directly.
 */
public final class PlaceOrderDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; bind casts the view
   * it receives to CoordinatorLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView descMoreText;

  @NonNull
  public final TextView mealComesWith;

  @NonNull
  public final TextView mealDesc;

  @NonNull
  public final LinearLayout mealDescLayout;

  @NonNull
  public final TextView mealName;

  /**
   * bind only locates this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView mealTagsRecyclerView;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView placeOrderDialogRestaurantName;

  @NonNull
  public final RelativeLayout proButtonLayout;

  @NonNull
  public final TextView proMealPrice;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final TextView proPriceTitleWithoutTrial;

  @NonNull
  public final ImageView proTag;

  /**
   * Typed as plain View, so only generic View operations such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View promoDivider;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final TextView promoMessage;

  @NonNull
  public final Button regularPriceButton;

  @NonNull
  public final TextView regularPriceLabel;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only stores its arguments and checks none of them, relying on bind to have rejected every null
   * lookup before calling it.
   */
  private PlaceOrderDialogLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backNavigation,
      @NonNull TextView deliveryAddress, @NonNull TextView descMoreText,
      @NonNull TextView mealComesWith, @NonNull TextView mealDesc, @NonNull LinearLayout mealDescLayout,
      @NonNull TextView mealName, @NonNull RecyclerView mealTagsRecyclerView,
      @NonNull TextView orderDetail, @NonNull TextView placeOrderDialogRestaurantName,
      @NonNull RelativeLayout proButtonLayout, @NonNull TextView proMealPrice,
      @NonNull TextView proPrice, @NonNull TextView proPriceTitleWithoutTrial,
      @NonNull ImageView proTag, @NonNull View promoDivider, @NonNull LinearLayout promoLayout,
      @NonNull TextView promoMessage, @NonNull Button regularPriceButton,
      @NonNull TextView regularPriceLabel, @NonNull TextView restaurantName, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backNavigation = backNavigation;
    this.deliveryAddress = deliveryAddress;
    this.descMoreText = descMoreText;
    this.mealComesWith = mealComesWith;
    this.mealDesc = mealDesc;
    this.mealDescLayout = mealDescLayout;
    this.mealName = mealName;
    this.mealTagsRecyclerView = mealTagsRecyclerView;
    this.orderDetail = orderDetail;
    this.placeOrderDialogRestaurantName = placeOrderDialogRestaurantName;
    this.proButtonLayout = proButtonLayout;
    this.proMealPrice = proMealPrice;
    this.proPrice = proPrice;
    this.proPriceTitleWithoutTrial = proPriceTitleWithoutTrial;
    this.proTag = proTag;
    this.promoDivider = promoDivider;
    this.promoLayout = promoLayout;
    this.promoMessage = promoMessage;
    this.regularPriceButton = regularPriceButton;
    this.regularPriceLabel = regularPriceLabel;
    this.restaurantName = restaurantName;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same CoordinatorLayout object that bind received, so this is the view to show or
   * add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no LayoutParams from a container, and nothing
   * is attached.
   */
  @NonNull
  public static PlaceOrderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is the view bind has to cast and search; a non-null parent is still used
    // to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.place_order_dialog_layout, parent, false);
    // Attaching is done as a separate step after inflation, so the view added to the parent and
    // the binding's root are the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds these ids, freshly inflated or not; findViewById
   * searches the view and its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static PlaceOrderDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the throw below
    // while id still holds the id that was not found. The lookup order therefore decides which id
    // is reported: with both app_bar and toolbar absent, app_bar is named because it is checked
    // first, and no later lookups run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_navigation;
      ImageView backNavigation = rootView.findViewById(id);
      if (backNavigation == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = rootView.findViewById(id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.desc_more_text;
      TextView descMoreText = rootView.findViewById(id);
      if (descMoreText == null) {
        break missingId;
      }

      id = R.id.meal_comes_with;
      TextView mealComesWith = rootView.findViewById(id);
      if (mealComesWith == null) {
        break missingId;
      }

      id = R.id.meal_desc;
      TextView mealDesc = rootView.findViewById(id);
      if (mealDesc == null) {
        break missingId;
      }

      id = R.id.meal_desc_layout;
      LinearLayout mealDescLayout = rootView.findViewById(id);
      if (mealDescLayout == null) {
        break missingId;
      }

      id = R.id.meal_name;
      TextView mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.meal_tags_recycler_view;
      RecyclerView mealTagsRecyclerView = rootView.findViewById(id);
      if (mealTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_detail;
      TextView orderDetail = rootView.findViewById(id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.place_order_dialog_restaurant_name;
      TextView placeOrderDialogRestaurantName = rootView.findViewById(id);
      if (placeOrderDialogRestaurantName == null) {
        break missingId;
      }

      id = R.id.pro_button_layout;
      RelativeLayout proButtonLayout = rootView.findViewById(id);
      if (proButtonLayout == null) {
        break missingId;
      }

      id = R.id.pro_meal_price;
      TextView proMealPrice = rootView.findViewById(id);
      if (proMealPrice == null) {
        break missingId;
      }

      id = R.id.pro_price;
      TextView proPrice = rootView.findViewById(id);
      if (proPrice == null) {
        break missingId;
      }

      id = 2131363395;
      TextView proPriceTitleWithoutTrial = rootView.findViewById(id);
      if (proPriceTitleWithoutTrial == null) {
        break missingId;
      }

      id = R.id.pro_tag;
      ImageView proTag = rootView.findViewById(id);
      if (proTag == null) {
        break missingId;
      }

      id = R.id.promo_divider;
      View promoDivider = rootView.findViewById(id);
      if (promoDivider == null) {
        break missingId;
      }

      id = R.id.promo_layout;
      LinearLayout promoLayout = rootView.findViewById(id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.promo_message;
      TextView promoMessage = rootView.findViewById(id);
      if (promoMessage == null) {
        break missingId;
      }

      id = R.id.regular_price_button;
      Button regularPriceButton = rootView.findViewById(id);
      if (regularPriceButton == null) {
        break missingId;
      }

      id = R.id.regular_price_label;
      TextView regularPriceLabel = rootView.findViewById(id);
      if (regularPriceLabel == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views.
      return new PlaceOrderDialogLayoutBinding((CoordinatorLayout) rootView, appBar, backNavigation,
          deliveryAddress, descMoreText, mealComesWith, mealDesc, mealDescLayout, mealName,
          mealTagsRecyclerView, orderDetail, placeOrderDialogRestaurantName, proButtonLayout,
          proMealPrice, proPrice, proPriceTitleWithoutTrial, proTag, promoDivider, promoLayout,
          promoMessage, regularPriceButton, regularPriceLabel, restaurantName, toolbar, toolbarLayout);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the name in package:type/entry form, for example
    // "com.midelix.onapp:id/app_bar" when the app bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
