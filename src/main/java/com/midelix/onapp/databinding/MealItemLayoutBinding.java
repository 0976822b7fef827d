/*
 * Binds the meal_item_layout layout, a CardView root with fourteen required child views, among
 * them price text views, a ShimmerFrameLayout and a TouchyRecyclerView. Both inflate overloads end
 * in bind, which checks the children one at a time in a fixed order. It throws on the first child
 * that findViewById cannot find, naming it by resource name. Each found view is cast to its
 * field's declared type, so the layout must use those classes or subclasses of them for the
 * matching ids.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midelix.munchonlib.customviews.TouchyRecyclerView;
import com.midelix.onapp.R;

public final class MealItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final ImageView mealImageOverlay;

  @NonNull
  public final TextView mealName;

  /**
   * bind casts the found view to TouchyRecyclerView, so the layout must declare that class, or a
   * subclass, for meal_tags_recycler_view.
   */
  @NonNull
  public final TouchyRecyclerView mealTagsRecyclerView;

  @NonNull
  public final TextView originalPrice;

  /**
   * Held as a plain View, so bind applies no cast to it and only checks that it is present.
   */
  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout priceContainer;

  /**
   * The cast in bind requires the layout to use ShimmerFrameLayout, or a subclass, for
   * price_shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout priceShimmer;

  @NonNull
  public final LinearLayout priceTags;

  @NonNull
  public final ImageView proTag;

  @NonNull
  public final TextView soldOutTag;

  private MealItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView arrowNext,
      @NonNull ImageView favouriteIcon, @NonNull ImageView mealImage,
      @NonNull ImageView mealImageOverlay, @NonNull TextView mealName,
      @NonNull TouchyRecyclerView mealTagsRecyclerView, @NonNull TextView originalPrice,
      @NonNull View paddingView, @NonNull TextView price, @NonNull RelativeLayout priceContainer,
      @NonNull ShimmerFrameLayout priceShimmer, @NonNull LinearLayout priceTags,
      @NonNull ImageView proTag, @NonNull TextView soldOutTag) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.favouriteIcon = favouriteIcon;
    this.mealImage = mealImage;
    this.mealImageOverlay = mealImageOverlay;
    this.mealName = mealName;
    this.mealTagsRecyclerView = mealTagsRecyclerView;
    this.originalPrice = originalPrice;
    this.paddingView = paddingView;
    this.price = price;
    this.priceContainer = priceContainer;
    this.priceShimmer = priceShimmer;
    this.priceTags = priceTags;
    this.proTag = proTag;
    this.soldOutTag = soldOutTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MealItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below controls attachment. A non-null parent
    // still gives the root layout parameters, and a true attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.meal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id before calling findViewById, so any break leaves id holding the
    // id of the view that was missing.
    missingId: {
      id = R.id.arrow_next;
      ImageView arrowNext = (ImageView) rootView.findViewById(id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.favourite_icon;
      ImageView favouriteIcon = (ImageView) rootView.findViewById(id);
      if (favouriteIcon == null) {
        break missingId;
      }

      // meal_image and meal_name are read from com.midelix.ops.R rather than this app's R, so
      // renaming them must happen where that class defines them.
      id = com.midelix.ops.R.id.meal_image;
      ImageView mealImage = (ImageView) rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.meal_image_overlay;
      ImageView mealImageOverlay = (ImageView) rootView.findViewById(id);
      if (mealImageOverlay == null) {
        break missingId;
      }

      id = com.midelix.ops.R.id.meal_name;
      TextView mealName = (TextView) rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.meal_tags_recycler_view;
      TouchyRecyclerView mealTagsRecyclerView = (TouchyRecyclerView) rootView.findViewById(id);
      if (mealTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = (TextView) rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.padding_view;
      View paddingView = rootView.findViewById(id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_container;
      RelativeLayout priceContainer = (RelativeLayout) rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_shimmer;
      ShimmerFrameLayout priceShimmer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (priceShimmer == null) {
        break missingId;
      }

      id = R.id.price_tags;
      LinearLayout priceTags = (LinearLayout) rootView.findViewById(id);
      if (priceTags == null) {
        break missingId;
      }

      id = R.id.pro_tag;
      ImageView proTag = (ImageView) rootView.findViewById(id);
      if (proTag == null) {
        break missingId;
      }

      id = R.id.sold_out_tag;
      TextView soldOutTag = (TextView) rootView.findViewById(id);
      if (soldOutTag == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed, so a root of the wrong
      // type surfaces as ClassCastException rather than the missing-id message.
      return new MealItemLayoutBinding((CardView) rootView, arrowNext, favouriteIcon, mealImage,
          mealImageOverlay, mealName, mealTagsRecyclerView, originalPrice, paddingView, price,
          priceContainer, priceShimmer, priceTags, proTag, soldOutTag);
    }
    // Resolves the numeric id left by the last lookup into its full resource name; for example, a
    // missing price_shimmer yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
