/*
 * Binds the menu_item_layout layout, a ConstraintLayout root with ten required children: five
 * TextViews, two ImageViews, two LinearLayouts and a RecyclerView. Callers inflate through either
 * overload or pass an existing root to bind. bind performs every lookup in a fixed order and
 * throws on the first missing id. The resulting fields are final, so the binding reflects the view
 * tree as it stood when bind ran and is not refreshed if children are later replaced.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class MenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cutOffTime;

  /**
   * bind casts to RecyclerView, so any RecyclerView subclass declared in the layout also satisfies
   * the cast.
   */
  @NonNull
  public final RecyclerView deliverAtRecyclerView;

  /**
   * Declared as ImageView, so the layout must use an ImageView or subclass for emoji_name or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView emojiName;

  @NonNull
  public final TextView remainingTimeCounter;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView restaurantRating;

  @NonNull
  public final LinearLayout restaurantRatingContainer;

  @NonNull
  public final TextView restaurantTag;

  @NonNull
  public final ImageView restaurantTagImage;

  @NonNull
  public final LinearLayout tagsContainer;

  private MenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cutOffTime, @NonNull RecyclerView deliverAtRecyclerView,
      @NonNull ImageView emojiName, @NonNull TextView remainingTimeCounter,
      @NonNull TextView restaurantName, @NonNull TextView restaurantRating,
      @NonNull LinearLayout restaurantRatingContainer, @NonNull TextView restaurantTag,
      @NonNull ImageView restaurantTagImage, @NonNull LinearLayout tagsContainer) {
    this.rootView = rootView;
    this.cutOffTime = cutOffTime;
    this.deliverAtRecyclerView = deliverAtRecyclerView;
    this.emojiName = emojiName;
    this.remainingTimeCounter = remainingTimeCounter;
    this.restaurantName = restaurantName;
    this.restaurantRating = restaurantRating;
    this.restaurantRatingContainer = restaurantRatingContainer;
    this.restaurantTag = restaurantTag;
    this.restaurantTagImage = restaurantTagImage;
    this.tagsContainer = tagsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the code after the block knows which view was
    // missing.
    missingId: {
      id = R.id.cut_off_time;
      TextView cutOffTime = (TextView) rootView.findViewById(id);
      if (cutOffTime == null) {
        break missingId;
      }

      id = R.id.deliver_at_recycler_view;
      RecyclerView deliverAtRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (deliverAtRecyclerView == null) {
        break missingId;
      }

      id = R.id.emoji_name;
      ImageView emojiName = (ImageView) rootView.findViewById(id);
      if (emojiName == null) {
        break missingId;
      }

      id = R.id.remaining_time_counter;
      TextView remainingTimeCounter = (TextView) rootView.findViewById(id);
      if (remainingTimeCounter == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = (TextView) rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurant_rating;
      TextView restaurantRating = (TextView) rootView.findViewById(id);
      if (restaurantRating == null) {
        break missingId;
      }

      id = R.id.restaurant_rating_container;
      LinearLayout restaurantRatingContainer = (LinearLayout) rootView.findViewById(id);
      if (restaurantRatingContainer == null) {
        break missingId;
      }

      id = R.id.restaurant_tag;
      TextView restaurantTag = (TextView) rootView.findViewById(id);
      if (restaurantTag == null) {
        break missingId;
      }

      id = R.id.restaurant_tag_image;
      ImageView restaurantTagImage = (ImageView) rootView.findViewById(id);
      if (restaurantTagImage == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, because the R.id constant carries the
      // layout's id name exactly; renaming it in the XML changes the constant referenced here.
      id = R.id.tagsContainer;
      LinearLayout tagsContainer = (LinearLayout) rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new MenuItemLayoutBinding((ConstraintLayout) rootView, cutOffTime, deliverAtRecyclerView,
          emojiName, remainingTimeCounter, restaurantName, restaurantRating,
          restaurantRatingContainer, restaurantTag, restaurantTagImage, tagsContainer);
    }
    // For example, if restaurant_rating is absent, lookups stop there, id holds
    // R.id.restaurant_rating, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
