/*
 * Declares the data-binding holder for the order_confirmation_with_recommendations screen. It has
 * one public final field per view with an ID, set once by the protected constructor, plus the
 * bindable RegionConfigs variable. The static inflate and bind overloads pass the layout ID to
 * ViewDataBinding, which builds the concrete subclass and fills every field. The non-deprecated
 * overloads supply DataBindingUtil's default component, and their deprecated twins take a
 * component argument instead. setRegionConfigs is abstract, so the subclass decides what storing a
 * new value does.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.midelix.configs.RegionConfigs;
import com.midelix.onapp.R;

public abstract class OrderConfirmationWithRecommendationsBinding extends ViewDataBinding {
  /**
   * Because every view is exposed as a public final field, callers use these references directly
   * instead of calling findViewById on the root.
   */
  @NonNull
  public final RecyclerView addOnsRecyclerView;

  /**
   * animationViewNonPro, animationViewPro and successIcon are all LottieAnimationView. Only their
   * argument position in the constructor tells them apart, and nothing in this class chooses which
   * one is shown.
   */
  @NonNull
  public final LottieAnimationView animationViewNonPro;

  @NonNull
  public final LottieAnimationView animationViewPro;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView arrivesLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView creditsAmount;

  @NonNull
  public final RelativeLayout creditsContainer;

  @NonNull
  public final CardView deliveryDetails;

  @NonNull
  public final TextView deliveryFeeAmount;

  @NonNull
  public final RelativeLayout deliveryFeeContainer;

  @NonNull
  public final TextView deliveryLabel;

  /**
   * dinnerPlaceholder and dinnerPlaceholderContainer are filled from different slots (57 and 56)
   * by the implementing class, so they can be shown or hidden on their own.
   */
  @NonNull
  public final ShimmerFrameLayout dinnerPlaceholder;

  @NonNull
  public final RelativeLayout dinnerPlaceholderContainer;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final RelativeLayout discountRow;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final Button done;

  @NonNull
  public final RelativeLayout doneLayout;

  @NonNull
  public final ImageView ivCoinIcon;

  /**
   * A second coin ImageView that is separate from ivCoinIcon. The implementing class fills it from
   * slot 15, and ivCoinIcon from slot 17.
   */
  @NonNull
  public final ImageView ivCoinIconDummy;

  @NonNull
  public final LinearLayout llLearnMore;

  @NonNull
  public final LinearLayout llProBenefit;

  @NonNull
  public final NestedScrollView orderConfirmationScrollContainer;

  @NonNull
  public final LinearLayout orderDetailLayout;

  @NonNull
  public final CardView orderDetails;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final RelativeLayout orderNumberLayout;

  @NonNull
  public final TextView orderPlacedLabel;

  @NonNull
  public final RelativeLayout perkContainer;

  @NonNull
  public final TextView perkSavingAmount;

  @NonNull
  public final TextView pickupLabel;

  @NonNull
  public final RelativeLayout pickupLayout;

  @NonNull
  public final TextView pickupPoint;

  @NonNull
  public final TextView proSavingAmount;

  @NonNull
  public final RelativeLayout proSavingContainer;

  @NonNull
  public final TextView promoSavingAmount;

  @NonNull
  public final RelativeLayout promoSavingContainer;

  /**
   * The recommendations list. It has the same type as addOnsRecyclerView, so swapping their
   * constructor arguments would compile but bind each list to the other's view.
   */
  @NonNull
  public final RecyclerView recommendationRecyclerview;

  @NonNull
  public final RelativeLayout savingsAnimationLayout;

  @NonNull
  public final CardView savingsLayout;

  @NonNull
  public final ImageView showDescIcon;

  @NonNull
  public final TextView subtotalAmount;

  @NonNull
  public final RelativeLayout subtotalContainer;

  @NonNull
  public final LottieAnimationView successIcon;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvLifetimeSavingAnimate;

  @NonNull
  public final TextView tvOrderSavingAnimate;

  @NonNull
  public final TextView tvProBenefit;

  @NonNull
  public final TextView tvTotalSavingsNow;

  /**
   * The only view whose state the implementing class sets from a binding expression: its
   * visibility follows the region check.
   */
  @NonNull
  public final TextView vatPercentageText;

  @NonNull
  public final TextView youJustSavedLabel;

  @Bindable
  protected RegionConfigs mRegionConfigs;

  /**
   * Called by subclasses with views they have already located. The argument order must match the
   * parameter list exactly, because most parameters share a type (dozens of TextView and
   * RelativeLayout). A misordered call compiles but binds each field to the wrong view.
   */
  protected OrderConfirmationWithRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addOnsRecyclerView,
      LottieAnimationView animationViewNonPro, LottieAnimationView animationViewPro,
      TextView arrivalTime, TextView arrivesLabel, ImageView backButton, ImageView bgImage,
      TextView creditsAmount, RelativeLayout creditsContainer, CardView deliveryDetails,
      TextView deliveryFeeAmount, RelativeLayout deliveryFeeContainer, TextView deliveryLabel,
      ShimmerFrameLayout dinnerPlaceholder, RelativeLayout dinnerPlaceholderContainer,
      TextView discountPrice, RelativeLayout discountRow, TextView discountTitle, View divider,
      Button done, RelativeLayout doneLayout, ImageView ivCoinIcon, ImageView ivCoinIconDummy,
      LinearLayout llLearnMore, LinearLayout llProBenefit,
      NestedScrollView orderConfirmationScrollContainer, LinearLayout orderDetailLayout,
      CardView orderDetails, TextView orderNoLabel, RelativeLayout orderNumberLayout,
      TextView orderPlacedLabel, RelativeLayout perkContainer, TextView perkSavingAmount,
      TextView pickupLabel, RelativeLayout pickupLayout, TextView pickupPoint,
      TextView proSavingAmount, RelativeLayout proSavingContainer, TextView promoSavingAmount,
      RelativeLayout promoSavingContainer, RecyclerView recommendationRecyclerview,
      RelativeLayout savingsAnimationLayout, CardView savingsLayout, ImageView showDescIcon,
      TextView subtotalAmount, RelativeLayout subtotalContainer, LottieAnimationView successIcon,
      TextView totalAmount, TextView tvLearnMore, TextView tvLifetimeSavingAnimate,
      TextView tvOrderSavingAnimate, TextView tvProBenefit, TextView tvTotalSavingsNow,
      TextView vatPercentageText, TextView youJustSavedLabel) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnsRecyclerView = addOnsRecyclerView;
    this.animationViewNonPro = animationViewNonPro;
    this.animationViewPro = animationViewPro;
    this.arrivalTime = arrivalTime;
    this.arrivesLabel = arrivesLabel;
    this.backButton = backButton;
    this.bgImage = bgImage;
    this.creditsAmount = creditsAmount;
    this.creditsContainer = creditsContainer;
    this.deliveryDetails = deliveryDetails;
    this.deliveryFeeAmount = deliveryFeeAmount;
    this.deliveryFeeContainer = deliveryFeeContainer;
    this.deliveryLabel = deliveryLabel;
    this.dinnerPlaceholder = dinnerPlaceholder;
    this.dinnerPlaceholderContainer = dinnerPlaceholderContainer;
    this.discountPrice = discountPrice;
    this.discountRow = discountRow;
    this.discountTitle = discountTitle;
    this.divider = divider;
    this.done = done;
    this.doneLayout = doneLayout;
    this.ivCoinIcon = ivCoinIcon;
    this.ivCoinIconDummy = ivCoinIconDummy;
    this.llLearnMore = llLearnMore;
    this.llProBenefit = llProBenefit;
    this.orderConfirmationScrollContainer = orderConfirmationScrollContainer;
    this.orderDetailLayout = orderDetailLayout;
    this.orderDetails = orderDetails;
    this.orderNoLabel = orderNoLabel;
    this.orderNumberLayout = orderNumberLayout;
    this.orderPlacedLabel = orderPlacedLabel;
    this.perkContainer = perkContainer;
    this.perkSavingAmount = perkSavingAmount;
    this.pickupLabel = pickupLabel;
    this.pickupLayout = pickupLayout;
    this.pickupPoint = pickupPoint;
    this.proSavingAmount = proSavingAmount;
    this.proSavingContainer = proSavingContainer;
    this.promoSavingAmount = promoSavingAmount;
    this.promoSavingContainer = promoSavingContainer;
    this.recommendationRecyclerview = recommendationRecyclerview;
    this.savingsAnimationLayout = savingsAnimationLayout;
    this.savingsLayout = savingsLayout;
    this.showDescIcon = showDescIcon;
    this.subtotalAmount = subtotalAmount;
    this.subtotalContainer = subtotalContainer;
    this.successIcon = successIcon;
    this.totalAmount = totalAmount;
    this.tvLearnMore = tvLearnMore;
    this.tvLifetimeSavingAnimate = tvLifetimeSavingAnimate;
    this.tvOrderSavingAnimate = tvOrderSavingAnimate;
    this.tvProBenefit = tvProBenefit;
    this.tvTotalSavingsNow = tvTotalSavingsNow;
    this.vatPercentageText = vatPercentageText;
    this.youJustSavedLabel = youJustSavedLabel;
  }

  /**
   * Abstract so the subclass controls what a new value triggers; the implementing class only
   * stores it.
   */
  public abstract void setRegionConfigs(@Nullable RegionConfigs regionConfigs);

  @Nullable
  public RegionConfigs getRegionConfigs() {
    return mRegionConfigs;
  }

  @NonNull
  public static OrderConfirmationWithRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this is the overload to use unless a
    // specific component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmationWithRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding typed as this class.
    return ViewDataBinding.<OrderConfirmationWithRecommendationsBinding>inflateInternal(inflater, R.layout.order_confirmation_with_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmationWithRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmationWithRecommendationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<OrderConfirmationWithRecommendationsBinding>inflateInternal(inflater, R.layout.order_confirmation_with_recommendations, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one.
   */
  public static OrderConfirmationWithRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmationWithRecommendationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build. The cast assumes the view really
    // came from this layout.
    return (OrderConfirmationWithRecommendationsBinding)bind(component, view, R.layout.order_confirmation_with_recommendations);
  }
}
