/*
 * Wraps one inflated carousal_meal_item_layout view tree and keeps fourteen public view
 * references, so callers can reach them without repeated lookups. Both inflate overloads lead into
 * bind. bind resolves thirteen views by ID and reuses the root itself for the fourteenth. It stops
 * at the first view that is absent and reports that view's resource name; otherwise it passes
 * every reference to the private constructor. All fields are final, so an instance stays tied to
 * the root it was bound from, and a different root needs its own bind call.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midelix.munchonlib.customviews.TouchyRecyclerView;
import com.midelix.onapp.R;

public final class CarousalMealItemLayoutBinding implements ViewBinding {
  /**
   * The same object as carousalMealParent, and the value getRoot() returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ProImageTag;

  @NonNull
  public final CardView cardView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout carousalMealParent;

  @NonNull
  public final ImageView favouriteMealIcon;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final ImageView mealImageOverlay;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TouchyRecyclerView mealTagsRecyclerView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ShimmerFrameLayout priceShimmer;

  @NonNull
  public final LinearLayout priceTags;

  @NonNull
  public final TextView soldOutTag;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument is
   * non-null.
   */
  private CarousalMealItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ProImageTag, @NonNull CardView cardView,
      @NonNull ConstraintLayout carousalMealParent, @NonNull ImageView favouriteMealIcon,
      @NonNull CardView imageContainer, @NonNull ImageView mealImage,
      @NonNull ImageView mealImageOverlay, @NonNull TextView mealName,
      @NonNull TouchyRecyclerView mealTagsRecyclerView, @NonNull TextView originalPrice,
      @NonNull TextView price, @NonNull ShimmerFrameLayout priceShimmer,
      @NonNull LinearLayout priceTags, @NonNull TextView soldOutTag) {
    this.rootView = rootView;
    this.ProImageTag = ProImageTag;
    this.cardView = cardView;
    this.carousalMealParent = carousalMealParent;
    this.favouriteMealIcon = favouriteMealIcon;
    this.imageContainer = imageContainer;
    this.mealImage = mealImage;
    this.mealImageOverlay = mealImageOverlay;
    this.mealName = mealName;
    this.mealTagsRecyclerView = mealTagsRecyclerView;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceShimmer = priceShimmer;
    this.priceTags = priceTags;
    this.soldOutTag = soldOutTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to resolve against and
   * the result stays detached.
   */
  @NonNull
  public static CarousalMealItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static CarousalMealItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the layout's own root rather than the parent; attaching is done
    // by hand below so bind always receives that root.
    View root = inflater.inflate(R.layout.carousal_meal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarousalMealItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found; lookups run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.ProImageTag;
      ImageView ProImageTag = rootView.findViewById(id);
      if (ProImageTag == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with ClassCastException
      // before the remaining lookups run, and id is not changed by this step.
      ConstraintLayout carousalMealParent = (ConstraintLayout) rootView;

      id = R.id.favouriteMealIcon;
      ImageView favouriteMealIcon = rootView.findViewById(id);
      if (favouriteMealIcon == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.mealImage;
      ImageView mealImage = rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.mealImageOverlay;
      ImageView mealImageOverlay = rootView.findViewById(id);
      if (mealImageOverlay == null) {
        break missingId;
      }

      id = R.id.mealName;
      TextView mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.mealTagsRecyclerView;
      TouchyRecyclerView mealTagsRecyclerView = rootView.findViewById(id);
      if (mealTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceShimmer;
      ShimmerFrameLayout priceShimmer = rootView.findViewById(id);
      if (priceShimmer == null) {
        break missingId;
      }

      id = R.id.priceTags;
      LinearLayout priceTags = rootView.findViewById(id);
      if (priceTags == null) {
        break missingId;
      }

      id = R.id.soldOutTag;
      TextView soldOutTag = rootView.findViewById(id);
      if (soldOutTag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new CarousalMealItemLayoutBinding((ConstraintLayout) rootView, ProImageTag, cardView,
          carousalMealParent, favouriteMealIcon, imageContainer, mealImage, mealImageOverlay,
          mealName, mealTagsRecyclerView, originalPrice, price, priceShimmer, priceTags, soldOutTag);
    }
    // Converts the numeric ID left by the failed lookup into its full package:id/entry resource
    // name; for example, a missing mealName yields a name ending in id/mealName.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time rather than later, when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
