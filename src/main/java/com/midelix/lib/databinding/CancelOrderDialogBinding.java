/*
 * Binds cancel_order_dialog, a CardView holding a text view, a button and an image. inflate
 * creates the tree and calls bind, which finds the three children in order: cancelledOrderText,
 * goToDailyMenu, imageView4. All three must exist, or bind throws NullPointerException naming the
 * first one not found.
 */
package com.midelix.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.R;

public final class CancelOrderDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelledOrderText;

  @NonNull
  public final Button goToDailyMenu;

  @NonNull
  public final ImageView imageView4;

  private CancelOrderDialogBinding(@NonNull CardView rootView,
      @NonNull TextView cancelledOrderText, @NonNull Button goToDailyMenu,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.cancelledOrderText = cancelledOrderText;
    this.goToDailyMenu = goToDailyMenu;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching is done below only when
    // asked.
    View root = inflater.inflate(R.layout.cancel_order_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a failure leaves id naming the view that
      // was missing.
      id = R.id.cancelledOrderText;
      TextView cancelledOrderText = rootView.findViewById(id);
      if (cancelledOrderText == null) {
        break missingId;
      }

      id = R.id.goToDailyMenu;
      Button goToDailyMenu = rootView.findViewById(id);
      if (goToDailyMenu == null) {
        break missingId;
      }

      id = R.id.imageView4;
      // If only imageView4 is absent, the first two lookups succeed and the message names
      // imageView4.
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with a different root type throws
      // ClassCastException.
      return new CancelOrderDialogBinding((CardView) rootView, cancelledOrderText, goToDailyMenu,
          imageView4);
    }
    // getResourceName gives a readable ID name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
