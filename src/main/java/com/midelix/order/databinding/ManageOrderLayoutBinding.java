/*
 * Binds the manage-order menu layout, a LinearLayout whose four required text views are found by
 * id. The inflate methods create that tree and pass it to bind. bind checks the four ids and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.midelix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.order.R;

public final class ManageOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelManageOrder;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView chatWithSupport;

  /**
   * The same object as the root: the layout's top view itself serves as this field, so bind takes
   * it from rootView without any lookup.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final TextView talkToSupport;

  private ManageOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelManageOrder, @NonNull TextView cancelOrder,
      @NonNull TextView chatWithSupport, @NonNull LinearLayout fragmentHistoryMenuBottom,
      @NonNull TextView talkToSupport) {
    this.rootView = rootView;
    this.cancelManageOrder = cancelManageOrder;
    this.cancelOrder = cancelOrder;
    this.chatWithSupport = chatWithSupport;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.talkToSupport = talkToSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that bind casts.
    // Attaching, when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.manage_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageOrderLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel_manage_order;
      TextView cancelManageOrder = rootView.findViewById(id);
      if (cancelManageOrder == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.chat_with_support;
      TextView chatWithSupport = rootView.findViewById(id);
      if (chatWithSupport == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. A root of another class throws
      // ClassCastException here, before talk_to_support is looked up.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      id = R.id.talk_to_support;
      TextView talkToSupport = rootView.findViewById(id);
      if (talkToSupport == null) {
        break missingId;
      }

      return new ManageOrderLayoutBinding((LinearLayout) rootView, cancelManageOrder, cancelOrder,
          chatWithSupport, fragmentHistoryMenuBottom, talkToSupport);
    }
    // Only four lookups can fail, so id is one of cancel_manage_order, cancel_order,
    // chat_with_support or talk_to_support.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
