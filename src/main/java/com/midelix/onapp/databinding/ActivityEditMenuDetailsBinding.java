/*
 * Declares the data-binding contract for the edit-menu-details layout: fourteen view fields set
 * once in the constructor plus two bindable variables, a delivery-fee flag and region configs. The
 * inflate and bind overloads delegate to ViewDataBinding, which inflates or maps the layout and
 * returns the binding for it. The setters are abstract, so each subclass defines what a change
 * triggers. The getters here return the last stored values.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midelix.configs.RegionConfigs;
import com.midelix.onapp.R;

public abstract class ActivityEditMenuDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartTitle;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final LinearLayout deliveryFeeContainer;

  @NonNull
  public final TextView editCartItemCancelBtn;

  @NonNull
  public final TextView editCartItemDeleteBtn;

  @NonNull
  public final TextView editCartTotalPrice;

  @NonNull
  public final ConstraintLayout editMealItemHeader;

  @NonNull
  public final ScrollView editMealItemScroll;

  @NonNull
  public final RelativeLayout goToCheckoutLayout;

  @NonNull
  public final LinearLayout priceContainerParent;

  @NonNull
  public final RelativeLayout selectDeliveryTime;

  @NonNull
  public final TextView selecteDeliveryTimeText;

  @NonNull
  public final TextView updateMealDetails;

  @NonNull
  public final View view4;

  /**
   * Null is allowed. The subclass shown unboxes null as false and so hides deliveryFeeContainer.
   */
  @Bindable
  protected Boolean mDeliveryFeesGreaterThanZero;

  /**
   * Set through setRegionConfigs or setVariable and read back through getRegionConfigs; it may be
   * null.
   */
  @Bindable
  protected RegionConfigs mRegionConfigs;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass shown
   * passes zero.
   */
  protected ActivityEditMenuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView cartTitle,
      @NonNull TextView deliveryFee, @NonNull LinearLayout deliveryFeeContainer,
      @NonNull TextView editCartItemCancelBtn, @NonNull TextView editCartItemDeleteBtn,
      @NonNull TextView editCartTotalPrice,
      @NonNull ConstraintLayout editMealItemHeader,
      @NonNull ScrollView editMealItemScroll, @NonNull RelativeLayout goToCheckoutLayout,
      @NonNull LinearLayout priceContainerParent, @NonNull RelativeLayout selectDeliveryTime,
      @NonNull TextView selecteDeliveryTimeText, @NonNull TextView updateMealDetails,
      @NonNull View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartTitle = cartTitle;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeContainer = deliveryFeeContainer;
    this.editCartItemCancelBtn = editCartItemCancelBtn;
    this.editCartItemDeleteBtn = editCartItemDeleteBtn;
    this.editCartTotalPrice = editCartTotalPrice;
    this.editMealItemHeader = editMealItemHeader;
    this.editMealItemScroll = editMealItemScroll;
    this.goToCheckoutLayout = goToCheckoutLayout;
    this.priceContainerParent = priceContainerParent;
    this.selectDeliveryTime = selectDeliveryTime;
    this.selecteDeliveryTimeText = selecteDeliveryTimeText;
    this.updateMealDetails = updateMealDetails;
    this.view4 = view4;
  }

  /**
   * Abstract, so the subclass decides whether a change schedules a rebind. Writing the protected
   * field directly skips whatever the setter does.
   */
  public abstract void setDeliveryFeesGreaterThanZero(@Nullable Boolean DeliveryFeesGreaterThanZero);

  /**
   * Returns the last value given to the setter, or null before any has been given.
   */
  @Nullable
  public Boolean getDeliveryFeesGreaterThanZero() {
    return mDeliveryFeesGreaterThanZero;
  }

  public abstract void setRegionConfigs(@Nullable RegionConfigs RegionConfigs);

  @Nullable
  public RegionConfigs getRegionConfigs() {
    return mRegionConfigs;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set, and forwards
   * it to the deprecated overload.
   */
  @NonNull
  public static ActivityEditMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // data binding for that layout. The cast type must therefore match the binding this layout
    // maps to.
    return ViewDataBinding.<ActivityEditMenuDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_menu_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMenuDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_menu_details, null, false, component);
  }

  @NonNull
  public static ActivityEditMenuDetailsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_edit_menu_details, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMenuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the result is
    // cast to this type.
    return (ActivityEditMenuDetailsBinding)bind(component, view, R.layout.activity_edit_menu_details);
  }
}
