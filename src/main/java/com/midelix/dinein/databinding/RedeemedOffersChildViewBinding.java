/*
 * Binds the four TextViews of the redeemed_offers_child_view layout under a ConstraintLayout root.
 * inflate builds the tree, then bind looks up branchName, offerCode, offerName and
 * offerRedemptionDate in that order. It builds the object only if all four exist and otherwise
 * throws with the first missing id's name.
 */
package com.midelix.dinein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.dinein.R;

/**
 * Holds nothing but the looked-up references, and they are fixed once bind has built the instance.
 */
public final class RedeemedOffersChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView offerCode;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerRedemptionDate;

  private RedeemedOffersChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchName, @NonNull TextView offerCode, @NonNull TextView offerName,
      @NonNull TextView offerRedemptionDate) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.offerCode = offerCode;
    this.offerName = offerName;
    this.offerRedemptionDate = offerRedemptionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemedOffersChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemedOffersChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the item root itself is returned; when a parent is given, its
    // layout_ attributes still become LayoutParams.
    View root = inflater.inflate(R.layout.redeemed_offers_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemedOffersChildViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null lookup breaks out here, skipping the return, so the exception that follows always
    // reports a real missing id.
    missingId: {
      id = R.id.branchName;
      TextView branchName = rootView.findViewById(id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.offerCode;
      TextView offerCode = rootView.findViewById(id);
      if (offerCode == null) {
        break missingId;
      }

      id = R.id.offerName;
      TextView offerName = rootView.findViewById(id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offerRedemptionDate;
      TextView offerRedemptionDate = rootView.findViewById(id);
      if (offerRedemptionDate == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RedeemedOffersChildViewBinding((ConstraintLayout) rootView, branchName, offerCode,
          offerName, offerRedemptionDate);
    }
    // Example: if only offerRedemptionDate is absent, the first three checks pass, id ends as
    // R.id.offerRedemptionDate, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
