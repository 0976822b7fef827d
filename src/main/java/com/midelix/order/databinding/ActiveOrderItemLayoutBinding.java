/*
 * Holds typed references to the views of the active-order list item layout, so callers need no
 * repeated findViewById lookups. inflate creates the view tree and hands it to bind, which finds
 * each child by id and builds the holder. The root is a LinearLayout and also serves as
 * activeOrderItemParent.
 */
package com.midelix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.order.R;

public final class ActiveOrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout activeOrderItemParent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ImageView orderStatus;

  private ActiveOrderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeOrderItemParent, @NonNull View divider,
      @NonNull ImageView favouriteIcon, @NonNull ImageView mealImage, @NonNull TextView mealName,
      @NonNull TextView orderDate, @NonNull ImageView orderStatus) {
    this.rootView = rootView;
    this.activeOrderItemParent = activeOrderItemParent;
    this.divider = divider;
    this.favouriteIcon = favouriteIcon;
    this.mealImage = mealImage;
    this.mealName = mealName;
    this.orderDate = orderDate;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.active_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveOrderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. On a break, id still names the first
    // missing view, so the message below can report it; lookups stop at that first miss.
    missingId: {
      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException before any id is checked.
      LinearLayout activeOrderItemParent = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = (ImageView) rootView.findViewById(id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.meal_image;
      ImageView mealImage = (ImageView) rootView.findViewById(id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.meal_name;
      TextView mealName = (TextView) rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = (TextView) rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_status;
      ImageView orderStatus = (ImageView) rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      return new ActiveOrderItemLayoutBinding((LinearLayout) rootView, activeOrderItemParent,
          divider, favouriteIcon, mealImage, mealName, orderDate, orderStatus);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
