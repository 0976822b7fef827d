/*
 * Binds the order details sheet layout, which is rooted in a CoordinatorLayout. It holds the
 * sheet's driver, drop-off, title and container views, plus a nested OrderDetailViewBinding for
 * the included order detail section. Inflation inflates order_details_container_view, adds it to a
 * parent by hand if asked, then binds. bind checks fifteen ids in a fixed order, and for
 * orderDetailView it hands the found view to OrderDetailViewBinding.bind, so a missing view inside
 * that section surfaces as that class's exception. Only a fully bound sheet is ever constructed.
 */
package com.midelix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midelix.order.R;

public final class OrderDetailsContainerViewBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the incoming root to CoordinatorLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bottomDrawerHandle;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView currentLocationIcon;

  @NonNull
  public final ImageView driverContactNumber;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView dropOffAddress;

  @NonNull
  public final ImageView imageView3;

  /**
   * A full binding of the nested section rather than a single view; its own fields reach the
   * price, saving and total views inside orderDetailView.
   */
  @NonNull
  public final OrderDetailViewBinding orderDetailView;

  @NonNull
  public final ImageView orderDetailsArrow;

  @NonNull
  public final TextView orderDetailsTitle;

  @NonNull
  public final ConstraintLayout orderDetailsViewContainer;

  @NonNull
  public final NestedScrollView orderSheetContainerViewParent;

  @NonNull
  public final ConstraintLayout orderTrackingCancelBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private. bind builds the nested binding before calling this, so all fifteen arguments have
   * already passed their checks.
   */
  private OrderDetailsContainerViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bottomDrawerHandle, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView currentLocationIcon, @NonNull ImageView driverContactNumber,
      @NonNull TextView driverName, @NonNull TextView dropOffAddress, @NonNull ImageView imageView3,
      @NonNull OrderDetailViewBinding orderDetailView, @NonNull ImageView orderDetailsArrow,
      @NonNull TextView orderDetailsTitle, @NonNull ConstraintLayout orderDetailsViewContainer,
      @NonNull NestedScrollView orderSheetContainerViewParent,
      @NonNull ConstraintLayout orderTrackingCancelBtn, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.bottomDrawerHandle = bottomDrawerHandle;
    this.constraintLayout2 = constraintLayout2;
    this.currentLocationIcon = currentLocationIcon;
    this.driverContactNumber = driverContactNumber;
    this.driverName = driverName;
    this.dropOffAddress = dropOffAddress;
    this.imageView3 = imageView3;
    this.orderDetailView = orderDetailView;
    this.orderDetailsArrow = orderDetailsArrow;
    this.orderDetailsTitle = orderDetailsTitle;
    this.orderDetailsViewContainer = orderDetailsViewContainer;
    this.orderSheetContainerViewParent = orderSheetContainerViewParent;
    this.orderTrackingCancelBtn = orderTrackingCancelBtn;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root receives no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes layout parameters, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.order_details_container_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsContainerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id always holds the id looked up most recently, so the message below names the first view
    // found missing in this sequence.
    missingId: {
      id = R.id.bottomDrawerHandle;
      ImageView bottomDrawerHandle = rootView.findViewById(id);
      if (bottomDrawerHandle == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.currentLocationIcon;
      ImageView currentLocationIcon = rootView.findViewById(id);
      if (currentLocationIcon == null) {
        break missingId;
      }

      id = R.id.driverContactNumber;
      ImageView driverContactNumber = rootView.findViewById(id);
      if (driverContactNumber == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.dropOffAddress;
      TextView dropOffAddress = rootView.findViewById(id);
      if (dropOffAddress == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.orderDetailView;
      // Looked up as a plain View because it is the root of the nested order detail layout, which
      // the next line binds.
      View orderDetailView = rootView.findViewById(id);
      if (orderDetailView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If a child such as mealName is absent inside
      // orderDetailView, OrderDetailViewBinding.bind throws naming mealName, and orderDetailsArrow
      // and the later ids are never checked. That nested bind also casts orderDetailView to
      // ConstraintLayout.
      OrderDetailViewBinding binding_orderDetailView = OrderDetailViewBinding.bind(orderDetailView);

      id = R.id.orderDetailsArrow;
      ImageView orderDetailsArrow = rootView.findViewById(id);
      if (orderDetailsArrow == null) {
        break missingId;
      }

      id = R.id.orderDetailsTitle;
      TextView orderDetailsTitle = rootView.findViewById(id);
      if (orderDetailsTitle == null) {
        break missingId;
      }

      id = R.id.orderDetailsViewContainer;
      ConstraintLayout orderDetailsViewContainer = rootView.findViewById(id);
      if (orderDetailsViewContainer == null) {
        break missingId;
      }

      id = R.id.orderSheetContainerViewParent;
      NestedScrollView orderSheetContainerViewParent = rootView.findViewById(id);
      if (orderSheetContainerViewParent == null) {
        break missingId;
      }

      id = R.id.orderTrackingCancelBtn;
      ConstraintLayout orderTrackingCancelBtn = rootView.findViewById(id);
      if (orderTrackingCancelBtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The nested binding is passed on, not the raw orderDetailView view; its root is reachable
      // through orderDetailView.getRoot().
      return new OrderDetailsContainerViewBinding((CoordinatorLayout) rootView, bottomDrawerHandle,
          constraintLayout2, currentLocationIcon, driverContactNumber, driverName, dropOffAddress,
          imageView3, binding_orderDetailView, orderDetailsArrow, orderDetailsTitle,
          orderDetailsViewContainer, orderSheetContainerViewParent, orderTrackingCancelBtn,
          textView3, textView4);
    }
    // Reached only through a break. Converts the failing id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
