/*
 * Gives typed access to the views of the orders layout, whose root is a LinearLayout. inflate
 * builds the tree from the layout resource and always finishes in bind. bind resolves every
 * required id once, in a fixed order, and throws a NullPointerException naming the first id it
 * cannot find. The returned binding keeps those references in final fields, so one instance serves
 * exactly one inflated tree.
 */
package com.midelix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midelix.lib.ui.CustomToolbar;
import com.midelix.order.R;

/**
 * Created only through bind because the constructor is private; a new tree needs a new binding,
 * since no field can be reassigned.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeLabel;

  @NonNull
  public final RecyclerView activeOrders;

  /**
   * Typed as the shimmer library's frame layout, so the view under this id must be that class or a
   * subclass; the same holds for pastOrdersPlaceholder.
   */
  @NonNull
  public final ShimmerFrameLayout activeOrdersPlaceholder;

  /**
   * Typed as the shared CustomToolbar class. ActivityOrderTrackingBinding uses the same id name
   * for a ConstraintLayout, and this causes no clash because each bind searches only under its own
   * root.
   */
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final TextView noActiveOrders;

  @NonNull
  public final ImageView noOrdersIcon;

  @NonNull
  public final TextView noOrdersLabel;

  @NonNull
  public final ConstraintLayout noOrdersLayout;

  @NonNull
  public final TextView noOrdersSublabel;

  @NonNull
  public final TextView noPastOrders;

  @NonNull
  public final RecyclerView pastOrders;

  @NonNull
  public final ShimmerFrameLayout pastOrdersPlaceholder;

  @NonNull
  public final SwipeRefreshLayout refreshOrders;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPickOrderWithIssue;

  @NonNull
  public final Button viewMenu;

  private FragmentOrdersBinding(@NonNull LinearLayout rootView, @NonNull TextView activeLabel,
      @NonNull RecyclerView activeOrders, @NonNull ShimmerFrameLayout activeOrdersPlaceholder,
      @NonNull CustomToolbar customToolbar, @NonNull TextView historyLabel,
      @NonNull TextView noActiveOrders, @NonNull ImageView noOrdersIcon,
      @NonNull TextView noOrdersLabel, @NonNull ConstraintLayout noOrdersLayout,
      @NonNull TextView noOrdersSublabel, @NonNull TextView noPastOrders,
      @NonNull RecyclerView pastOrders, @NonNull ShimmerFrameLayout pastOrdersPlaceholder,
      @NonNull SwipeRefreshLayout refreshOrders, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvPickOrderWithIssue, @NonNull Button viewMenu) {
    this.rootView = rootView;
    this.activeLabel = activeLabel;
    this.activeOrders = activeOrders;
    this.activeOrdersPlaceholder = activeOrdersPlaceholder;
    this.customToolbar = customToolbar;
    this.historyLabel = historyLabel;
    this.noActiveOrders = noActiveOrders;
    this.noOrdersIcon = noOrdersIcon;
    this.noOrdersLabel = noOrdersLabel;
    this.noOrdersLayout = noOrdersLayout;
    this.noOrdersSublabel = noOrdersSublabel;
    this.noPastOrders = noPastOrders;
    this.pastOrders = pastOrders;
    this.pastOrdersPlaceholder = pastOrdersPlaceholder;
    this.refreshOrders = refreshOrders;
    this.scrollView = scrollView;
    this.tvPickOrderWithIssue = tvPickOrderWithIssue;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no layout parameters, and the
    // caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root, not the parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires seventeen ids under a LinearLayout root. Each field is the camel-case form of its id,
   * so no_orders_layout becomes noOrdersLayout, and scrollView keeps its id as written.
   */
  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if active_orders and view_menu are both absent, the
      // message names active_orders, the first id reached.
      id = R.id.active_label;
      TextView activeLabel = rootView.findViewById(id);
      if (activeLabel == null) {
        break missingId;
      }

      id = R.id.active_orders;
      RecyclerView activeOrders = rootView.findViewById(id);
      if (activeOrders == null) {
        break missingId;
      }

      id = R.id.active_orders_placeholder;
      ShimmerFrameLayout activeOrdersPlaceholder = rootView.findViewById(id);
      if (activeOrdersPlaceholder == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.history_label;
      TextView historyLabel = rootView.findViewById(id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.no_active_orders;
      TextView noActiveOrders = rootView.findViewById(id);
      if (noActiveOrders == null) {
        break missingId;
      }

      id = R.id.no_orders_icon;
      ImageView noOrdersIcon = rootView.findViewById(id);
      if (noOrdersIcon == null) {
        break missingId;
      }

      id = R.id.no_orders_label;
      TextView noOrdersLabel = rootView.findViewById(id);
      if (noOrdersLabel == null) {
        break missingId;
      }

      id = R.id.no_orders_layout;
      ConstraintLayout noOrdersLayout = rootView.findViewById(id);
      if (noOrdersLayout == null) {
        break missingId;
      }

      id = R.id.no_orders_sublabel;
      TextView noOrdersSublabel = rootView.findViewById(id);
      if (noOrdersSublabel == null) {
        break missingId;
      }

      id = R.id.no_past_orders;
      TextView noPastOrders = rootView.findViewById(id);
      if (noPastOrders == null) {
        break missingId;
      }

      id = R.id.past_orders;
      RecyclerView pastOrders = rootView.findViewById(id);
      if (pastOrders == null) {
        break missingId;
      }

      id = R.id.past_orders_placeholder;
      ShimmerFrameLayout pastOrdersPlaceholder = rootView.findViewById(id);
      if (pastOrdersPlaceholder == null) {
        break missingId;
      }

      id = R.id.refresh_orders;
      // The cast to SwipeRefreshLayout happens at this assignment, so an id used for another
      // widget class fails with ClassCastException, not with the missing-view message.
      SwipeRefreshLayout refreshOrders = rootView.findViewById(id);
      if (refreshOrders == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_pick_order_with_issue;
      TextView tvPickOrderWithIssue = rootView.findViewById(id);
      if (tvPickOrderWithIssue == null) {
        break missingId;
      }

      id = R.id.view_menu;
      Button viewMenu = rootView.findViewById(id);
      if (viewMenu == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout. A layout whose top view is any other class passes
      // every lookup above and then throws ClassCastException here.
      return new FragmentOrdersBinding((LinearLayout) rootView, activeLabel, activeOrders,
          activeOrdersPlaceholder, customToolbar, historyLabel, noActiveOrders, noOrdersIcon,
          noOrdersLabel, noOrdersLayout, noOrdersSublabel, noPastOrders, pastOrders,
          pastOrdersPlaceholder, refreshOrders, scrollView, tvPickOrderWithIssue, viewMenu);
    }
    // id is the last value assigned, the one whose lookup returned null, and getResourceName
    // expands it to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
