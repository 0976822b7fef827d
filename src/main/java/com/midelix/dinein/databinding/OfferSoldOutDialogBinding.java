/*
 * Binds the three views of the offer_sold_out_dialog layout, whose root is a CardView rather than
 * a ConstraintLayout. inflate builds the tree and calls bind, which looks up the ids in order and
 * either builds the object or throws, naming the first id not found.
 */
package com.midelix.dinein.databinding;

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

import com.midelix.dinein.R;

public final class OfferSoldOutDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button goBackToOffers;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView offerSoldOutText;

  private OfferSoldOutDialogBinding(@NonNull CardView rootView, @NonNull Button goBackToOffers,
      @NonNull ImageView imageView4, @NonNull TextView offerSoldOutText) {
    this.rootView = rootView;
    this.goBackToOffers = goBackToOffers;
    this.imageView4 = imageView4;
    this.offerSoldOutText = offerSoldOutText;
  }

  /**
   * The CardView return type narrows ViewBinding's View, so callers can use card methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferSoldOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferSoldOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a CardView, because bind casts it to one after the lookups
    // succeed.
    View root = inflater.inflate(R.layout.offer_sold_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferSoldOutDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goBackToOffers;
      // Must be a Button or subclass; another view type under this id throws ClassCastException
      // here rather than being reported as missing.
      Button goBackToOffers = rootView.findViewById(id);
      if (goBackToOffers == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.offerSoldOutText;
      TextView offerSoldOutText = rootView.findViewById(id);
      if (offerSoldOutText == null) {
        break missingId;
      }

      return new OfferSoldOutDialogBinding((CardView) rootView, goBackToOffers, imageView4,
          offerSoldOutText);
    }
    // id still holds the first failed lookup. For example, if goBackToOffers is found but
    // imageView4 is not, the message is built from imageView4's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
