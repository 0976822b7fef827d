/*
 * Gives typed access to the views of the edit_menu_details layout, so callers read public fields
 * instead of looking views up by id themselves. A caller either inflates the layout through one of
 * the two inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which finds each required view under the root and only then calls the private constructor that
 * stores them in final fields. If a required view is absent, bind stops at the first one in its
 * lookup order and throws a NullPointerException naming that id, so it never returns a partly
 * filled instance. The root must be a LinearLayout; it is exposed through getRoot and also as
 * scrollContainer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.midelix.onapp.R;

/**
 * Instances cannot change after construction: every field is final and the constructor is private,
 * so the only way to get one is bind, called directly or through inflate. getRoot is the single
 * ViewBinding method implemented here.
 */
public final class EditMenuDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind passes the same object that it also stores in
   * scrollContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup addMoreChipGroup;

  @NonNull
  public final LinearLayout addMoreItemContainer;

  @NonNull
  public final View addMoreItemDivider;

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
   * The framework android.widget.Switch class, so checked state and listeners use that class's
   * API.
   */
  @NonNull
  public final Switch cutlerySwitch;

  @NonNull
  public final TextView cutleryText;

  @NonNull
  public final ConstraintLayout deliverAtContainer;

  @NonNull
  public final TextView deliverByTitle;

  @NonNull
  public final TextView descMoreText;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider8;

  /**
   * Holds the nested binding that bind builds from the included popup view, not the popup View
   * itself.
   */
  @NonNull
  public final AppTutorialPopupBinding editDeliverAtAppTutorialPopup;

  @NonNull
  public final LinearLayout editMealAvailability;

  @NonNull
  public final TextView editMealAvailabilityTextView;

  /**
   * Typed as TextView, unlike promoText which is an EditText, so only the TextView API is
   * available through this field.
   */
  @NonNull
  public final TextView etAddPromoCode;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout innerContainer;

  /**
   * Typed ConstraintLayout; bind assigns the view with id linearLayout to a ConstraintLayout
   * variable, so that view must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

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

  @NonNull
  public final EditText promoText;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout quantityLayout;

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
   * Not found by id: bind assigns rootView itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final LinearLayout yourCartSection;

  @NonNull
  public final TextView yourCartTitle;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null.
   * Arguments must arrive in exactly this parameter order. Many parameters share a type (dozens of
   * TextView and View), so swapping two of them in the call would still compile but would leave
   * fields pointing at the wrong views.
   */
  private EditMenuDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup addMoreChipGroup, @NonNull LinearLayout addMoreItemContainer,
      @NonNull View addMoreItemDivider, @NonNull ShimmerFrameLayout addMoreItemShimmerLayout,
      @NonNull RecyclerView addMoreRecyclerview, @NonNull TextView addMoreTitle,
      @NonNull TextView addOnMealSoldOut, @NonNull TextView addPromoButton,
      @NonNull View addPromoDivider, @NonNull TextView addPromoErrorMessage,
      @NonNull ConstraintLayout addPromoLayout, @NonNull ProgressBar addPromoLayoutProgress,
      @NonNull TextView addPromoTitle, @NonNull ConstraintLayout addPromoViewsContainer,
      @NonNull View chipGroupDivider, @NonNull View creditsDivider, @NonNull ImageView cutleryIcon,
      @NonNull LinearLayout cutleryIconContainer, @NonNull RelativeLayout cutleryRow,
      @NonNull Switch cutlerySwitch, @NonNull TextView cutleryText,
      @NonNull ConstraintLayout deliverAtContainer, @NonNull TextView deliverByTitle,
      @NonNull TextView descMoreText, @NonNull View divider15, @NonNull View divider8,
      @NonNull AppTutorialPopupBinding editDeliverAtAppTutorialPopup,
      @NonNull LinearLayout editMealAvailability, @NonNull TextView editMealAvailabilityTextView,
      @NonNull TextView etAddPromoCode, @NonNull ImageView imageView3,
      @NonNull ImageView imageView8, @NonNull LinearLayout innerContainer,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView mealComesWith,
      @NonNull RecyclerView mealDeliverAtRecyclerView, @NonNull TextView mealDesc,
      @NonNull LinearLayout mealDescLayout, @NonNull TextView mealName,
      @NonNull RecyclerView mealTagsRecyclerView, @NonNull TextView menuDetailCredits,
      @NonNull LinearLayout menuDetailsCreditsContainer, @NonNull TextView orderDetailTitle,
      @NonNull TextView orderDetailTitle2, @NonNull TextView promo,
      @NonNull TextView promoAddedText, @NonNull ImageView promoAddedTick,
      @NonNull TextView promoCancelText, @NonNull ImageView promoCrossIcon,
      @NonNull TextView promoDetail, @NonNull ImageView promoIcon,
      @NonNull LinearLayout promoIconContainer, @NonNull ConstraintLayout promoLayout,
      @NonNull TextView promoMessage, @NonNull EditText promoText, @NonNull TextView quantity,
      @NonNull RelativeLayout quantityLayout, @NonNull ImageView quantityMinus,
      @NonNull ImageView quantityPlus, @NonNull LinearLayout quantityViewsContainer,
      @NonNull TextView restaurantName, @NonNull ImageView rightArrow,
      @NonNull LinearLayout scrollContainer, @NonNull LinearLayout yourCartSection,
      @NonNull TextView yourCartTitle) {
    // rootView and scrollContainer receive the same object from bind.
    this.rootView = rootView;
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
    this.chipGroupDivider = chipGroupDivider;
    this.creditsDivider = creditsDivider;
    this.cutleryIcon = cutleryIcon;
    this.cutleryIconContainer = cutleryIconContainer;
    this.cutleryRow = cutleryRow;
    this.cutlerySwitch = cutlerySwitch;
    this.cutleryText = cutleryText;
    this.deliverAtContainer = deliverAtContainer;
    this.deliverByTitle = deliverByTitle;
    this.descMoreText = descMoreText;
    this.divider15 = divider15;
    this.divider8 = divider8;
    // Stores the nested binding built in bind, not a raw View.
    this.editDeliverAtAppTutorialPopup = editDeliverAtAppTutorialPopup;
    this.editMealAvailability = editMealAvailability;
    this.editMealAvailabilityTextView = editMealAvailabilityTextView;
    this.etAddPromoCode = etAddPromoCode;
    this.imageView3 = imageView3;
    this.imageView8 = imageView8;
    this.innerContainer = innerContainer;
    this.linearLayout = linearLayout;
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
    this.scrollContainer = scrollContainer;
    this.yourCartSection = yourCartSection;
    this.yourCartTitle = yourCartTitle;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false to the three-argument overload. With no parent, the inflated
   * root gets no LayoutParams from a container, and placing it in a hierarchy is left to the
   * caller.
   */
  @NonNull
  public static EditMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException. Any exception from bind is raised after the view has
   * already been added to parent.
   */
  @NonNull
  public static EditMenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A non-null parent still lets the inflater build LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.edit_menu_details, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root pointing at the inflated LinearLayout that bind
      // expects; inflating with attachToRoot true would have returned parent instead.
      parent.addView(root);
    }
    // Fails the same way bind does if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order; findViewById also checks rootView
   * itself, not only its descendants. The first id with no match ends the search and leads to the
   * exception at the end. Any other outcome is a fully built binding. rootView must be a
   * LinearLayout, or the casts near the end throw ClassCastException.
   */
  @NonNull
  public static EditMenuDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump to the error path with a single break;
    // reaching the return inside the block means every lookup passed. The label and the String
    // declared after the block are both named missingId, which Java allows because labels and
    // local variables use separate namespaces.
    missingId: {
      id = R.id.add_more_chip_group;
      // The view is assigned to a typed variable, so if a view with this id exists but has a
      // different class, the implicit cast throws ClassCastException here instead of the
      // NullPointerException at the end. The same holds for every later lookup.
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

      id = R.id.add_promo_button;
      TextView addPromoButton = rootView.findViewById(id);
      if (addPromoButton == null) {
        break missingId;
      }

      id = R.id.add_promo_divider;
      View addPromoDivider = rootView.findViewById(id);
      if (addPromoDivider == null) {
        break missingId;
      }

      id = R.id.add_promo_error_message;
      TextView addPromoErrorMessage = rootView.findViewById(id);
      if (addPromoErrorMessage == null) {
        break missingId;
      }

      id = R.id.add_promo_layout;
      ConstraintLayout addPromoLayout = rootView.findViewById(id);
      if (addPromoLayout == null) {
        break missingId;
      }

      id = R.id.add_promo_layout_progress;
      ProgressBar addPromoLayoutProgress = rootView.findViewById(id);
      if (addPromoLayoutProgress == null) {
        break missingId;
      }

      id = R.id.add_promo_title;
      TextView addPromoTitle = rootView.findViewById(id);
      if (addPromoTitle == null) {
        break missingId;
      }

      id = R.id.add_promo_views_container;
      ConstraintLayout addPromoViewsContainer = rootView.findViewById(id);
      if (addPromoViewsContainer == null) {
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

      // Worked case: if the layout lacked cutlery_switch, id already holds R.id.cutlery_switch
      // when this check fails. The break skips every later lookup, and the message names
      // cutlery_switch. Views found earlier, such as cutlery_row, are discarded.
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

      // This id is spelled in camel case, unlike most ids here, and the R.id constant has to match
      // the layout's spelling exactly.
      id = R.id.deliverAtContainer;
      ConstraintLayout deliverAtContainer = rootView.findViewById(id);
      if (deliverAtContainer == null) {
        break missingId;
      }

      id = R.id.deliver_by_title;
      TextView deliverByTitle = rootView.findViewById(id);
      if (deliverByTitle == null) {
        break missingId;
      }

      id = R.id.desc_more_text;
      TextView descMoreText = rootView.findViewById(id);
      if (descMoreText == null) {
        break missingId;
      }

      id = R.id.divider_15;
      View divider15 = rootView.findViewById(id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider_8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.edit_deliver_at_app_tutorial_popup;
      // Looked up as a plain View because the field keeps the nested binding built from it, not
      // the view.
      View editDeliverAtAppTutorialPopup = rootView.findViewById(id);
      if (editDeliverAtAppTutorialPopup == null) {
        break missingId;
      }
      // Runs only after the popup root was found. Any exception thrown by
      // AppTutorialPopupBinding.bind propagates from here, and the lookups after this one never
      // run.
      AppTutorialPopupBinding binding_editDeliverAtAppTutorialPopup = AppTutorialPopupBinding.bind(editDeliverAtAppTutorialPopup);

      id = R.id.edit_meal_availability;
      LinearLayout editMealAvailability = rootView.findViewById(id);
      if (editMealAvailability == null) {
        break missingId;
      }

      id = R.id.edit_meal_availability_text_view;
      TextView editMealAvailabilityTextView = rootView.findViewById(id);
      if (editMealAvailabilityTextView == null) {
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

      id = R.id.inner_container;
      LinearLayout innerContainer = rootView.findViewById(id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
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

      id = R.id.promo;
      TextView promo = rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promo_added_text;
      TextView promoAddedText = rootView.findViewById(id);
      if (promoAddedText == null) {
        break missingId;
      }

      id = R.id.promo_added_tick;
      ImageView promoAddedTick = rootView.findViewById(id);
      if (promoAddedTick == null) {
        break missingId;
      }

      id = R.id.promo_cancel_text;
      TextView promoCancelText = rootView.findViewById(id);
      if (promoCancelText == null) {
        break missingId;
      }

      id = R.id.promo_cross_icon;
      ImageView promoCrossIcon = rootView.findViewById(id);
      if (promoCrossIcon == null) {
        break missingId;
      }

      id = R.id.promo_detail;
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

      id = R.id.promo_text;
      // The view carrying promo_text must be an EditText or a subclass, since the assignment
      // narrows it beyond TextView.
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
      RelativeLayout quantityLayout = rootView.findViewById(id);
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

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // No lookup and no null check, because the root itself is used. If rootView is not a
      // LinearLayout, this cast throws ClassCastException, but only after every earlier lookup has
      // already succeeded.
      LinearLayout scrollContainer = (LinearLayout) rootView;

      id = R.id.yourCartSection;
      LinearLayout yourCartSection = rootView.findViewById(id);
      if (yourCartSection == null) {
        break missingId;
      }

      // Last required lookup; a miss here still discards every view found before it and reports
      // your_cart_title.
      id = R.id.your_cart_title;
      TextView yourCartTitle = rootView.findViewById(id);
      if (yourCartTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. Arguments follow the constructor's
      // parameter order exactly, with the nested popup binding in place of the popup View and the
      // root passed twice, once as rootView and once as scrollContainer.
      return new EditMenuDetailsBinding((LinearLayout) rootView, addMoreChipGroup,
          addMoreItemContainer, addMoreItemDivider, addMoreItemShimmerLayout, addMoreRecyclerview,
          addMoreTitle, addOnMealSoldOut, addPromoButton, addPromoDivider, addPromoErrorMessage,
          addPromoLayout, addPromoLayoutProgress, addPromoTitle, addPromoViewsContainer,
          chipGroupDivider, creditsDivider, cutleryIcon, cutleryIconContainer, cutleryRow,
          cutlerySwitch, cutleryText, deliverAtContainer, deliverByTitle, descMoreText, divider15,
          divider8, binding_editDeliverAtAppTutorialPopup, editMealAvailability,
          editMealAvailabilityTextView, etAddPromoCode, imageView3, imageView8, innerContainer,
          linearLayout, mealComesWith, mealDeliverAtRecyclerView, mealDesc, mealDescLayout,
          mealName, mealTagsRecyclerView, menuDetailCredits, menuDetailsCreditsContainer,
          orderDetailTitle, orderDetailTitle2, promo, promoAddedText, promoAddedTick,
          promoCancelText, promoCrossIcon, promoDetail, promoIcon, promoIconContainer, promoLayout,
          promoMessage, promoText, quantity, quantityLayout, quantityMinus, quantityPlus,
          quantityViewsContainer, restaurantName, rightArrow, scrollContainer, yourCartSection,
          yourCartTitle);
    }
    // id still holds the constant of the lookup that failed. getResourceName returns the qualified
    // form package:id/entry, for example one ending in id/cutlery_switch, so the message points at
    // the exact layout entry to add or correct.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause. The message is
    // the fixed prefix joined with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
