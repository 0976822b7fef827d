/*
 * Binds the nine child views of the offer-redeemed layout, along with its ConstraintLayout root,
 * into final typed fields. inflate inflates the layout and optionally attaches it to a parent,
 * then hands the root to bind. bind finds each child by id in a fixed order and only calls the
 * private constructor once all nine are present. The first child that is not found ends the lookup
 * with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.dinein.R;

public final class ActivityOfferRedeemedBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; the public fields below are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView redeemedOfferBranchName;

  @NonNull
  public final TextView redeemedOfferCode;

  @NonNull
  public final Button redeemedOfferDoneBtn;

  @NonNull
  public final TextView redeemedOfferName;

  @NonNull
  public final TextView redeemedOfferRedemptionDate;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private ActivityOfferRedeemedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull TextView redeemedOfferBranchName,
      @NonNull TextView redeemedOfferCode, @NonNull Button redeemedOfferDoneBtn,
      @NonNull TextView redeemedOfferName, @NonNull TextView redeemedOfferRedemptionDate,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.redeemedOfferBranchName = redeemedOfferBranchName;
    this.redeemedOfferCode = redeemedOfferCode;
    this.redeemedOfferDoneBtn = redeemedOfferDoneBtn;
    this.redeemedOfferName = redeemedOfferName;
    this.redeemedOfferRedemptionDate = redeemedOfferRedemptionDate;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so it follows the
    // flag.
    View root = inflater.inflate(R.layout.activity_offer_redeemed, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferRedeemedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that came back
    // null.
    missingId: {
      // Lookups stop at the first miss: if imageView9 is found but redeemedOfferBranchName is not,
      // only redeemedOfferBranchName is reported.
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.redeemedOfferBranchName;
      TextView redeemedOfferBranchName = rootView.findViewById(id);
      if (redeemedOfferBranchName == null) {
        break missingId;
      }

      id = R.id.redeemedOfferCode;
      TextView redeemedOfferCode = rootView.findViewById(id);
      if (redeemedOfferCode == null) {
        break missingId;
      }

      id = R.id.redeemedOfferDoneBtn;
      Button redeemedOfferDoneBtn = rootView.findViewById(id);
      if (redeemedOfferDoneBtn == null) {
        break missingId;
      }

      id = R.id.redeemedOfferName;
      TextView redeemedOfferName = rootView.findViewById(id);
      if (redeemedOfferName == null) {
        break missingId;
      }

      id = R.id.redeemedOfferRedemptionDate;
      TextView redeemedOfferRedemptionDate = rootView.findViewById(id);
      if (redeemedOfferRedemptionDate == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed in is not a ConstraintLayout.
      return new ActivityOfferRedeemedBinding((ConstraintLayout) rootView, imageView9,
          redeemedOfferBranchName, redeemedOfferCode, redeemedOfferDoneBtn, redeemedOfferName,
          redeemedOfferRedemptionDate, textView10, textView12, textView14);
    }
    // getResourceName converts the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
