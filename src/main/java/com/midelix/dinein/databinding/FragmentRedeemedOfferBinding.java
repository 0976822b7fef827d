/*
 * Binds the 11 views of the fragment_redeemed_offer layout to typed fields under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which can also be
 * called alone on an existing root. bind checks each id in a fixed order and builds the object
 * only if every view is present; otherwise it throws, naming the first absent id. getRoot then
 * hands back the top-level layout.
 */
package com.midelix.dinein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.dinein.R;

/**
 * Fields are final and only bind calls the private constructor, so the references are fixed once
 * an instance exists.
 */
public final class FragmentRedeemedOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView noOffersHeaderImage;

  @NonNull
  public final TextView noOffersTv1;

  @NonNull
  public final TextView noOffersTv2;

  @NonNull
  public final TextView noOffersTv3;

  /**
   * R.id.progressBar2 is also bound by FragmentDineInOffersBinding. This causes no clash, because
   * bind searches only beneath the root it is given.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView redeemedBackBtn;

  /**
   * Typed as Button, so the layout must hold a Button or subclass under this id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button redeemedBottomBtn;

  /**
   * Declared as a TextView, so any TextView, including a Button, satisfies the lookup.
   */
  @NonNull
  public final TextView redeemedHelpBtn;

  @NonNull
  public final RecyclerView redeemedOffersRecyclerview;

  @NonNull
  public final TextView textView17;

  private FragmentRedeemedOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView noOffersHeaderImage,
      @NonNull TextView noOffersTv1, @NonNull TextView noOffersTv2, @NonNull TextView noOffersTv3,
      @NonNull ProgressBar progressBar2, @NonNull ImageView redeemedBackBtn,
      @NonNull Button redeemedBottomBtn, @NonNull TextView redeemedHelpBtn,
      @NonNull RecyclerView redeemedOffersRecyclerview, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.noOffersHeaderImage = noOffersHeaderImage;
    this.noOffersTv1 = noOffersTv1;
    this.noOffersTv2 = noOffersTv2;
    this.noOffersTv3 = noOffersTv3;
    this.progressBar2 = progressBar2;
    this.redeemedBackBtn = redeemedBackBtn;
    this.redeemedBottomBtn = redeemedBottomBtn;
    this.redeemedHelpBtn = redeemedHelpBtn;
    this.redeemedOffersRecyclerview = redeemedOffersRecyclerview;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not parent, comes back. parent only
    // supplies LayoutParams, and the addView below attaches the root when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_redeemed_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemedOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks to the lines after the block with id set to the failing id. Success
    // returns from inside, so those lines run only on failure.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.noOffersHeaderImage;
      ImageView noOffersHeaderImage = rootView.findViewById(id);
      if (noOffersHeaderImage == null) {
        break missingId;
      }

      id = R.id.noOffersTv1;
      TextView noOffersTv1 = rootView.findViewById(id);
      if (noOffersTv1 == null) {
        break missingId;
      }

      id = R.id.noOffersTv2;
      TextView noOffersTv2 = rootView.findViewById(id);
      if (noOffersTv2 == null) {
        break missingId;
      }

      id = R.id.noOffersTv3;
      TextView noOffersTv3 = rootView.findViewById(id);
      if (noOffersTv3 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.redeemedBackBtn;
      ImageView redeemedBackBtn = rootView.findViewById(id);
      if (redeemedBackBtn == null) {
        break missingId;
      }

      id = R.id.redeemedBottomBtn;
      Button redeemedBottomBtn = rootView.findViewById(id);
      if (redeemedBottomBtn == null) {
        break missingId;
      }

      id = R.id.redeemedHelpBtn;
      TextView redeemedHelpBtn = rootView.findViewById(id);
      if (redeemedHelpBtn == null) {
        break missingId;
      }

      id = R.id.redeemedOffersRecyclerview;
      RecyclerView redeemedOffersRecyclerview = rootView.findViewById(id);
      if (redeemedOffersRecyclerview == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      // The root cast has not been checked before this point, so a root that is not a
      // ConstraintLayout gets this far and then throws ClassCastException.
      return new FragmentRedeemedOfferBinding((ConstraintLayout) rootView, constraintLayout3,
          noOffersHeaderImage, noOffersTv1, noOffersTv2, noOffersTv3, progressBar2, redeemedBackBtn,
          redeemedBottomBtn, redeemedHelpBtn, redeemedOffersRecyclerview, textView17);
    }
    // Example: if noOffersTv2 and textView17 are both missing, the noOffersTv2 check breaks first,
    // so the message names only noOffersTv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
