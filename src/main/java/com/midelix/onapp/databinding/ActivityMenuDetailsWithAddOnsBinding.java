/*
 * Declares the binding for the menu details with add-ons layout: a ViewDataBinding subclass that
 * exposes twenty-nine child views as final fields and holds two bindable variables, a nullable
 * Boolean and a RegionConfigs. It is abstract, so the setters for those variables come from a
 * concrete subclass. The static factories obtain instances through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind, keyed on the layout id. The non-deprecated factories pass
 * DataBindingUtil's default component on to the deprecated overloads that take an explicit
 * component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midelix.configs.RegionConfigs;
import com.midelix.onapp.R;

public abstract class ActivityMenuDetailsWithAddOnsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addToCartBtn;

  @NonNull
  public final RelativeLayout addToCartContainer;

  @NonNull
  public final TextView addToCartMealPrice;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView creditsDiscountedValue;

  @NonNull
  public final TextView deliveryChargesPerOrder;

  @NonNull
  public final RelativeLayout favouriteMealAppTutorialPopup;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final LinearLayout heartContainer;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final RelativeLayout menuDetailsDeliveryFeesContainer;

  @NonNull
  public final TextView menuDetailsRestaurantName;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView percentageVat;

  @NonNull
  public final RelativeLayout placeOrderCreditsRow;

  @NonNull
  public final RelativeLayout placeOrderPromoRow;

  @NonNull
  public final LinearLayout priceContainerParent;

  @NonNull
  public final RelativeLayout proSavingLayout;

  @NonNull
  public final ImageView proTagSaving;

  @NonNull
  public final TextView promoDiscountedValue;

  @NonNull
  public final TextView savingPercentage;

  @NonNull
  public final LinearLayout selectDeliveryTime;

  @NonNull
  public final LinearLayout submitBtnContainer;

  @NonNull
  public final ConstraintLayout submitButton;

  @NonNull
  public final TextView submitButtonPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Bindable
  protected Boolean mDeliveryFeesGreaterThanZero;

  /**
   * Same pattern for RegionConfigs; the field stays null until something assigns it.
   */
  @Bindable
  protected RegionConfigs mRegionConfigs;

  /**
   * Protected, so only subclasses construct it; _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, while the view fields are set from the matching arguments.
   */
  protected ActivityMenuDetailsWithAddOnsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LinearLayout addToCartBtn,
      @NonNull RelativeLayout addToCartContainer, @NonNull TextView addToCartMealPrice,
      @NonNull AppBarLayout appBar, @NonNull ImageView backNavigation,
      @NonNull TextView buttonText, @NonNull TextView creditsDiscountedValue,
      @NonNull TextView deliveryChargesPerOrder,
      @NonNull RelativeLayout favouriteMealAppTutorialPopup, @NonNull ImageView heart,
      @NonNull LinearLayout heartContainer, @NonNull ImageView mealImage,
      @NonNull RelativeLayout menuDetailsDeliveryFeesContainer,
      @NonNull TextView menuDetailsRestaurantName, @NonNull TextView originalPrice,
      @NonNull TextView percentageVat, @NonNull RelativeLayout placeOrderCreditsRow,
      @NonNull RelativeLayout placeOrderPromoRow, @NonNull LinearLayout priceContainerParent,
      @NonNull RelativeLayout proSavingLayout, @NonNull ImageView proTagSaving,
      @NonNull TextView promoDiscountedValue, @NonNull TextView savingPercentage,
      @NonNull LinearLayout selectDeliveryTime, @NonNull LinearLayout submitBtnContainer,
      @NonNull ConstraintLayout submitButton, @NonNull TextView submitButtonPrice,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.addToCartContainer = addToCartContainer;
    this.addToCartMealPrice = addToCartMealPrice;
    this.appBar = appBar;
    this.backNavigation = backNavigation;
    this.buttonText = buttonText;
    this.creditsDiscountedValue = creditsDiscountedValue;
    this.deliveryChargesPerOrder = deliveryChargesPerOrder;
    this.favouriteMealAppTutorialPopup = favouriteMealAppTutorialPopup;
    this.heart = heart;
    this.heartContainer = heartContainer;
    this.mealImage = mealImage;
    this.menuDetailsDeliveryFeesContainer = menuDetailsDeliveryFeesContainer;
    this.menuDetailsRestaurantName = menuDetailsRestaurantName;
    this.originalPrice = originalPrice;
    this.percentageVat = percentageVat;
    this.placeOrderCreditsRow = placeOrderCreditsRow;
    this.placeOrderPromoRow = placeOrderPromoRow;
    this.priceContainerParent = priceContainerParent;
    this.proSavingLayout = proSavingLayout;
    this.proTagSaving = proTagSaving;
    this.promoDiscountedValue = promoDiscountedValue;
    this.savingPercentage = savingPercentage;
    this.selectDeliveryTime = selectDeliveryTime;
    this.submitBtnContainer = submitBtnContainer;
    this.submitButton = submitButton;
    this.submitButtonPrice = submitButtonPrice;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract: the implementing subclass decides how the value is stored and which bound views
   * react to it.
   */
  public abstract void setDeliveryFeesGreaterThanZero(@Nullable Boolean deliveryFeesGreaterThanZero);

  @Nullable
  public Boolean getDeliveryFeesGreaterThanZero() {
    // Returns the stored field directly, so it reads null before anything has assigned
    // mDeliveryFeesGreaterThanZero.
    return mDeliveryFeesGreaterThanZero;
  }

  public abstract void setRegionConfigs(@Nullable RegionConfigs regionConfigs);

  @Nullable
  public RegionConfigs getRegionConfigs() {
    // Like the getter above, returns null until mRegionConfigs has been assigned.
    return mRegionConfigs;
  }

  @NonNull
  public static ActivityMenuDetailsWithAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component so callers need not pass one; the work is done by
    // the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuDetailsWithAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_menu_details_with_add_ons and binds the result. Unlike the
    // view binding classes here, attaching is delegated with attachToRoot passed as given.
    return ViewDataBinding.<ActivityMenuDetailsWithAddOnsBinding>inflateInternal(inflater, R.layout.activity_menu_details_with_add_ons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuDetailsWithAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuDetailsWithAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ActivityMenuDetailsWithAddOnsBinding>inflateInternal(inflater, R.layout.activity_menu_details_with_add_ons, null, false, component);
  }

  public static ActivityMenuDetailsWithAddOnsBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuDetailsWithAddOnsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind binds the view against this layout id, and the cast narrows the result;
    // the view must come from activity_menu_details_with_add_ons.
    return (ActivityMenuDetailsWithAddOnsBinding)bind(component, view, R.layout.activity_menu_details_with_add_ons);
  }
}
