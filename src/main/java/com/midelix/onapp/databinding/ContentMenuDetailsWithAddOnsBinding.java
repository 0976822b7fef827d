/*
 * Holds typed references to the views of the content_menu_details_with_add_ons layout, whose root
 * must be a NestedScrollView, so callers use fields instead of repeated lookups. Control enters
 * through inflate, which inflates the layout and passes the root to bind, or through bind directly
 * when the view tree already exists. bind looks up each view in a fixed order and wraps the
 * included tutorial popup view in its own AppTutorialPopupBinding. Only when every lookup succeeds
 * does it pass all references to the private constructor. The resulting object never changes: each
 * field is final, set once, and points into the tree returned by getRoot.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.midelix.onapp.R;

/**
 * Implements ViewBinding so getRoot returns the NestedScrollView root. An instance exists only
 * after bind has found every listed view, which is why each field can carry NonNull without
 * further checks by callers.
 */
public final class ContentMenuDetailsWithAddOnsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it refers to the same object as the public
   * scrollContainer field, because bind passes the cast root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every field here, this is assigned once by the constructor from a successful lookup in
   * bind and never reassigned. Holding the binding therefore keeps this view, and through it the
   * whole inflated tree, reachable.
   */
  @NonNull
  public final ImageView addCardArrow;

  @NonNull
  public final TextView addCardLabel;

  @NonNull
  public final ChipGroup addMoreChipGroup;

  @NonNull
  public final LinearLayout addMoreItemContainer;

  @NonNull
  public final View addMoreItemDivider;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so its shimmer methods are available on
   * this field without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout addMoreItemShimmerLayout;

  @NonNull
  public final RecyclerView addMoreRecyclerview;

  @NonNull
  public final TextView addMoreTitle;

  @NonNull
  public final TextView addOnMealSoldOut;

  @NonNull
  public final TextView addPromoButton;

  @NonNull
  public final View addPromoDivider;

  @NonNull
  public final TextView addPromoErrorMessage;

  @NonNull
  public final ConstraintLayout addPromoLayout;

  @NonNull
  public final ProgressBar addPromoLayoutProgress;

  @NonNull
  public final TextView addPromoTitle;

  @NonNull
  public final ConstraintLayout addPromoViewsContainer;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final View chipGroupDivider;

  @NonNull
  public final View creditsDivider;

  @NonNull
  public final ImageView cutleryIcon;

  @NonNull
  public final LinearLayout cutleryIconContainer;

  @NonNull
  public final RelativeLayout cutleryRow;

  /**
   * Typed as the platform android.widget.Switch, so checked state is read and observed through
   * that class's API rather than through a compat subclass.
   */
  @NonNull
  public final Switch cutlerySwitch;

  @NonNull
  public final TextView cutleryText;

  /**
   * Holds a nested binding rather than a raw View. bind wraps the view found under
   * deliver_at_app_tutorial_popup, so the popup's children are reached through this object's own
   * fields.
   */
  @NonNull
  public final AppTutorialPopupBinding deliverAtAppTutorialPopup;

  @NonNull
  public final TextView deliverByTitle;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ConstraintLayout deliveryTimeContainer;

  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final TextView descMoreText;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * Declared as TextView, so only TextView methods are available here without a cast. The editable
   * promo input is held separately, as an EditText, in promoText.
   */
  @NonNull
  public final TextView etAddPromoCode;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final TextView last4;

  /**
   * Typed as ConstraintLayout whatever its name suggests; code that reads its layout parameters or
   * children must treat it as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout mealAvailability;

  @NonNull
  public final TextView mealAvailabilityTextView;

  @NonNull
  public final TextView mealComesWith;

  @NonNull
  public final RecyclerView mealDeliverAtRecyclerView;

  @NonNull
  public final TextView mealDesc;

  @NonNull
  public final LinearLayout mealDescLayout;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final RecyclerView mealTagsRecyclerView;

  @NonNull
  public final TextView menuDetailCredits;

  @NonNull
  public final LinearLayout menuDetailsCreditsContainer;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final TextView orderDetailTitle2;

  @NonNull
  public final LinearLayout paymentMethodDetails;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final TextView perk;

  @NonNull
  public final TextView perkDetail;

  @NonNull
  public final LinearLayout perkLayout;

  @NonNull
  public final TextView perkMessage;

  @NonNull
  public final View perksDivider;

  @NonNull
  public final ConstraintLayout proBannerLayout;

  @NonNull
  public final TextView proBannerText;

  @NonNull
  public final TextView promo;

  @NonNull
  public final TextView promoAddedText;

  @NonNull
  public final ImageView promoAddedTick;

  @NonNull
  public final TextView promoCancelText;

  @NonNull
  public final ImageView promoCrossIcon;

  @NonNull
  public final TextView promoDetail;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final LinearLayout promoIconContainer;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final TextView promoMessage;

  /**
   * The only EditText field in this binding, so text entry and editing APIs are available on it
   * directly.
   */
  @NonNull
  public final EditText promoText;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final ImageView quantityMinus;

  @NonNull
  public final ImageView quantityPlus;

  @NonNull
  public final LinearLayout quantityViewsContainer;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Not found by an ID lookup: bind casts the root itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final LinearLayout yourCartSection;

  @NonNull
  public final TextView yourCartTitle;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type
   * (TextView, View, ImageView, LinearLayout), so a swapped pair of arguments in bind would still
   * compile but bind the wrong views; the argument order in bind must match this parameter order
   * exactly.
   */
  private ContentMenuDetailsWithAddOnsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addCardArrow, @NonNull TextView addCardLabel,
      @NonNull ChipGroup addMoreChipGroup, @NonNull LinearLayout addMoreItemContainer,
      @NonNull View addMoreItemDivider, @NonNull ShimmerFrameLayout addMoreItemShimmerLayout,
      @NonNull RecyclerView addMoreRecyclerview, @NonNull TextView addMoreTitle,
      @NonNull TextView addOnMealSoldOut, @NonNull TextView addPromoButton,
      @NonNull View addPromoDivider, @NonNull TextView addPromoErrorMessage,
      @NonNull ConstraintLayout addPromoLayout, @NonNull ProgressBar addPromoLayoutProgress,
      @NonNull TextView addPromoTitle, @NonNull ConstraintLayout addPromoViewsContainer,
      @NonNull ImageView cardType, @NonNull View chipGroupDivider, @NonNull View creditsDivider,
      @NonNull ImageView cutleryIcon, @NonNull LinearLayout cutleryIconContainer,
      @NonNull RelativeLayout cutleryRow, @NonNull Switch cutlerySwitch,
      @NonNull TextView cutleryText, @NonNull AppTutorialPopupBinding deliverAtAppTutorialPopup,
      @NonNull TextView deliverByTitle, @NonNull TextView deliveryAddress,
      @NonNull TextView deliveryTime, @NonNull ConstraintLayout deliveryTimeContainer,
      @NonNull LinearLayout deliveryTimeLayout, @NonNull TextView descMoreText,
      @NonNull View divider10, @NonNull View divider15, @NonNull View divider8,
      @NonNull View divider9, @NonNull TextView etAddPromoCode, @NonNull ImageView imageView3,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LinearLayout innerContainer, @NonNull TextView last4,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout mealAvailability,
      @NonNull TextView mealAvailabilityTextView, @NonNull TextView mealComesWith,
      @NonNull RecyclerView mealDeliverAtRecyclerView, @NonNull TextView mealDesc,
      @NonNull LinearLayout mealDescLayout, @NonNull TextView mealName,
      @NonNull RecyclerView mealTagsRecyclerView, @NonNull TextView menuDetailCredits,
      @NonNull LinearLayout menuDetailsCreditsContainer, @NonNull TextView orderDetailTitle,
      @NonNull TextView orderDetailTitle2, @NonNull LinearLayout paymentMethodDetails,
      @NonNull LinearLayout paymentMethodLayout, @NonNull TextView perk,
      @NonNull TextView perkDetail, @NonNull LinearLayout perkLayout,
      @NonNull TextView perkMessage, @NonNull View perksDivider,
      @NonNull ConstraintLayout proBannerLayout, @NonNull TextView proBannerText,
      @NonNull TextView promo, @NonNull TextView promoAddedText, @NonNull ImageView promoAddedTick,
      @NonNull TextView promoCancelText, @NonNull ImageView promoCrossIcon,
      @NonNull TextView promoDetail, @NonNull ImageView promoIcon,
      @NonNull LinearLayout promoIconContainer, @NonNull ConstraintLayout promoLayout,
      @NonNull TextView promoMessage, @NonNull EditText promoText, @NonNull TextView quantity,
      @NonNull LinearLayout quantityLayout, @NonNull ImageView quantityMinus,
      @NonNull ImageView quantityPlus, @NonNull LinearLayout quantityViewsContainer,
      @NonNull TextView restaurantName, @NonNull ImageView rightArrow,
      @NonNull NestedScrollView scrollContainer, @NonNull LinearLayout yourCartSection,
      @NonNull TextView yourCartTitle) {
    // Kept separately from scrollContainer so getRoot can satisfy the ViewBinding contract with a
    // private field.
    this.rootView = rootView;
    this.addCardArrow = addCardArrow;
    this.addCardLabel = addCardLabel;
    this.addMoreChipGroup = addMoreChipGroup;
    this.addMoreItemContainer = addMoreItemContainer;
    this.addMoreItemDivider = addMoreItemDivider;
    this.addMoreItemShimmerLayout = addMoreItemShimmerLayout;
    this.addMoreRecyclerview = addMoreRecyclerview;
    this.addMoreTitle = addMoreTitle;
    this.addOnMealSoldOut = addOnMealSoldOut;
    this.addPromoButton = addPromoButton;
    this.addPromoDivider = addPromoDivider;
    this.addPromoErrorMessage = addPromoErrorMessage;
    this.addPromoLayout = addPromoLayout;
    this.addPromoLayoutProgress = addPromoLayoutProgress;
    this.addPromoTitle = addPromoTitle;
    this.addPromoViewsContainer = addPromoViewsContainer;
    this.cardType = cardType;
    this.chipGroupDivider = chipGroupDivider;
    this.creditsDivider = creditsDivider;
    this.cutleryIcon = cutleryIcon;
    this.cutleryIconContainer = cutleryIconContainer;
    this.cutleryRow = cutleryRow;
    this.cutlerySwitch = cutlerySwitch;
    this.cutleryText = cutleryText;
    // Stores the nested binding built in bind, not the include's raw view.
    this.deliverAtAppTutorialPopup = deliverAtAppTutorialPopup;
    this.deliverByTitle = deliverByTitle;
    this.deliveryAddress = deliveryAddress;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeContainer = deliveryTimeContainer;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.descMoreText = descMoreText;
    this.divider10 = divider10;
    this.divider15 = divider15;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.etAddPromoCode = etAddPromoCode;
    this.imageView3 = imageView3;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.innerContainer = innerContainer;
    this.last4 = last4;
    this.linearLayout = linearLayout;
    this.mealAvailability = mealAvailability;
    this.mealAvailabilityTextView = mealAvailabilityTextView;
    this.mealComesWith = mealComesWith;
    this.mealDeliverAtRecyclerView = mealDeliverAtRecyclerView;
    this.mealDesc = mealDesc;
    this.mealDescLayout = mealDescLayout;
    this.mealName = mealName;
    this.mealTagsRecyclerView = mealTagsRecyclerView;
    this.menuDetailCredits = menuDetailCredits;
    this.menuDetailsCreditsContainer = menuDetailsCreditsContainer;
    this.orderDetailTitle = orderDetailTitle;
    this.orderDetailTitle2 = orderDetailTitle2;
    this.paymentMethodDetails = paymentMethodDetails;
    this.paymentMethodLayout = paymentMethodLayout;
    this.perk = perk;
    this.perkDetail = perkDetail;
    this.perkLayout = perkLayout;
    this.perkMessage = perkMessage;
    this.perksDivider = perksDivider;
    this.proBannerLayout = proBannerLayout;
    this.proBannerText = proBannerText;
    this.promo = promo;
    this.promoAddedText = promoAddedText;
    this.promoAddedTick = promoAddedTick;
    this.promoCancelText = promoCancelText;
    this.promoCrossIcon = promoCrossIcon;
    this.promoDetail = promoDetail;
    this.promoIcon = promoIcon;
    this.promoIconContainer = promoIconContainer;
    this.promoLayout = promoLayout;
    this.promoMessage = promoMessage;
    this.promoText = promoText;
    this.quantity = quantity;
    this.quantityLayout = quantityLayout;
    this.quantityMinus = quantityMinus;
    this.quantityPlus = quantityPlus;
    this.quantityViewsContainer = quantityViewsContainer;
    this.restaurantName = restaurantName;
    this.rightArrow = rightArrow;
    // Receives the same root object as rootView, giving callers a public, typed handle to the
    // scroll view.
    this.scrollContainer = scrollContainer;
    this.yourCartSection = yourCartSection;
    this.yourCartTitle = yourCartTitle;
  }

  /**
   * Returns the NestedScrollView passed to bind, identical to scrollContainer, with the covariant
   * return type narrowing ViewBinding's View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no ViewGroup to
   * build LayoutParams from, so the root's layout_ attributes are not applied until a later
   * addView supplies parameters.
   */
  @NonNull
  public static ContentMenuDetailsWithAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both paths share the same inflate-then-bind
    // sequence.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches the root to parent only if attachToParent is true, and then
   * binds. When attachToParent is true, parent must be non-null, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ContentMenuDetailsWithAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater only uses parent, when present, to build
    // LayoutParams and always returns the layout's own root rather than parent. That return value
    // is what bind needs to cast to NestedScrollView.
    View root = inflater.inflate(R.layout.content_menu_details_with_add_ons, parent, false);
    // Attaches explicitly after inflating, because attaching inside inflate would make it return
    // parent instead of the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw after the addView above has already run. When
    // attachToParent is true, parent then keeps the new root even though no binding is returned.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, a NestedScrollView containing every looked-up
   * ID. A missing ID ends in NullPointerException. A root of another class passes every lookup up
   * to right_arrow and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ContentMenuDetailsWithAddOnsBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block makes each failed lookup break straight to the error code after the
    // block. The return inside the block is reached only when no break ran, and id still holds the
    // last ID tried.
    missingId: {
      // Assigning id before each lookup lets the error path report exactly which view was missing.
      // This constant, like several below, is read from an R class in another package. Lookups
      // compare only integer IDs, so the constant must equal the ID the inflated layout assigned.
      id = com.midelix.dinein.R.id.addCardArrow;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. It is generic, so a view with this ID but an incompatible class fails here with
      // ClassCastException rather than taking the missing-view path.
      ImageView addCardArrow = rootView.findViewById(id);
      // A null result stops the whole bind. No partial binding is ever built, so no field of a
      // returned binding can be null.
      if (addCardArrow == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.add_card_label;
      TextView addCardLabel = rootView.findViewById(id);
      if (addCardLabel == null) {
        break missingId;
      }

      // Read from this package's own R class, unlike the two lookups above.
      id = R.id.add_more_chip_group;
      ChipGroup addMoreChipGroup = rootView.findViewById(id);
      if (addMoreChipGroup == null) {
        break missingId;
      }

      id = R.id.add_more_item_container;
      LinearLayout addMoreItemContainer = rootView.findViewById(id);
      if (addMoreItemContainer == null) {
        break missingId;
      }

      id = R.id.add_more_item_divider;
      View addMoreItemDivider = rootView.findViewById(id);
      if (addMoreItemDivider == null) {
        break missingId;
      }

      id = R.id.add_more_item_shimmer_layout;
      ShimmerFrameLayout addMoreItemShimmerLayout = rootView.findViewById(id);
      if (addMoreItemShimmerLayout == null) {
        break missingId;
      }

      id = R.id.add_more_recyclerview;
      RecyclerView addMoreRecyclerview = rootView.findViewById(id);
      if (addMoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.add_more_title;
      TextView addMoreTitle = rootView.findViewById(id);
      if (addMoreTitle == null) {
        break missingId;
      }

      id = R.id.add_on_meal_sold_out;
      TextView addOnMealSoldOut = rootView.findViewById(id);
      if (addOnMealSoldOut == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.add_promo_button;
      TextView addPromoButton = rootView.findViewById(id);
      if (addPromoButton == null) {
        break missingId;
      }

      id = R.id.add_promo_divider;
      View addPromoDivider = rootView.findViewById(id);
      if (addPromoDivider == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.add_promo_error_message;
      TextView addPromoErrorMessage = rootView.findViewById(id);
      if (addPromoErrorMessage == null) {
        break missingId;
      }

      // This constant comes from yet another package's R class; the same rule applies, since only
      // its integer value is compared.
      id = com.midelix.card.R.id.add_promo_layout;
      ConstraintLayout addPromoLayout = rootView.findViewById(id);
      if (addPromoLayout == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.add_promo_layout_progress;
      ProgressBar addPromoLayoutProgress = rootView.findViewById(id);
      if (addPromoLayoutProgress == null) {
        break missingId;
      }

      id = R.id.add_promo_title;
      TextView addPromoTitle = rootView.findViewById(id);
      if (addPromoTitle == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.add_promo_views_container;
      ConstraintLayout addPromoViewsContainer = rootView.findViewById(id);
      if (addPromoViewsContainer == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.card_type;
      ImageView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.chip_group_divider;
      View chipGroupDivider = rootView.findViewById(id);
      if (chipGroupDivider == null) {
        break missingId;
      }

      id = R.id.credits_divider;
      View creditsDivider = rootView.findViewById(id);
      if (creditsDivider == null) {
        break missingId;
      }

      id = R.id.cutlery_icon;
      ImageView cutleryIcon = rootView.findViewById(id);
      if (cutleryIcon == null) {
        break missingId;
      }

      id = R.id.cutlery_icon_container;
      LinearLayout cutleryIconContainer = rootView.findViewById(id);
      if (cutleryIconContainer == null) {
        break missingId;
      }

      id = R.id.cutlery_row;
      RelativeLayout cutleryRow = rootView.findViewById(id);
      if (cutleryRow == null) {
        break missingId;
      }

      id = R.id.cutlery_switch;
      Switch cutlerySwitch = rootView.findViewById(id);
      if (cutlerySwitch == null) {
        break missingId;
      }

      id = R.id.cutlery_text;
      TextView cutleryText = rootView.findViewById(id);
      if (cutleryText == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View because its own binding, not this class,
      // decides the types of its children.
      id = R.id.deliver_at_app_tutorial_popup;
      View deliverAtAppTutorialPopup = rootView.findViewById(id);
      if (deliverAtAppTutorialPopup == null) {
        break missingId;
      }
      // Wraps the found view in AppTutorialPopupBinding; any failure inside that bind surfaces
      // here, before the remaining lookups run.
      AppTutorialPopupBinding binding_deliverAtAppTutorialPopup = AppTutorialPopupBinding.bind(deliverAtAppTutorialPopup);

      // Lookups resume after the include; the order follows the constructor's parameter order.
      id = R.id.deliver_by_title;
      TextView deliverByTitle = rootView.findViewById(id);
      if (deliverByTitle == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextView deliveryAddress = rootView.findViewById(id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deliveryTimeContainer;
      ConstraintLayout deliveryTimeContainer = rootView.findViewById(id);
      if (deliveryTimeContainer == null) {
        break missingId;
      }

      id = R.id.delivery_time_layout;
      LinearLayout deliveryTimeLayout = rootView.findViewById(id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.desc_more_text;
      TextView descMoreText = rootView.findViewById(id);
      if (descMoreText == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      // The ID here is divider_15 while the field is divider15. A failure message names the
      // resource entry, not the field, so searches for the missing view must use the ID name.
      id = R.id.divider_15;
      View divider15 = rootView.findViewById(id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.et_add_promo_code;
      TextView etAddPromoCode = rootView.findViewById(id);
      if (etAddPromoCode == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.inner_container;
      LinearLayout innerContainer = rootView.findViewById(id);
      if (innerContainer == null) {
        break missingId;
      }

      // The resource entry last_4 differs from the field name last4, and the constant comes from
      // another package's R class, as with several payment and promo views.
      id = com.midelix.dinein.R.id.last_4;
      TextView last4 = rootView.findViewById(id);
      if (last4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.meal_availability;
      LinearLayout mealAvailability = rootView.findViewById(id);
      if (mealAvailability == null) {
        break missingId;
      }

      id = R.id.meal_availability_text_view;
      TextView mealAvailabilityTextView = rootView.findViewById(id);
      if (mealAvailabilityTextView == null) {
        break missingId;
      }

      id = R.id.meal_comes_with;
      TextView mealComesWith = rootView.findViewById(id);
      if (mealComesWith == null) {
        break missingId;
      }

      id = R.id.meal_deliver_at_recycler_view;
      RecyclerView mealDeliverAtRecyclerView = rootView.findViewById(id);
      if (mealDeliverAtRecyclerView == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.meal_desc;
      TextView mealDesc = rootView.findViewById(id);
      if (mealDesc == null) {
        break missingId;
      }

      id = R.id.meal_desc_layout;
      LinearLayout mealDescLayout = rootView.findViewById(id);
      if (mealDescLayout == null) {
        break missingId;
      }

      // A third external R class supplies this ID. Only the integer value matters, and it must
      // match the ID in the inflated layout.
      id = com.midelix.ops.R.id.meal_name;
      TextView mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.meal_tags_recycler_view;
      RecyclerView mealTagsRecyclerView = rootView.findViewById(id);
      if (mealTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_detail_credits;
      TextView menuDetailCredits = rootView.findViewById(id);
      if (menuDetailCredits == null) {
        break missingId;
      }

      id = R.id.menu_details_credits_container;
      LinearLayout menuDetailsCreditsContainer = rootView.findViewById(id);
      if (menuDetailsCreditsContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = rootView.findViewById(id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_title2;
      TextView orderDetailTitle2 = rootView.findViewById(id);
      if (orderDetailTitle2 == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.payment_method_details;
      LinearLayout paymentMethodDetails = rootView.findViewById(id);
      if (paymentMethodDetails == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.payment_method_layout;
      LinearLayout paymentMethodLayout = rootView.findViewById(id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.perk;
      TextView perk = rootView.findViewById(id);
      if (perk == null) {
        break missingId;
      }

      id = R.id.perkDetail;
      TextView perkDetail = rootView.findViewById(id);
      if (perkDetail == null) {
        break missingId;
      }

      id = R.id.perkLayout;
      LinearLayout perkLayout = rootView.findViewById(id);
      if (perkLayout == null) {
        break missingId;
      }

      id = R.id.perkMessage;
      TextView perkMessage = rootView.findViewById(id);
      if (perkMessage == null) {
        break missingId;
      }

      id = R.id.perks_divider;
      View perksDivider = rootView.findViewById(id);
      if (perksDivider == null) {
        break missingId;
      }

      id = R.id.pro_banner_layout;
      ConstraintLayout proBannerLayout = rootView.findViewById(id);
      if (proBannerLayout == null) {
        break missingId;
      }

      id = R.id.pro_banner_text;
      TextView proBannerText = rootView.findViewById(id);
      if (proBannerText == null) {
        break missingId;
      }

      // The ID is promo, with the same spelling as the field, while nearby promo views use
      // underscored IDs such as promo_added_text.
      id = R.id.promo;
      TextView promo = rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.promo_added_text;
      TextView promoAddedText = rootView.findViewById(id);
      if (promoAddedText == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.promo_added_tick;
      ImageView promoAddedTick = rootView.findViewById(id);
      if (promoAddedTick == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.promo_cancel_text;
      TextView promoCancelText = rootView.findViewById(id);
      if (promoCancelText == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.promo_cross_icon;
      ImageView promoCrossIcon = rootView.findViewById(id);
      if (promoCrossIcon == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.promo_detail;
      TextView promoDetail = rootView.findViewById(id);
      if (promoDetail == null) {
        break missingId;
      }

      id = R.id.promo_icon;
      ImageView promoIcon = rootView.findViewById(id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.promo_icon_container;
      LinearLayout promoIconContainer = rootView.findViewById(id);
      if (promoIconContainer == null) {
        break missingId;
      }

      id = R.id.promo_layout;
      ConstraintLayout promoLayout = rootView.findViewById(id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.promo_message;
      TextView promoMessage = rootView.findViewById(id);
      if (promoMessage == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.promo_text;
      EditText promoText = rootView.findViewById(id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      LinearLayout quantityLayout = rootView.findViewById(id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantity_minus;
      ImageView quantityMinus = rootView.findViewById(id);
      if (quantityMinus == null) {
        break missingId;
      }

      id = R.id.quantity_plus;
      ImageView quantityPlus = rootView.findViewById(id);
      if (quantityPlus == null) {
        break missingId;
      }

      // This ID is camelCase in the resource file, so the failure message would show
      // quantityViewsContainer unchanged.
      id = R.id.quantityViewsContainer;
      LinearLayout quantityViewsContainer = rootView.findViewById(id);
      if (quantityViewsContainer == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      id = com.midelix.dinein.R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // No lookup is needed for the root: the cast fails with ClassCastException if rootView is
      // not a NestedScrollView, and it runs only after all preceding lookups have succeeded.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      // Lookups continue after the cast, so a root of the right class can still fail later on
      // your_cart_section or your_cart_title.
      id = R.id.your_cart_section;
      LinearLayout yourCartSection = rootView.findViewById(id);
      if (yourCartSection == null) {
        break missingId;
      }

      id = R.id.your_cart_title;
      TextView yourCartTitle = rootView.findViewById(id);
      if (yourCartTitle == null) {
        break missingId;
      }

      // Reached only if no break ran. The root is cast again for the first constructor argument,
      // so rootView and scrollContainer receive the same object.
      return new ContentMenuDetailsWithAddOnsBinding((NestedScrollView) rootView, addCardArrow,
          addCardLabel, addMoreChipGroup, addMoreItemContainer, addMoreItemDivider,
          addMoreItemShimmerLayout, addMoreRecyclerview, addMoreTitle, addOnMealSoldOut,
          addPromoButton, addPromoDivider, addPromoErrorMessage, addPromoLayout,
          addPromoLayoutProgress, addPromoTitle, addPromoViewsContainer, cardType, chipGroupDivider,
          creditsDivider, cutleryIcon, cutleryIconContainer, cutleryRow, cutlerySwitch, cutleryText,
          binding_deliverAtAppTutorialPopup, deliverByTitle, deliveryAddress, deliveryTime,
          deliveryTimeContainer, deliveryTimeLayout, descMoreText, divider10, divider15, divider8,
          divider9, etAddPromoCode, imageView3, imageView8, imageView9, innerContainer, last4,
          linearLayout, mealAvailability, mealAvailabilityTextView, mealComesWith,
          mealDeliverAtRecyclerView, mealDesc, mealDescLayout, mealName, mealTagsRecyclerView,
          menuDetailCredits, menuDetailsCreditsContainer, orderDetailTitle, orderDetailTitle2,
          paymentMethodDetails, paymentMethodLayout, perk, perkDetail, perkLayout, perkMessage,
          perksDivider, proBannerLayout, proBannerText, promo, promoAddedText, promoAddedTick,
          promoCancelText, promoCrossIcon, promoDetail, promoIcon, promoIconContainer, promoLayout,
          promoMessage, promoText, quantity, quantityLayout, quantityMinus, quantityPlus,
          quantityViewsContainer, restaurantName, rightArrow, scrollContainer, yourCartSection,
          yourCartTitle);
    }
    // Turns the last attempted integer ID into its full resource name, of the form
    // package:id/entry. For example, a missing cutlery row yields a name ending in id/cutlery_row,
    // which is far easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the caller's stack trace
    // shows which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
