/*
 * Binds the views of the offers_child_view layout: six found by id beneath the root, plus
 * offerParent, which is the root itself. inflate builds the tree and calls bind. bind checks the
 * six ids in order and either returns the object or throws, naming the first missing one.
 */
package com.midelix.dinein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.dinein.R;

public final class OffersChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final CardView offerImageContainer;

  @NonNull
  public final ImageView offerImageOverLay;

  @NonNull
  public final TextView offerName;

  /**
   * This is the same object as rootView, so offerParent and getRoot() are interchangeable, and a
   * change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout offerParent;

  @NonNull
  public final TextView overLayText;

  @NonNull
  public final TextView restaurantName;

  private OffersChildViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView offerImage,
      @NonNull CardView offerImageContainer, @NonNull ImageView offerImageOverLay,
      @NonNull TextView offerName, @NonNull ConstraintLayout offerParent,
      @NonNull TextView overLayText, @NonNull TextView restaurantName) {
    this.rootView = rootView;
    this.offerImage = offerImage;
    this.offerImageContainer = offerImageContainer;
    this.offerImageOverLay = offerImageOverLay;
    this.offerName = offerName;
    this.offerParent = offerParent;
    this.overLayText = overLayText;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the root itself is returned. A given parent still turns the
    // root's layout_ attributes into LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.offers_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersChildViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup below breaks here to the throw with id naming the view that was not found.
    missingId: {
      id = R.id.offerImage;
      ImageView offerImage = rootView.findViewById(id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerImageContainer;
      CardView offerImageContainer = rootView.findViewById(id);
      if (offerImageContainer == null) {
        break missingId;
      }

      id = R.id.offerImageOverLay;
      ImageView offerImageOverLay = rootView.findViewById(id);
      if (offerImageOverLay == null) {
        break missingId;
      }

      id = R.id.offerName;
      TextView offerName = rootView.findViewById(id);
      if (offerName == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly, so this step can never take the
      // missing-view path and leaves id unchanged. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout offerParent = (ConstraintLayout) rootView;

      id = R.id.overLayText;
      TextView overLayText = rootView.findViewById(id);
      if (overLayText == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as offerParent.
      return new OffersChildViewBinding((ConstraintLayout) rootView, offerImage, offerImageContainer,
          offerImageOverLay, offerName, offerParent, overLayText, restaurantName);
    }
    // Example: if offerName exists but overLayText does not, id holds R.id.overLayText, because
    // the offerParent step in between does not touch id, and the message names overLayText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
