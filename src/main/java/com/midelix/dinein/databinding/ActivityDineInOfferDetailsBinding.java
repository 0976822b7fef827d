/*
 * Holds typed references to the twenty-one child views of the offer details layout plus its
 * ConstraintLayout root, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and passes the result to bind. bind looks up each child by id in a fixed
 * order and builds the instance through the private constructor. bind stops at the first child it
 * cannot find and throws a NullPointerException naming that id, so no instance is built with a
 * null field. Each reference is final and set once, and all of them point into one inflated view
 * tree.
 */
package com.midelix.dinein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.dinein.R;

public final class ActivityDineInOfferDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView branchName;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View disableView;

  @NonNull
  public final ImageView errorCrossImg;

  @NonNull
  public final ConstraintLayout errorHeader;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final CardView mapContainer;

  @NonNull
  public final ScrollView offerDataScrollView;

  @NonNull
  public final ConstraintLayout offerDetailHeader;

  @NonNull
  public final TextView offerDetailsDescription;

  @NonNull
  public final TextView offerDetailsTitle;

  @NonNull
  public final ImageView offerHeaderImage;

  @NonNull
  public final CardView offerHeaderImageContainer;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final ConstraintLayout offerTermsAndConditionHeader;

  @NonNull
  public final Button redeemOfferBtn;

  @NonNull
  public final RecyclerView termAndConditionPoints;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView viewOnMaps;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityDineInOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView branchName, @NonNull View disableView,
      @NonNull ImageView errorCrossImg, @NonNull ConstraintLayout errorHeader,
      @NonNull TextView errorMessage, @NonNull ImageView imageView10,
      @NonNull ImageView imageView12, @NonNull CardView mapContainer,
      @NonNull ScrollView offerDataScrollView, @NonNull ConstraintLayout offerDetailHeader,
      @NonNull TextView offerDetailsDescription, @NonNull TextView offerDetailsTitle,
      @NonNull ImageView offerHeaderImage, @NonNull CardView offerHeaderImageContainer,
      @NonNull TextView offerName, @NonNull ConstraintLayout offerTermsAndConditionHeader,
      @NonNull Button redeemOfferBtn, @NonNull RecyclerView termAndConditionPoints,
      @NonNull TextView textView9, @NonNull TextView viewOnMaps) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.branchName = branchName;
    this.disableView = disableView;
    this.errorCrossImg = errorCrossImg;
    this.errorHeader = errorHeader;
    this.errorMessage = errorMessage;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.mapContainer = mapContainer;
    this.offerDataScrollView = offerDataScrollView;
    this.offerDetailHeader = offerDetailHeader;
    this.offerDetailsDescription = offerDetailsDescription;
    this.offerDetailsTitle = offerDetailsTitle;
    this.offerHeaderImage = offerHeaderImage;
    this.offerHeaderImageContainer = offerHeaderImageContainer;
    this.offerName = offerName;
    this.offerTermsAndConditionHeader = offerTermsAndConditionHeader;
    this.redeemOfferBtn = redeemOfferBtn;
    this.termAndConditionPoints = termAndConditionPoints;
    this.textView9 = textView9;
    this.viewOnMaps = viewOnMaps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivityDineInOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDineInOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; the view is attached
    // by hand below when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_dine_in_offer_details, parent, false);
    // A true flag requires a non-null parent, because parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDineInOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so when a break leaves this block, id still
    // holds the id that was not found.
    missingId: {
      // findViewById searches rootView and its descendants. The checks run in this order and stop
      // at the first miss: with backBtn present and branchName absent, the exception names
      // branchName even if later views are also missing.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.branchName;
      TextView branchName = rootView.findViewById(id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.disableView;
      View disableView = rootView.findViewById(id);
      if (disableView == null) {
        break missingId;
      }

      // The resource id is spelled error_cross_img while the field is errorCrossImg.
      id = R.id.error_cross_img;
      ImageView errorCrossImg = rootView.findViewById(id);
      if (errorCrossImg == null) {
        break missingId;
      }

      id = R.id.errorHeader;
      ConstraintLayout errorHeader = rootView.findViewById(id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      CardView mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.offerDataScrollView;
      ScrollView offerDataScrollView = rootView.findViewById(id);
      if (offerDataScrollView == null) {
        break missingId;
      }

      id = R.id.offerDetailHeader;
      ConstraintLayout offerDetailHeader = rootView.findViewById(id);
      if (offerDetailHeader == null) {
        break missingId;
      }

      id = R.id.offerDetailsDescription;
      TextView offerDetailsDescription = rootView.findViewById(id);
      if (offerDetailsDescription == null) {
        break missingId;
      }

      id = R.id.offerDetailsTitle;
      TextView offerDetailsTitle = rootView.findViewById(id);
      if (offerDetailsTitle == null) {
        break missingId;
      }

      id = R.id.offerHeaderImage;
      ImageView offerHeaderImage = rootView.findViewById(id);
      if (offerHeaderImage == null) {
        break missingId;
      }

      id = R.id.offerHeaderImageContainer;
      CardView offerHeaderImageContainer = rootView.findViewById(id);
      if (offerHeaderImageContainer == null) {
        break missingId;
      }

      id = R.id.offerName;
      TextView offerName = rootView.findViewById(id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offerTermsAndConditionHeader;
      ConstraintLayout offerTermsAndConditionHeader = rootView.findViewById(id);
      if (offerTermsAndConditionHeader == null) {
        break missingId;
      }

      id = R.id.redeemOfferBtn;
      Button redeemOfferBtn = rootView.findViewById(id);
      if (redeemOfferBtn == null) {
        break missingId;
      }

      id = R.id.termAndConditionPoints;
      RecyclerView termAndConditionPoints = rootView.findViewById(id);
      if (termAndConditionPoints == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.viewOnMaps;
      TextView viewOnMaps = rootView.findViewById(id);
      if (viewOnMaps == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child was found.
      return new ActivityDineInOfferDetailsBinding((ConstraintLayout) rootView, backBtn, branchName,
          disableView, errorCrossImg, errorHeader, errorMessage, imageView10, imageView12,
          mapContainer, offerDataScrollView, offerDetailHeader, offerDetailsDescription,
          offerDetailsTitle, offerHeaderImage, offerHeaderImageContainer, offerName,
          offerTermsAndConditionHeader, redeemOfferBtn, termAndConditionPoints, textView9,
          viewOnMaps);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind get this exception whenever the layout lacks any one of the required
    // children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
