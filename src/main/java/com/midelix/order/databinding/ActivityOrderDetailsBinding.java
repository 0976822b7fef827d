/*
 * Declares the typed view references and bindable variables of the order-details screen, plus the
 * static entry points that inflate or bind that layout. The constructor fills the view fields once
 * from the concrete subclass. The two variables live in protected fields that the subclass's
 * setters write and its binding pass reads. Every inflate and bind path goes through
 * ViewDataBinding with R.layout.activity_order_details, which DataBinderMapperImpl resolves to
 * ActivityOrderDetailsBindingImpl.
 */
package com.midelix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midelix.configs.RegionConfigs;
import com.midelix.order.R;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout addOnsLayout;

  @NonNull
  public final RecyclerView addOnsList;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final ImageView cancelOrderIcon;

  @NonNull
  public final TextView cancelOrderLabel;

  @NonNull
  public final LinearLayout cancelOrderRow;

  @NonNull
  public final View contentBg;

  @NonNull
  public final TextView creditsUsed;

  @NonNull
  public final TextView creditsUsedLabel;

  @NonNull
  public final LinearLayout creditsUsedLayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView deliveryFee;

  /**
   * Shown when a positive delivery fee is to be displayed. deliveryFeeLayout gets the opposite
   * visibility, so after each binding pass that updates them exactly one of the two is visible.
   */
  @NonNull
  public final LinearLayout deliveryFeeContainer;

  @NonNull
  public final TextView deliveryFeeLabel;

  /**
   * Visible whenever deliveryFeeContainer is gone.
   */
  @NonNull
  public final LinearLayout deliveryFeeLayout;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTimeLabel;

  @NonNull
  public final LinearLayout deliveryTimeRow;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView manageOrder;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView mealPrice;

  @NonNull
  public final LinearLayout mealPriceLayout;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDeliveryFee;

  @NonNull
  public final ScrollView orderDetailsScrollContainer;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final RatingBar orderRatingBar;

  @NonNull
  public final ImageView orderStatus;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final ImageView proTag;

  @NonNull
  public final RelativeLayout ratingContainer;

  @NonNull
  public final TextView ratingQuery;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView saving;

  @NonNull
  public final TextView savingLabel;

  @NonNull
  public final LinearLayout savingLayout;

  @NonNull
  public final TextView shareExperience;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final LinearLayout totalPriceLayout;

  @NonNull
  public final TextView userName;

  /**
   * Its visibility follows the region check in the subclass's binding pass, not the regionConfigs
   * variable.
   */
  @NonNull
  public final TextView vatPercentageText;

  /**
   * Backing field for the regionConfigs variable; may be null and is returned as-is by
   * getRegionConfigs.
   */
  @Bindable
  protected RegionConfigs mRegionConfigs;

  /**
   * Boxed so it can be null; the binding pass treats null as false.
   */
  @Bindable
  protected Boolean mDeliveryFeeGreaterThanZero;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. Each view argument is stored unchanged; the subclass supplies them by casting slots
   * of its mapped bindings array.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addOnsLayout, RecyclerView addOnsList, TextView address, TextView addressLabel,
      LinearLayout addressRow, ImageView cancelOrderIcon, TextView cancelOrderLabel,
      LinearLayout cancelOrderRow, View contentBg, TextView creditsUsed,
      TextView creditsUsedLabel, LinearLayout creditsUsedLayout, TextView currency,
      TextView deliveryFee, LinearLayout deliveryFeeContainer, TextView deliveryFeeLabel,
      LinearLayout deliveryFeeLayout, TextView deliveryTime, TextView deliveryTimeLabel,
      LinearLayout deliveryTimeRow, View divider1, View divider2, View divider3, ImageView ivBack,
      TextView manageOrder, TextView mealName, TextView mealPrice, LinearLayout mealPriceLayout,
      TextView orderDate, TextView orderDeliveryFee, ScrollView orderDetailsScrollContainer,
      TextView orderId, RatingBar orderRatingBar, ImageView orderStatus, TextView orderTitle,
      LinearLayout priceSection, ImageView proTag, RelativeLayout ratingContainer,
      TextView ratingQuery, TextView restaurantName, TextView saving, TextView savingLabel,
      LinearLayout savingLayout, TextView shareExperience, TextView totalPrice,
      TextView totalPriceLabel, LinearLayout totalPriceLayout, TextView userName,
      TextView vatPercentageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnsLayout = addOnsLayout;
    this.addOnsList = addOnsList;
    this.address = address;
    this.addressLabel = addressLabel;
    this.addressRow = addressRow;
    this.cancelOrderIcon = cancelOrderIcon;
    this.cancelOrderLabel = cancelOrderLabel;
    this.cancelOrderRow = cancelOrderRow;
    this.contentBg = contentBg;
    this.creditsUsed = creditsUsed;
    this.creditsUsedLabel = creditsUsedLabel;
    this.creditsUsedLayout = creditsUsedLayout;
    this.currency = currency;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeContainer = deliveryFeeContainer;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeLabel = deliveryTimeLabel;
    this.deliveryTimeRow = deliveryTimeRow;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivBack = ivBack;
    this.manageOrder = manageOrder;
    this.mealName = mealName;
    this.mealPrice = mealPrice;
    this.mealPriceLayout = mealPriceLayout;
    this.orderDate = orderDate;
    this.orderDeliveryFee = orderDeliveryFee;
    this.orderDetailsScrollContainer = orderDetailsScrollContainer;
    this.orderId = orderId;
    this.orderRatingBar = orderRatingBar;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
    this.priceSection = priceSection;
    this.proTag = proTag;
    this.ratingContainer = ratingContainer;
    this.ratingQuery = ratingQuery;
    this.restaurantName = restaurantName;
    this.saving = saving;
    this.savingLabel = savingLabel;
    this.savingLayout = savingLayout;
    this.shareExperience = shareExperience;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPriceLayout = totalPriceLayout;
    this.userName = userName;
    this.vatPercentageText = vatPercentageText;
  }

  /**
   * Implementations assign mRegionConfigs; whether the layout is refreshed is up to the subclass.
   */
  public abstract void setRegionConfigs(@Nullable RegionConfigs regionConfigs);

  @Nullable
  public RegionConfigs getRegionConfigs() {
    // Returns the last value set, or null before any set.
    return mRegionConfigs;
  }

  /**
   * The shown implementation stores the value in mDeliveryFeeGreaterThanZero, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setDeliveryFeeGreaterThanZero(@Nullable Boolean deliveryFeeGreaterThanZero);

  @Nullable
  public Boolean getDeliveryFeeGreaterThanZero() {
    // Returns the boxed value as set, so callers must handle null.
    return mDeliveryFeeGreaterThanZero;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the registered mappers, so the
    // root's tag must be the one DataBinderMapperImpl expects.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Binds an existing view tree; its root must carry the layout tag, or DataBinderMapperImpl
    // throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast relies on the mapper returning
    // ActivityOrderDetailsBindingImpl for this layout id, and the result is null when no mapper
    // knows the id.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
