/*
 * Holds typed references to the views of the order tracking layout so callers can use them without
 * repeated lookups. Both inflate methods build the view tree from the layout resource and hand it
 * to bind, and a caller can also pass an existing tree straight to bind. bind looks up every
 * required id under the root and builds a nested binding for the included order details container.
 * It returns an instance whose fields never change, and a missing id stops it with an exception.
 */
package com.midelix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.order.R;

/**
 * Instances come only from bind because the constructor is private. Every public field is final
 * and non-null, so a binding stays tied to one view tree and a newly inflated tree needs a new
 * binding.
 */
public final class ActivityOrderTrackingBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar OrderDeliveredProgressBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout customToolbar;

  @NonNull
  public final ConstraintLayout deliveredOrderTrackingHeader;

  @NonNull
  public final TextView driverPositionText;

  @NonNull
  public final ImageView headerFoodImg;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a view but a second binding built from the included layout's root, so the included
   * layout's own views are reached through that binding's fields.
   */
  @NonNull
  public final OrderDetailsContainerViewBinding includeOrderDetailsContainerView;

  @NonNull
  public final ImageView orderDeliveredTick;

  @NonNull
  public final TextView orderDeliveryTime;

  @NonNull
  public final ImageView orderTrackingBackBtn;

  @NonNull
  public final ConstraintLayout orderTrackingHeader;

  @NonNull
  public final TextView orderTrackingHelpBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scheduledOrderTitle;

  @NonNull
  public final ImageView seperator;

  @NonNull
  public final TextView textView;

  /**
   * Only stores views that bind has already checked and does no lookup of its own, so no partly
   * filled binding can be built.
   */
  private ActivityOrderTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar OrderDeliveredProgressBar, @NonNull CardView cardView,
      @NonNull ConstraintLayout customToolbar, @NonNull ConstraintLayout deliveredOrderTrackingHeader,
      @NonNull TextView driverPositionText, @NonNull ImageView headerFoodImg,
      @NonNull ImageView imageView, @NonNull OrderDetailsContainerViewBinding includeOrderDetailsContainerView,
      @NonNull ImageView orderDeliveredTick, @NonNull TextView orderDeliveryTime,
      @NonNull ImageView orderTrackingBackBtn, @NonNull ConstraintLayout orderTrackingHeader,
      @NonNull TextView orderTrackingHelpBtn, @NonNull ProgressBar progressBar,
      @NonNull TextView scheduledOrderTitle, @NonNull ImageView seperator,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.OrderDeliveredProgressBar = OrderDeliveredProgressBar;
    this.cardView = cardView;
    this.customToolbar = customToolbar;
    this.deliveredOrderTrackingHeader = deliveredOrderTrackingHeader;
    this.driverPositionText = driverPositionText;
    this.headerFoodImg = headerFoodImg;
    this.imageView = imageView;
    this.includeOrderDetailsContainerView = includeOrderDetailsContainerView;
    this.orderDeliveredTick = orderDeliveredTick;
    this.orderDeliveryTime = orderDeliveryTime;
    this.orderTrackingBackBtn = orderTrackingBackBtn;
    this.orderTrackingHeader = orderTrackingHeader;
    this.orderTrackingHelpBtn = orderTrackingHelpBtn;
    this.progressBar = progressBar;
    this.scheduledOrderTitle = scheduledOrderTitle;
    this.seperator = seperator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's layout attributes into layout
    // parameters, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs. A non-null parent still lets it create layout parameters for
    // that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_tracking, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all seventeen ids below,
   * whether it came from inflate or from any other source.
   */
  @NonNull
  public static ActivityOrderTrackingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent the exception names only the
      // first one reached. For example, with both cardView and seperator gone, the message names
      // cardView.
      id = R.id.OrderDeliveredProgressBar;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view of another class under this id raises ClassCastException instead of
      // the missing-view error.
      ProgressBar OrderDeliveredProgressBar = rootView.findViewById(id);
      if (OrderDeliveredProgressBar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      ConstraintLayout customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.deliveredOrderTrackingHeader;
      ConstraintLayout deliveredOrderTrackingHeader = rootView.findViewById(id);
      if (deliveredOrderTrackingHeader == null) {
        break missingId;
      }

      id = R.id.driverPositionText;
      TextView driverPositionText = rootView.findViewById(id);
      if (driverPositionText == null) {
        break missingId;
      }

      id = R.id.headerFoodImg;
      ImageView headerFoodImg = rootView.findViewById(id);
      if (headerFoodImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include_order_details_container_view;
      // Fetched as a plain View because only its presence is checked here; the included layout's
      // children are resolved by OrderDetailsContainerViewBinding.bind on the next line.
      View includeOrderDetailsContainerView = rootView.findViewById(id);
      if (includeOrderDetailsContainerView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so a failure raised
      // inside it surfaces ahead of any later missing id in this layout.
      OrderDetailsContainerViewBinding binding_includeOrderDetailsContainerView = OrderDetailsContainerViewBinding.bind(includeOrderDetailsContainerView);

      id = R.id.orderDeliveredTick;
      ImageView orderDeliveredTick = rootView.findViewById(id);
      if (orderDeliveredTick == null) {
        break missingId;
      }

      id = R.id.orderDeliveryTime;
      TextView orderDeliveryTime = rootView.findViewById(id);
      if (orderDeliveryTime == null) {
        break missingId;
      }

      id = R.id.orderTrackingBackBtn;
      ImageView orderTrackingBackBtn = rootView.findViewById(id);
      if (orderTrackingBackBtn == null) {
        break missingId;
      }

      id = R.id.orderTrackingHeader;
      ConstraintLayout orderTrackingHeader = rootView.findViewById(id);
      if (orderTrackingHeader == null) {
        break missingId;
      }

      id = R.id.orderTrackingHelpBtn;
      TextView orderTrackingHelpBtn = rootView.findViewById(id);
      if (orderTrackingHelpBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scheduledOrderTitle;
      TextView scheduledOrderTitle = rootView.findViewById(id);
      if (scheduledOrderTitle == null) {
        break missingId;
      }

      id = R.id.seperator;
      ImageView seperator = rootView.findViewById(id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast still throws ClassCastException if
      // the top view is not a ConstraintLayout, even though all children were found.
      return new ActivityOrderTrackingBinding((ConstraintLayout) rootView, OrderDeliveredProgressBar,
          cardView, customToolbar, deliveredOrderTrackingHeader, driverPositionText, headerFoodImg,
          imageView, binding_includeOrderDetailsContainerView, orderDeliveredTick, orderDeliveryTime,
          orderTrackingBackBtn, orderTrackingHeader, orderTrackingHelpBtn, progressBar,
          scheduledOrderTitle, seperator, textView);
    }
    // id still holds the value set just before the lookup that returned null. getResourceName
    // turns it into a full name of the form package:id/entry, such as one ending in id/seperator.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
