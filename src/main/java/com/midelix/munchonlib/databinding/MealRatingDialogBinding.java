/*
 * Binds the meal_rating_dialog layout into typed references for the close button, header, meal
 * image, name, order date, rating bar with spacer and label, two dividers, a comments field, a
 * submit button, a GridLayout and four rating groups. The groups are delivery time, food quality,
 * packaging and wrong food, each with a RelativeLayout item, icon, label and check image. inflate
 * hands the root to bind, which fetches views one at a time in field order and throws with the
 * resource name of the first one not found. A returned binding therefore has all twenty-nine view
 * fields set, plus the root.
 */
package com.midelix.munchonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.munchonlib.R;

/**
 * Field types must match the layout's view types: findViewById casts to whatever type is assigned,
 * so a mismatch surfaces in bind as a ClassCastException rather than as the missing-view error.
 */
public final class MealRatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The delivery-time group has a check image, icon, item container and label; food quality,
   * packaging and wrong food repeat the same four field types in the same pattern.
   */
  @NonNull
  public final ImageView deliveryTimeCheck;

  @NonNull
  public final ImageView deliveryTimeIcon;

  @NonNull
  public final RelativeLayout deliveryTimeItem;

  @NonNull
  public final TextView deliveryTimeLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView foodQualityCheck;

  @NonNull
  public final ImageView foodQualityIcon;

  @NonNull
  public final RelativeLayout foodQualityItem;

  @NonNull
  public final TextView foodQualityLabel;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final RatingBar mealRatingBar;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ImageView packagingCheck;

  @NonNull
  public final ImageView packagingIcon;

  @NonNull
  public final RelativeLayout packagingItem;

  @NonNull
  public final TextView packagingLabel;

  @NonNull
  public final View ratingBarSpacer;

  @NonNull
  public final EditText ratingComments;

  @NonNull
  public final GridLayout ratingItemsLayout;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final Button ratingSubmitButton;

  @NonNull
  public final ImageView wrongFoodCheck;

  @NonNull
  public final ImageView wrongFoodIcon;

  @NonNull
  public final RelativeLayout wrongFoodItem;

  @NonNull
  public final TextView wrongFoodLabel;

  /**
   * Takes thirty views in a fixed positional order that bind must match exactly; many parameters
   * share a type, so swapping two of the same type would still compile but wire the wrong views to
   * the fields.
   */
  private MealRatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView deliveryTimeCheck, @NonNull ImageView deliveryTimeIcon,
      @NonNull RelativeLayout deliveryTimeItem, @NonNull TextView deliveryTimeLabel,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView foodQualityCheck,
      @NonNull ImageView foodQualityIcon, @NonNull RelativeLayout foodQualityItem,
      @NonNull TextView foodQualityLabel, @NonNull ConstraintLayout header,
      @NonNull ImageView mealImage, @NonNull TextView mealName, @NonNull RatingBar mealRatingBar,
      @NonNull TextView orderDate, @NonNull ImageView packagingCheck,
      @NonNull ImageView packagingIcon, @NonNull RelativeLayout packagingItem,
      @NonNull TextView packagingLabel, @NonNull View ratingBarSpacer,
      @NonNull EditText ratingComments, @NonNull GridLayout ratingItemsLayout,
      @NonNull TextView ratingLabel, @NonNull Button ratingSubmitButton,
      @NonNull ImageView wrongFoodCheck, @NonNull ImageView wrongFoodIcon,
      @NonNull RelativeLayout wrongFoodItem, @NonNull TextView wrongFoodLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deliveryTimeCheck = deliveryTimeCheck;
    this.deliveryTimeIcon = deliveryTimeIcon;
    this.deliveryTimeItem = deliveryTimeItem;
    this.deliveryTimeLabel = deliveryTimeLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.foodQualityCheck = foodQualityCheck;
    this.foodQualityIcon = foodQualityIcon;
    this.foodQualityItem = foodQualityItem;
    this.foodQualityLabel = foodQualityLabel;
    this.header = header;
    this.mealImage = mealImage;
    this.mealName = mealName;
    this.mealRatingBar = mealRatingBar;
    this.orderDate = orderDate;
    this.packagingCheck = packagingCheck;
    this.packagingIcon = packagingIcon;
    this.packagingItem = packagingItem;
    this.packagingLabel = packagingLabel;
    this.ratingBarSpacer = ratingBarSpacer;
    this.ratingComments = ratingComments;
    this.ratingItemsLayout = ratingItemsLayout;
    this.ratingLabel = ratingLabel;
    this.ratingSubmitButton = ratingSubmitButton;
    this.wrongFoodCheck = wrongFoodCheck;
    this.wrongFoodIcon = wrongFoodIcon;
    this.wrongFoodItem = wrongFoodItem;
    this.wrongFoodLabel = wrongFoodLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only; addView below attaches when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.meal_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealRatingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and id is updated before each one so the
      // message names exactly the view that failed. For example, if rating_comments is absent, the
      // twenty-one earlier views were found, id holds rating_comments and the exception names it.
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delivery_time_check;
      ImageView deliveryTimeCheck = rootView.findViewById(id);
      if (deliveryTimeCheck == null) {
        break missingId;
      }

      id = R.id.delivery_time_icon;
      ImageView deliveryTimeIcon = rootView.findViewById(id);
      if (deliveryTimeIcon == null) {
        break missingId;
      }

      id = R.id.delivery_time_item;
      RelativeLayout deliveryTimeItem = rootView.findViewById(id);
      if (deliveryTimeItem == null) {
        break missingId;
      }

      id = R.id.delivery_time_label;
      TextView deliveryTimeLabel = rootView.findViewById(id);
      if (deliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.food_quality_check;
      ImageView foodQualityCheck = rootView.findViewById(id);
      if (foodQualityCheck == null) {
        break missingId;
      }

      id = R.id.food_quality_icon;
      ImageView foodQualityIcon = rootView.findViewById(id);
      if (foodQualityIcon == null) {
        break missingId;
      }

      id = R.id.food_quality_item;
      RelativeLayout foodQualityItem = rootView.findViewById(id);
      if (foodQualityItem == null) {
        break missingId;
      }

      id = R.id.food_quality_label;
      TextView foodQualityLabel = rootView.findViewById(id);
      if (foodQualityLabel == null) {
        break missingId;
      }

      // The only ConstraintLayout fetched; its class comes from androidx rather than
      // android.widget, so the layout must use that class for the assignment to succeed.
      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.meal_image;
      ImageView mealImage = rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.meal_name;
      TextView mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.meal_rating_bar;
      RatingBar mealRatingBar = rootView.findViewById(id);
      if (mealRatingBar == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.packaging_check;
      ImageView packagingCheck = rootView.findViewById(id);
      if (packagingCheck == null) {
        break missingId;
      }

      id = R.id.packaging_icon;
      ImageView packagingIcon = rootView.findViewById(id);
      if (packagingIcon == null) {
        break missingId;
      }

      id = R.id.packaging_item;
      RelativeLayout packagingItem = rootView.findViewById(id);
      if (packagingItem == null) {
        break missingId;
      }

      id = R.id.packaging_label;
      TextView packagingLabel = rootView.findViewById(id);
      if (packagingLabel == null) {
        break missingId;
      }

      id = R.id.rating_bar_spacer;
      View ratingBarSpacer = rootView.findViewById(id);
      if (ratingBarSpacer == null) {
        break missingId;
      }

      id = R.id.rating_comments;
      EditText ratingComments = rootView.findViewById(id);
      if (ratingComments == null) {
        break missingId;
      }

      // The grid is fetched on its own, like the four item RelativeLayouts; bind does not check
      // that the items sit inside it.
      id = R.id.rating_items_layout;
      GridLayout ratingItemsLayout = rootView.findViewById(id);
      if (ratingItemsLayout == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = rootView.findViewById(id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.rating_submit_button;
      Button ratingSubmitButton = rootView.findViewById(id);
      if (ratingSubmitButton == null) {
        break missingId;
      }

      id = R.id.wrong_food_check;
      ImageView wrongFoodCheck = rootView.findViewById(id);
      if (wrongFoodCheck == null) {
        break missingId;
      }

      id = R.id.wrong_food_icon;
      ImageView wrongFoodIcon = rootView.findViewById(id);
      if (wrongFoodIcon == null) {
        break missingId;
      }

      id = R.id.wrong_food_item;
      RelativeLayout wrongFoodItem = rootView.findViewById(id);
      if (wrongFoodItem == null) {
        break missingId;
      }

      id = R.id.wrong_food_label;
      TextView wrongFoodLabel = rootView.findViewById(id);
      if (wrongFoodLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order, and the root cast requires a
      // LinearLayout root.
      return new MealRatingDialogBinding((LinearLayout) rootView, closeButton, deliveryTimeCheck,
          deliveryTimeIcon, deliveryTimeItem, deliveryTimeLabel, divider1, divider2,
          foodQualityCheck, foodQualityIcon, foodQualityItem, foodQualityLabel, header, mealImage,
          mealName, mealRatingBar, orderDate, packagingCheck, packagingIcon, packagingItem,
          packagingLabel, ratingBarSpacer, ratingComments, ratingItemsLayout, ratingLabel,
          ratingSubmitButton, wrongFoodCheck, wrongFoodIcon, wrongFoodItem, wrongFoodLabel);
    }
    // Reached only through a break; getResourceName turns the kept id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
