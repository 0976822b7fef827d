/*
 * Binds the fragment_company_detail layout, whose root must be a RelativeLayout, to typed fields
 * for its labels, error texts, edit texts, toolbar, footer, marker image, submit button and scroll
 * view. inflate builds the tree, and bind checks each required id in a fixed order. bind stops at
 * the first id it cannot find, and builds the binding only once every lookup has succeeded. The
 * relativeLayout field is filled from the root itself, not from an id lookup.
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

public final class FragmentCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView buildingNoOrNameError;

  @NonNull
  public final TextView buildingNoOrNameLabel;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyAddressError;

  @NonNull
  public final Button companyDetailsSubmitButton;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final TextView companyNameError;

  /**
   * The type comes from com.midelix.lib.ui. findViewById's generic result is cast to CustomToolbar
   * on assignment in bind, so a view of another type under custom_toolbar throws
   * ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final EditText etBuildingNoOrName;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final EditText officeBuilding;

  @NonNull
  public final TextView officeBuildingError;

  /**
   * This is the same object as rootView. bind takes it by casting the root, so it can never be
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView streetLabel;

  @NonNull
  public final ScrollView svCompanyAddressDetails;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null. Many arguments share a type, such as TextView or EditText, so a swapped
   * argument would still compile; the order must match the call in bind.
   */
  private FragmentCompanyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressLabel, @NonNull TextView buildingNoOrNameError,
      @NonNull TextView buildingNoOrNameLabel, @NonNull TextView companyAddress,
      @NonNull TextView companyAddressError, @NonNull Button companyDetailsSubmitButton,
      @NonNull TextView companyLabel, @NonNull EditText companyName,
      @NonNull TextView companyNameError, @NonNull CustomToolbar customToolbar,
      @NonNull EditText etBuildingNoOrName, @NonNull LinearLayout footer, @NonNull ImageView marker,
      @NonNull EditText officeBuilding, @NonNull TextView officeBuildingError,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView streetLabel,
      @NonNull ScrollView svCompanyAddressDetails) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.buildingNoOrNameError = buildingNoOrNameError;
    this.buildingNoOrNameLabel = buildingNoOrNameLabel;
    this.companyAddress = companyAddress;
    this.companyAddressError = companyAddressError;
    this.companyDetailsSubmitButton = companyDetailsSubmitButton;
    this.companyLabel = companyLabel;
    this.companyName = companyName;
    this.companyNameError = companyNameError;
    this.customToolbar = customToolbar;
    this.etBuildingNoOrName = etBuildingNoOrName;
    this.footer = footer;
    this.marker = marker;
    this.officeBuilding = officeBuilding;
    this.officeBuildingError = officeBuildingError;
    this.relativeLayout = relativeLayout;
    this.streetLabel = streetLabel;
    this.svCompanyAddressDetails = svCompanyAddressDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params in the XML are not applied by a container, and
    // nothing is attached. The caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from it. The
    // addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.fragment_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it therefore holds the first id that
    // failed, which is the one the exception below names. Each typed assignment also casts, so a
    // view of the wrong type under a known id throws ClassCastException here, not the missing-id
    // exception.
    missingId: {
      id = R.id.address_label;
      TextView addressLabel = rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.building_no_or_name_error;
      TextView buildingNoOrNameError = rootView.findViewById(id);
      if (buildingNoOrNameError == null) {
        break missingId;
      }

      id = R.id.building_no_or_name_label;
      TextView buildingNoOrNameLabel = rootView.findViewById(id);
      if (buildingNoOrNameLabel == null) {
        break missingId;
      }

      id = R.id.company_address;
      TextView companyAddress = rootView.findViewById(id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_address_error;
      TextView companyAddressError = rootView.findViewById(id);
      if (companyAddressError == null) {
        break missingId;
      }

      id = R.id.company_details_submit_button;
      Button companyDetailsSubmitButton = rootView.findViewById(id);
      if (companyDetailsSubmitButton == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = rootView.findViewById(id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_error;
      TextView companyNameError = rootView.findViewById(id);
      if (companyNameError == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.et_building_no_or_name;
      EditText etBuildingNoOrName = rootView.findViewById(id);
      if (etBuildingNoOrName == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = rootView.findViewById(id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.office_building;
      EditText officeBuilding = rootView.findViewById(id);
      if (officeBuilding == null) {
        break missingId;
      }

      id = R.id.office_building_error;
      TextView officeBuildingError = rootView.findViewById(id);
      if (officeBuildingError == null) {
        break missingId;
      }

      // There is no lookup here. If the root is not a RelativeLayout, this cast throws before
      // street_label or sv_company_address_details is checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.street_label;
      TextView streetLabel = rootView.findViewById(id);
      if (streetLabel == null) {
        break missingId;
      }

      id = R.id.sv_company_address_details;
      ScrollView svCompanyAddressDetails = rootView.findViewById(id);
      if (svCompanyAddressDetails == null) {
        break missingId;
      }

      // The arguments are positional, and the first argument and relativeLayout are the same root
      // object.
      return new FragmentCompanyDetailBinding((RelativeLayout) rootView, addressLabel,
          buildingNoOrNameError, buildingNoOrNameLabel, companyAddress, companyAddressError,
          companyDetailsSubmitButton, companyLabel, companyName, companyNameError, customToolbar,
          etBuildingNoOrName, footer, marker, officeBuilding, officeBuildingError, relativeLayout,
          streetLabel, svCompanyAddressDetails);
    }
    // getResourceName turns the int id into a readable name, so a missing street label gives a
    // message ending in id/street_label rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
