/*
 * Binds one row of the past-order list: a favourite icon, meal name, order date and status icon.
 * The row's LinearLayout root is also exposed as pastOrdersItemParent. Both inflate overloads
 * inflate past_order_item_layout and pass the root to bind, which looks up four ids in order and
 * throws on the first one absent.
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

public final class PastOrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ImageView orderStatus;

  /**
   * The same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout pastOrdersItemParent;

  private PastOrderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favouriteIcon, @NonNull TextView mealName, @NonNull TextView orderDate,
      @NonNull ImageView orderStatus, @NonNull LinearLayout pastOrdersItemParent) {
    this.rootView = rootView;
    this.favouriteIcon = favouriteIcon;
    this.mealName = mealName;
    this.orderDate = orderDate;
    this.orderStatus = orderStatus;
    this.pastOrdersItemParent = pastOrdersItemParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A given parent only supplies layout parameters, and it must be non-null
    // when attachToParent is true because of the addView call below.
    View root = inflater.inflate(R.layout.past_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in the order favouriteIcon, meal_name, order_date, order_status. A row
    // missing both order_date and order_status is reported as missing order_date.
    missingId: {
      id = R.id.favouriteIcon;
      ImageView favouriteIcon = rootView.findViewById(id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.meal_name;
      TextView mealName = rootView.findViewById(id);
      if (mealName == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_status;
      ImageView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      // The root doubles as the parent layout, so no lookup can fail here. A root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout pastOrdersItemParent = (LinearLayout) rootView;

      return new PastOrderItemLayoutBinding((LinearLayout) rootView, favouriteIcon, mealName,
          orderDate, orderStatus, pastOrdersItemParent);
    }
    // id still holds the failing lookup; getResourceName turns it into its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
