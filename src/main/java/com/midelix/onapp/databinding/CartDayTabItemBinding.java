/*
 * Binds the cart_day_tab_item layout: a RelativeLayout root with a single TextView found by ID and
 * kept in cartDayItem. inflate builds the view detached, optionally adds it to a parent, and
 * passes it to bind. bind throws, naming the ID, if the TextView is missing.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class CartDayTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartDayItem;

  private CartDayTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cartDayItem) {
    this.rootView = rootView;
    this.cartDayItem = cartDayItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDayTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDayTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so the view returned
    // here is always the RelativeLayout root, never the parent.
    View root = inflater.inflate(R.layout.cart_day_tab_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDayTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Since this is the only lookup, any missing-view failure of bind reports the cartDayItem
      // ID.
      id = R.id.cartDayItem;
      TextView cartDayItem = rootView.findViewById(id);
      if (cartDayItem == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new CartDayTabItemBinding((RelativeLayout) rootView, cartDayItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
