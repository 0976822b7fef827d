/*
 * Holds typed references to the views of the fragment_menu layout, so callers reach them as fields
 * instead of searching by ID. The inflate overloads build the view tree from that layout and hand
 * its root to bind. bind finds each required view by ID under that root, wraps the two
 * AppTutorialPopupBinding includes and the DayMenuBinding include in their own binding objects,
 * and passes everything to the private constructor. Lookups happen once, at bind time; after that
 * the final fields point at the same view objects the tree holds. If any required view is absent,
 * bind throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.midelix.onapp.R;
import com.midelix.thirdpartyibs.Typewriter;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The root of the bound tree, which getRoot returns. It is the same object as
   * menuFragmentParent, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountSetting;

  @NonNull
  public final TextView activeOrderCount;

  @NonNull
  public final LinearLayout activeOrderWithCartView;

  @NonNull
  public final Typewriter activeOrderWithCartViewDetails;

  @NonNull
  public final LinearLayout activeOrdersDetailContainer;

  @NonNull
  public final LottieAnimationView animationCoinFlip;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerMultipleOrder;

  @NonNull
  public final RelativeLayout bannerSingleOrder;

  @NonNull
  public final TabLayout buildingDayTabs;

  @NonNull
  public final LinearLayout cartItemCountWithPriceContainer;

  @NonNull
  public final RelativeLayout cartPriceLoader;

  @NonNull
  public final TabLayout companyDayTabs;

  @NonNull
  public final LinearLayout companyInfo;

  /**
   * Not a view but a nested binding built from the view found under R.id.daysAppTutorialPopup; its
   * own fields reach the views inside that included layout. dineInTutorialPopup and layoutDayMenu
   * are held the same way.
   */
  @NonNull
  public final AppTutorialPopupBinding daysAppTutorialPopup;

  @NonNull
  public final RelativeLayout daysAppTutorialPopupBackground;

  @NonNull
  public final RelativeLayout daysTabParent;

  @NonNull
  public final LinearLayout deliveryDineInOffers;

  @NonNull
  public final AppTutorialPopupBinding dineInTutorialPopup;

  @NonNull
  public final ImageView dinnerOnBoardingReAccessIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerMenuOptions;

  @NonNull
  public final TabLayout headerMenuOptionsTab;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivCoinIconToAnimate;

  @NonNull
  public final ConstraintLayout ksaSingleOrderContainer;

  @NonNull
  public final DayMenuBinding layoutDayMenu;

  @NonNull
  public final ImageView locationArrow;

  @NonNull
  public final ImageView locationMarker;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView mealArrivalTime;

  @NonNull
  public final ImageView mealArrow;

  @NonNull
  public final ImageView mealIcon;

  @NonNull
  public final ImageView mealImageForSingleOrderKsa;

  @NonNull
  public final ImageView mealOrderStatus;

  @NonNull
  public final ImageView mealWait;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this always refers to the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout menuFragmentParent;

  /**
   * Declared as plain View, so bind stores whatever view carries R.id.newDineInOffersTag without
   * any cast, whatever its class.
   */
  @NonNull
  public final View newDineInOffersTag;

  @NonNull
  public final TextView orderDeliverTime;

  @NonNull
  public final TextView orderMealName;

  @NonNull
  public final TextView orderStatusTitle;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final RelativeLayout tooltipContainer;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDineInOffers;

  @NonNull
  public final TextView tvMessageUnreadCount;

  @NonNull
  public final TextView userCartPrice;

  @NonNull
  public final TextView userCartQuantity;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling here.
   */
  private FragmentMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accountSetting,
      @NonNull TextView activeOrderCount, @NonNull LinearLayout activeOrderWithCartView,
      @NonNull Typewriter activeOrderWithCartViewDetails,
      @NonNull LinearLayout activeOrdersDetailContainer,
      @NonNull LottieAnimationView animationCoinFlip, @NonNull LinearLayout banner,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout bannerMultipleOrder,
      @NonNull RelativeLayout bannerSingleOrder, @NonNull TabLayout buildingDayTabs,
      @NonNull LinearLayout cartItemCountWithPriceContainer,
      @NonNull RelativeLayout cartPriceLoader, @NonNull TabLayout companyDayTabs,
      @NonNull LinearLayout companyInfo, @NonNull AppTutorialPopupBinding daysAppTutorialPopup,
      @NonNull RelativeLayout daysAppTutorialPopupBackground,
      @NonNull RelativeLayout daysTabParent, @NonNull LinearLayout deliveryDineInOffers,
      @NonNull AppTutorialPopupBinding dineInTutorialPopup,
      @NonNull ImageView dinnerOnBoardingReAccessIcon, @NonNull RelativeLayout header,
      @NonNull LinearLayout headerMenuOptions, @NonNull TabLayout headerMenuOptionsTab,
      @NonNull ImageView helpIcon, @NonNull ImageView imageView15, @NonNull ImageView ivCoinIcon,
      @NonNull ImageView ivCoinIconToAnimate,
      @NonNull ConstraintLayout ksaSingleOrderContainer, @NonNull DayMenuBinding layoutDayMenu,
      @NonNull ImageView locationArrow, @NonNull ImageView locationMarker,
      @NonNull TextView locationName, @NonNull TextView mealArrivalTime,
      @NonNull ImageView mealArrow, @NonNull ImageView mealIcon,
      @NonNull ImageView mealImageForSingleOrderKsa, @NonNull ImageView mealOrderStatus,
      @NonNull ImageView mealWait, @NonNull RelativeLayout menuFragmentParent,
      @NonNull View newDineInOffersTag, @NonNull TextView orderDeliverTime,
      @NonNull TextView orderMealName, @NonNull TextView orderStatusTitle,
      @NonNull TextView textView15, @NonNull RelativeLayout tooltipContainer,
      @NonNull TextView tvDelivery, @NonNull TextView tvDineInOffers,
      @NonNull TextView tvMessageUnreadCount, @NonNull TextView userCartPrice,
      @NonNull TextView userCartQuantity) {
    // Fields are final and assigned once here, so a binding never switches to other views; to
    // refer to a newly inflated tree, call bind or inflate again.
    this.rootView = rootView;
    this.accountSetting = accountSetting;
    this.activeOrderCount = activeOrderCount;
    this.activeOrderWithCartView = activeOrderWithCartView;
    this.activeOrderWithCartViewDetails = activeOrderWithCartViewDetails;
    this.activeOrdersDetailContainer = activeOrdersDetailContainer;
    this.animationCoinFlip = animationCoinFlip;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bannerMultipleOrder = bannerMultipleOrder;
    this.bannerSingleOrder = bannerSingleOrder;
    this.buildingDayTabs = buildingDayTabs;
    this.cartItemCountWithPriceContainer = cartItemCountWithPriceContainer;
    this.cartPriceLoader = cartPriceLoader;
    this.companyDayTabs = companyDayTabs;
    this.companyInfo = companyInfo;
    this.daysAppTutorialPopup = daysAppTutorialPopup;
    this.daysAppTutorialPopupBackground = daysAppTutorialPopupBackground;
    this.daysTabParent = daysTabParent;
    this.deliveryDineInOffers = deliveryDineInOffers;
    this.dineInTutorialPopup = dineInTutorialPopup;
    this.dinnerOnBoardingReAccessIcon = dinnerOnBoardingReAccessIcon;
    this.header = header;
    this.headerMenuOptions = headerMenuOptions;
    this.headerMenuOptionsTab = headerMenuOptionsTab;
    this.helpIcon = helpIcon;
    this.imageView15 = imageView15;
    this.ivCoinIcon = ivCoinIcon;
    this.ivCoinIconToAnimate = ivCoinIconToAnimate;
    this.ksaSingleOrderContainer = ksaSingleOrderContainer;
    this.layoutDayMenu = layoutDayMenu;
    this.locationArrow = locationArrow;
    this.locationMarker = locationMarker;
    this.locationName = locationName;
    this.mealArrivalTime = mealArrivalTime;
    this.mealArrow = mealArrow;
    this.mealIcon = mealIcon;
    this.mealImageForSingleOrderKsa = mealImageForSingleOrderKsa;
    this.mealOrderStatus = mealOrderStatus;
    this.mealWait = mealWait;
    this.menuFragmentParent = menuFragmentParent;
    this.newDineInOffersTag = newDineInOffersTag;
    this.orderDeliverTime = orderDeliverTime;
    this.orderMealName = orderMealName;
    this.orderStatusTitle = orderStatusTitle;
    this.textView15 = textView15;
    this.tooltipContainer = tooltipContainer;
    this.tvDelivery = tvDelivery;
    this.tvDineInOffers = tvDineInOffers;
    this.tvMessageUnreadCount = tvMessageUnreadCount;
    this.userCartPrice = userCartPrice;
    this.userCartQuantity = userCartQuantity;
  }

  /**
   * Returns the view passed to bind, typed as RelativeLayout. For a binding made by inflate this
   * is the freshly inflated tree, already inside parent when attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Passing false makes
    // inflate return the layout's own root rather than the parent, and that root is what bind must
    // search from.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Attaching here, after inflation, keeps the layout's root in hand. A true attachToParent
    // needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing from the inflated layout, bind throws here, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains every ID below,
   * whether it came from inflate or was inflated elsewhere. findViewById searches the root and its
   * descendants; if several views share an ID, the one it finds first is bound.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: each null check breaks out of it and skips the return, so reaching the code
    // after the block means a lookup failed. Because id is set just before every lookup, it still
    // holds the failing ID at that point.
    missingId: {
      id = R.id.account_setting;
      // The cast assumes the view with this ID is an ImageView. A view of another type causes a
      // ClassCastException here rather than the missing-view message, and every cast lookup below
      // behaves the same way.
      ImageView accountSetting = (ImageView) rootView.findViewById(id);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.active_order_count;
      TextView activeOrderCount = (TextView) rootView.findViewById(id);
      if (activeOrderCount == null) {
        break missingId;
      }

      id = R.id.activeOrderWithCartView;
      LinearLayout activeOrderWithCartView = (LinearLayout) rootView.findViewById(id);
      if (activeOrderWithCartView == null) {
        break missingId;
      }

      id = R.id.activeOrderWithCartViewDetails;
      Typewriter activeOrderWithCartViewDetails = (Typewriter) rootView.findViewById(id);
      if (activeOrderWithCartViewDetails == null) {
        break missingId;
      }

      id = R.id.active_orders_detail_container;
      LinearLayout activeOrdersDetailContainer = (LinearLayout) rootView.findViewById(id);
      if (activeOrdersDetailContainer == null) {
        break missingId;
      }

      id = R.id.animation_coin_flip;
      LottieAnimationView animationCoinFlip = (LottieAnimationView) rootView.findViewById(id);
      if (animationCoinFlip == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = (LinearLayout) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      LinearLayout bannerContainer = (LinearLayout) rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_multiple_order;
      RelativeLayout bannerMultipleOrder = (RelativeLayout) rootView.findViewById(id);
      if (bannerMultipleOrder == null) {
        break missingId;
      }

      id = R.id.banner_single_order;
      RelativeLayout bannerSingleOrder = (RelativeLayout) rootView.findViewById(id);
      if (bannerSingleOrder == null) {
        break missingId;
      }

      id = R.id.building_day_tabs;
      TabLayout buildingDayTabs = (TabLayout) rootView.findViewById(id);
      if (buildingDayTabs == null) {
        break missingId;
      }

      id = R.id.cartItemCountWithPriceContainer;
      LinearLayout cartItemCountWithPriceContainer = (LinearLayout) rootView.findViewById(id);
      if (cartItemCountWithPriceContainer == null) {
        break missingId;
      }

      id = R.id.cart_price_loader;
      RelativeLayout cartPriceLoader = (RelativeLayout) rootView.findViewById(id);
      if (cartPriceLoader == null) {
        break missingId;
      }

      id = R.id.company_day_tabs;
      TabLayout companyDayTabs = (TabLayout) rootView.findViewById(id);
      if (companyDayTabs == null) {
        break missingId;
      }

      id = R.id.company_info;
      LinearLayout companyInfo = (LinearLayout) rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.daysAppTutorialPopup;
      // Included layouts are fetched as plain View, since only the nested binding's bind needs
      // their concrete type.
      View daysAppTutorialPopup = rootView.findViewById(id);
      if (daysAppTutorialPopup == null) {
        break missingId;
      }
      // The included layout's root is found by the include's ID and handed to
      // AppTutorialPopupBinding.bind to build the nested binding. At this level only the include's
      // own absence is checked.
      AppTutorialPopupBinding binding_daysAppTutorialPopup = AppTutorialPopupBinding.bind(daysAppTutorialPopup);

      id = R.id.daysAppTutorialPopupBackground;
      RelativeLayout daysAppTutorialPopupBackground = (RelativeLayout) rootView.findViewById(id);
      if (daysAppTutorialPopupBackground == null) {
        break missingId;
      }

      id = R.id.days_tab_parent;
      RelativeLayout daysTabParent = (RelativeLayout) rootView.findViewById(id);
      if (daysTabParent == null) {
        break missingId;
      }

      id = R.id.delivery_dine_in_offers;
      LinearLayout deliveryDineInOffers = (LinearLayout) rootView.findViewById(id);
      if (deliveryDineInOffers == null) {
        break missingId;
      }

      id = R.id.dineInTutorialPopup;
      View dineInTutorialPopup = rootView.findViewById(id);
      if (dineInTutorialPopup == null) {
        break missingId;
      }
      // Same pattern as the other popup: a separate nested binding over a separate include, so the
      // two popups' inner views stay apart even though they share one binding class.
      AppTutorialPopupBinding binding_dineInTutorialPopup = AppTutorialPopupBinding.bind(dineInTutorialPopup);

      id = R.id.dinner_on_boarding_re_access_icon;
      ImageView dinnerOnBoardingReAccessIcon = (ImageView) rootView.findViewById(id);
      if (dinnerOnBoardingReAccessIcon == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_menu_options;
      LinearLayout headerMenuOptions = (LinearLayout) rootView.findViewById(id);
      if (headerMenuOptions == null) {
        break missingId;
      }

      id = R.id.header_menu_options_tab;
      TabLayout headerMenuOptionsTab = (TabLayout) rootView.findViewById(id);
      if (headerMenuOptionsTab == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = (ImageView) rootView.findViewById(id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = (ImageView) rootView.findViewById(id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon_to_animate;
      ImageView ivCoinIconToAnimate = (ImageView) rootView.findViewById(id);
      if (ivCoinIconToAnimate == null) {
        break missingId;
      }

      id = R.id.ksaSingleOrderContainer;
      ConstraintLayout ksaSingleOrderContainer = (ConstraintLayout) rootView.findViewById(id);
      if (ksaSingleOrderContainer == null) {
        break missingId;
      }

      id = R.id.layout_day_menu;
      View layoutDayMenu = rootView.findViewById(id);
      if (layoutDayMenu == null) {
        break missingId;
      }
      // The day menu include is wrapped the same way, so its inner views are reached through
      // DayMenuBinding rather than through fields of this class.
      DayMenuBinding binding_layoutDayMenu = DayMenuBinding.bind(layoutDayMenu);

      id = R.id.location_arrow;
      ImageView locationArrow = (ImageView) rootView.findViewById(id);
      if (locationArrow == null) {
        break missingId;
      }

      id = R.id.location_marker;
      ImageView locationMarker = (ImageView) rootView.findViewById(id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = (TextView) rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.meal_arrival_time;
      TextView mealArrivalTime = (TextView) rootView.findViewById(id);
      if (mealArrivalTime == null) {
        break missingId;
      }

      id = R.id.meal_arrow;
      ImageView mealArrow = (ImageView) rootView.findViewById(id);
      if (mealArrow == null) {
        break missingId;
      }

      id = R.id.meal_icon;
      ImageView mealIcon = (ImageView) rootView.findViewById(id);
      if (mealIcon == null) {
        break missingId;
      }

      id = R.id.mealImageForSingleOrderKsa;
      ImageView mealImageForSingleOrderKsa = (ImageView) rootView.findViewById(id);
      if (mealImageForSingleOrderKsa == null) {
        break missingId;
      }

      id = R.id.meal_order_status;
      ImageView mealOrderStatus = (ImageView) rootView.findViewById(id);
      if (mealOrderStatus == null) {
        break missingId;
      }

      id = R.id.meal_wait;
      ImageView mealWait = (ImageView) rootView.findViewById(id);
      if (mealWait == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup and no null check, so it can never be the
      // reported missing view. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout menuFragmentParent = (RelativeLayout) rootView;

      id = R.id.newDineInOffersTag;
      View newDineInOffersTag = rootView.findViewById(id);
      if (newDineInOffersTag == null) {
        break missingId;
      }

      id = R.id.orderDeliverTime;
      TextView orderDeliverTime = (TextView) rootView.findViewById(id);
      if (orderDeliverTime == null) {
        break missingId;
      }

      id = R.id.order_meal_name;
      TextView orderMealName = (TextView) rootView.findViewById(id);
      if (orderMealName == null) {
        break missingId;
      }

      id = R.id.orderStatusTitle;
      TextView orderStatusTitle = (TextView) rootView.findViewById(id);
      if (orderStatusTitle == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tooltip_container;
      RelativeLayout tooltipContainer = (RelativeLayout) rootView.findViewById(id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = (TextView) rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDineInOffers;
      TextView tvDineInOffers = (TextView) rootView.findViewById(id);
      if (tvDineInOffers == null) {
        break missingId;
      }

      id = R.id.tv_message_unread_count;
      TextView tvMessageUnreadCount = (TextView) rootView.findViewById(id);
      if (tvMessageUnreadCount == null) {
        break missingId;
      }

      id = R.id.userCartPrice;
      TextView userCartPrice = (TextView) rootView.findViewById(id);
      if (userCartPrice == null) {
        break missingId;
      }

      id = R.id.userCartQuantity;
      TextView userCartQuantity = (TextView) rootView.findViewById(id);
      if (userCartQuantity == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for rootView.
      // Arguments are positional and must line up with the constructor's parameters. Swapping two
      // views of the same type would still compile but would store each view in the other's field.
      return new FragmentMenuBinding((RelativeLayout) rootView, accountSetting, activeOrderCount,
          activeOrderWithCartView, activeOrderWithCartViewDetails, activeOrdersDetailContainer,
          animationCoinFlip, banner, bannerContainer, bannerMultipleOrder, bannerSingleOrder,
          buildingDayTabs, cartItemCountWithPriceContainer, cartPriceLoader, companyDayTabs,
          companyInfo, binding_daysAppTutorialPopup, daysAppTutorialPopupBackground, daysTabParent,
          deliveryDineInOffers, binding_dineInTutorialPopup, dinnerOnBoardingReAccessIcon, header,
          headerMenuOptions, headerMenuOptionsTab, helpIcon, imageView15, ivCoinIcon,
          ivCoinIconToAnimate, ksaSingleOrderContainer, binding_layoutDayMenu, locationArrow,
          locationMarker, locationName, mealArrivalTime, mealArrow, mealIcon, mealImageForSingleOrderKsa,
          mealOrderStatus, mealWait, menuFragmentParent, newDineInOffersTag, orderDeliverTime,
          orderMealName, orderStatusTitle, textView15, tooltipContainer, tvDelivery, tvDineInOffers,
          tvMessageUnreadCount, userCartPrice, userCartQuantity);
    }
    // Turns the failing ID into its resource name, of the form package:id/entry. For example, if
    // banner_single_order is absent, id still holds R.id.banner_single_order when the block is
    // left, and the message ends with ":id/banner_single_order".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a binding with a null field keeps every @NonNull field
    // non-null in any binding that exists. Only the first missing ID in lookup order is reported,
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
