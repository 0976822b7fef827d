/*
 * Wraps the inflated fragment_home_address_detail layout. It exposes the address inputs for
 * building name, apartment and floor, each input's label and error text, street-address text
 * views, a marker image, a footer, a scroll view, the submit button and the toolbar. Both inflate
 * overloads funnel into bind, which checks twenty views by ID in turn, stops at the first absent
 * one, and otherwise builds the binding through the private constructor. The relativeLayout field
 * is the root itself rather than a looked-up child, so it and getRoot return the same object.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.onapp.R;

/**
 * Field order matches constructor parameter order and bind's lookup order. All three must change
 * together when a view is added or removed.
 */
public final class FragmentHomeAddressDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apartmentNoError;

  @NonNull
  public final Button btnSubmitHomeAddress;

  @NonNull
  public final TextView buildingNameError;

  /**
   * Typed as TextView rather than EditText, unlike the apartment and floor inputs, so callers only
   * get read-only text access through this type.
   */
  @NonNull
  public final TextView buildingStreetAddress;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final EditText etApartmentNumber;

  @NonNull
  public final EditText etFloorNumber;

  @NonNull
  public final TextView floorNoError;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView labelApartmentNumber;

  @NonNull
  public final TextView labelBuildingName;

  @NonNull
  public final TextView labelBuildingNameNew;

  @NonNull
  public final TextView labelFloorNumber;

  @NonNull
  public final TextView labelStreetAddress;

  @NonNull
  public final ImageView marker;

  /**
   * Holds the same RelativeLayout instance as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView svHomeAddressDetails;

  /**
   * Bound to ID tv_building_name, while tvBuildingName1 below is bound to the distinct ID
   * tvBuildingName. The names differ only by the trailing 1.
   */
  @NonNull
  public final EditText tvBuildingName;

  @NonNull
  public final EditText tvBuildingName1;

  @NonNull
  public final TextView tvBuildingNameNew;

  @NonNull
  public final TextView tvStreetAddress;

  /**
   * Private, so bind is the only caller. The relativeLayout argument is always the cast root.
   */
  private FragmentHomeAddressDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apartmentNoError, @NonNull Button btnSubmitHomeAddress,
      @NonNull TextView buildingNameError, @NonNull TextView buildingStreetAddress,
      @NonNull CustomToolbar customToolbar, @NonNull EditText etApartmentNumber,
      @NonNull EditText etFloorNumber, @NonNull TextView floorNoError, @NonNull LinearLayout footer,
      @NonNull TextView labelApartmentNumber, @NonNull TextView labelBuildingName,
      @NonNull TextView labelBuildingNameNew, @NonNull TextView labelFloorNumber,
      @NonNull TextView labelStreetAddress, @NonNull ImageView marker,
      @NonNull RelativeLayout relativeLayout, @NonNull ScrollView svHomeAddressDetails,
      @NonNull EditText tvBuildingName, @NonNull EditText tvBuildingName1,
      @NonNull TextView tvBuildingNameNew, @NonNull TextView tvStreetAddress) {
    this.rootView = rootView;
    this.apartmentNoError = apartmentNoError;
    this.btnSubmitHomeAddress = btnSubmitHomeAddress;
    this.buildingNameError = buildingNameError;
    this.buildingStreetAddress = buildingStreetAddress;
    this.customToolbar = customToolbar;
    this.etApartmentNumber = etApartmentNumber;
    this.etFloorNumber = etFloorNumber;
    this.floorNoError = floorNoError;
    this.footer = footer;
    this.labelApartmentNumber = labelApartmentNumber;
    this.labelBuildingName = labelBuildingName;
    this.labelBuildingNameNew = labelBuildingNameNew;
    this.labelFloorNumber = labelFloorNumber;
    this.labelStreetAddress = labelStreetAddress;
    this.marker = marker;
    this.relativeLayout = relativeLayout;
    this.svHomeAddressDetails = svHomeAddressDetails;
    this.tvBuildingName = tvBuildingName;
    this.tvBuildingName1 = tvBuildingName1;
    this.tvBuildingNameNew = tvBuildingNameNew;
    this.tvStreetAddress = tvStreetAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout_ attributes are not turned into LayoutParams and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the call return the layout's own root, which bind requires.
    // Parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_address_detail, parent, false);
    if (attachToParent) {
      // Attachment happens here, before bind. With attachToParent true this dereferences parent,
      // so parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAddressDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup except relativeLayout updates id first, so on break id names the view that was
    // absent, and later views are never checked.
    missingId: {
      id = R.id.apartment_no_error;
      TextView apartmentNoError = rootView.findViewById(R.id.apartment_no_error);
      if (apartmentNoError == null) {
        break missingId;
      }

      // IDs here mix camelCase and snake_case, as in btnSubmitHomeAddress next to
      // building_name_error. Each must match the layout exactly.
      id = R.id.btnSubmitHomeAddress;
      Button btnSubmitHomeAddress = rootView.findViewById(R.id.btnSubmitHomeAddress);
      if (btnSubmitHomeAddress == null) {
        break missingId;
      }

      id = R.id.building_name_error;
      TextView buildingNameError = rootView.findViewById(R.id.building_name_error);
      if (buildingNameError == null) {
        break missingId;
      }

      id = R.id.building_street_address;
      TextView buildingStreetAddress = rootView.findViewById(R.id.building_street_address);
      if (buildingStreetAddress == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(R.id.custom_toolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.etApartmentNumber;
      EditText etApartmentNumber = rootView.findViewById(R.id.etApartmentNumber);
      if (etApartmentNumber == null) {
        break missingId;
      }

      id = R.id.etFloorNumber;
      EditText etFloorNumber = rootView.findViewById(R.id.etFloorNumber);
      if (etFloorNumber == null) {
        break missingId;
      }

      id = R.id.floor_no_error;
      TextView floorNoError = rootView.findViewById(R.id.floor_no_error);
      if (floorNoError == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.labelApartmentNumber;
      TextView labelApartmentNumber = rootView.findViewById(R.id.labelApartmentNumber);
      if (labelApartmentNumber == null) {
        break missingId;
      }

      id = R.id.label_building_name;
      TextView labelBuildingName = rootView.findViewById(R.id.label_building_name);
      if (labelBuildingName == null) {
        break missingId;
      }

      id = R.id.label_building_name_new;
      TextView labelBuildingNameNew = rootView.findViewById(R.id.label_building_name_new);
      if (labelBuildingNameNew == null) {
        break missingId;
      }

      id = R.id.labelFloorNumber;
      TextView labelFloorNumber = rootView.findViewById(R.id.labelFloorNumber);
      if (labelFloorNumber == null) {
        break missingId;
      }

      id = R.id.labelStreetAddress;
      TextView labelStreetAddress = rootView.findViewById(R.id.labelStreetAddress);
      if (labelStreetAddress == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = rootView.findViewById(R.id.marker);
      if (marker == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing. The cast runs midway, though, so a
      // non-RelativeLayout root throws ClassCastException here before svHomeAddressDetails and
      // later views are checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.svHomeAddressDetails;
      ScrollView svHomeAddressDetails = rootView.findViewById(R.id.svHomeAddressDetails);
      if (svHomeAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_building_name;
      EditText tvBuildingName = rootView.findViewById(R.id.tv_building_name);
      if (tvBuildingName == null) {
        break missingId;
      }

      // The second building-name input, distinct from tv_building_name above. Both IDs must exist
      // or bind reports whichever is missing first.
      id = R.id.tvBuildingName;
      EditText tvBuildingName1 = rootView.findViewById(R.id.tvBuildingName);
      if (tvBuildingName1 == null) {
        break missingId;
      }

      id = R.id.tv_building_name_new;
      TextView tvBuildingNameNew = rootView.findViewById(R.id.tv_building_name_new);
      if (tvBuildingNameNew == null) {
        break missingId;
      }

      id = R.id.tvStreetAddress;
      TextView tvStreetAddress = rootView.findViewById(R.id.tvStreetAddress);
      if (tvStreetAddress == null) {
        break missingId;
      }

      // Reached only after twenty successful lookups. The root appears twice, as rootView and as
      // relativeLayout.
      return new FragmentHomeAddressDetailBinding((RelativeLayout) rootView, apartmentNoError,
          btnSubmitHomeAddress, buildingNameError, buildingStreetAddress, customToolbar,
          etApartmentNumber, etFloorNumber, floorNoError, footer, labelApartmentNumber,
          labelBuildingName, labelBuildingNameNew, labelFloorNumber, labelStreetAddress, marker,
          relativeLayout, svHomeAddressDetails, tvBuildingName, tvBuildingName1, tvBuildingNameNew,
          tvStreetAddress);
    }
    // Converts the failing ID into its full resource name, for example one ending in
    // id/tvStreetAddress, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
