/*
 * Gives typed access to the views of a company header card: an account ImageView, company name and
 * info views, delivery and offers labels, a count label with a ProgressBar, and a tag view. Either
 * inflate overload builds the tree from the layout under a CardView root and hands it to bind.
 * bind finds thirteen required views by ID and passes them to the private constructor. If any view
 * is absent, bind stops and throws a NullPointerException naming it, so a returned binding never
 * holds a null reference.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class InactiveCompanyTopBarBinding implements ViewBinding {
  /**
   * Holds the view that bind received, exposed through getRoot as a CardView so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView accountSetting;

  @NonNull
  public final ImageView companyArrow;

  @NonNull
  public final RelativeLayout companyHeader;

  @NonNull
  public final LinearLayout companyInfo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout deliveryDineInOffers;

  @NonNull
  public final TextView empRemCount;

  @NonNull
  public final ProgressBar employeeCountProgressBar;

  @NonNull
  public final ImageView ivCompanyLocationMarker;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View newDineInOffersTag;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDineInOffers;

  @NonNull
  public final TextView tvReferEarn;

  /**
   * Reachable only through bind, which calls it after every lookup has returned a view.
   */
  private InactiveCompanyTopBarBinding(@NonNull CardView rootView,
      @NonNull ImageView accountSetting, @NonNull ImageView companyArrow,
      @NonNull RelativeLayout companyHeader, @NonNull LinearLayout companyInfo,
      @NonNull TextView companyName, @NonNull LinearLayout deliveryDineInOffers,
      @NonNull TextView empRemCount, @NonNull ProgressBar employeeCountProgressBar,
      @NonNull ImageView ivCompanyLocationMarker, @NonNull View newDineInOffersTag,
      @NonNull TextView tvDelivery, @NonNull TextView tvDineInOffers, @NonNull TextView tvReferEarn) {
    this.rootView = rootView;
    this.accountSetting = accountSetting;
    this.companyArrow = companyArrow;
    this.companyHeader = companyHeader;
    this.companyInfo = companyInfo;
    this.companyName = companyName;
    this.deliveryDineInOffers = deliveryDineInOffers;
    this.empRemCount = empRemCount;
    this.employeeCountProgressBar = employeeCountProgressBar;
    this.ivCompanyLocationMarker = ivCompanyLocationMarker;
    this.newDineInOffersTag = newDineInOffersTag;
    this.tvDelivery = tvDelivery;
    this.tvDineInOffers = tvDineInOffers;
    this.tvReferEarn = tvReferEarn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveCompanyTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a container; the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveCompanyTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters that suit it. Attaching is
    // always false here so that bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.inactive_company_top_bar, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveCompanyTopBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before every lookup, so when a lookup returns null, break leaves with id naming
    // that view. Only the first absent view in this order is reported, even if others are also
    // absent.
    missingId: {
      id = R.id.account_setting;
      ImageView accountSetting = rootView.findViewById(R.id.account_setting);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.company_arrow;
      ImageView companyArrow = rootView.findViewById(R.id.company_arrow);
      if (companyArrow == null) {
        break missingId;
      }

      id = R.id.company_header;
      RelativeLayout companyHeader = rootView.findViewById(R.id.company_header);
      if (companyHeader == null) {
        break missingId;
      }

      id = R.id.company_info;
      LinearLayout companyInfo = rootView.findViewById(R.id.company_info);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(R.id.company_name);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.delivery_dine_in_offers;
      LinearLayout deliveryDineInOffers = rootView.findViewById(R.id.delivery_dine_in_offers);
      if (deliveryDineInOffers == null) {
        break missingId;
      }

      id = R.id.empRemCount;
      TextView empRemCount = rootView.findViewById(R.id.empRemCount);
      if (empRemCount == null) {
        break missingId;
      }

      id = R.id.employeeCountProgressBar;
      ProgressBar employeeCountProgressBar = rootView.findViewById(R.id.employeeCountProgressBar);
      if (employeeCountProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_company_location_marker;
      ImageView ivCompanyLocationMarker = rootView.findViewById(R.id.iv_company_location_marker);
      if (ivCompanyLocationMarker == null) {
        break missingId;
      }

      id = R.id.new_dine_in_offers_tag;
      // Looked up as a plain View, so any widget class with this ID passes the check.
      View newDineInOffersTag = rootView.findViewById(R.id.new_dine_in_offers_tag);
      if (newDineInOffersTag == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = rootView.findViewById(R.id.tvDelivery);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDineInOffers;
      TextView tvDineInOffers = rootView.findViewById(R.id.tvDineInOffers);
      if (tvDineInOffers == null) {
        break missingId;
      }

      id = R.id.tvReferEarn;
      TextView tvReferEarn = rootView.findViewById(R.id.tvReferEarn);
      if (tvReferEarn == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup, so a root of another class throws
      // ClassCastException only when every view was found.
      return new InactiveCompanyTopBarBinding((CardView) rootView, accountSetting, companyArrow,
          companyHeader, companyInfo, companyName, deliveryDineInOffers, empRemCount,
          employeeCountProgressBar, ivCompanyLocationMarker, newDineInOffersTag, tvDelivery,
          tvDineInOffers, tvReferEarn);
    }
    // Reached only through break. getResourceName turns the stored ID into its name: if
    // company_name were absent, the message would end in a name of the form
    // package:id/company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
