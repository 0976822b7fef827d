/*
 * Gives typed access to the views of the fragment_saved_addresses layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind, which looks up twenty view ids
 * one after another in the alphabetical order of the field names. The first id that finds nothing
 * ends the search with a NullPointerException naming that id. Only when all twenty are present is
 * the holder built, so the public fields are never null on an existing instance. The toolbar id
 * comes from another module's R class, unlike all the others.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.onapp.R;

public final class FragmentSavedAddressesBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the view it was given to fill this field, so
   * that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCompanyAddressRow;

  @NonNull
  public final LinearLayout addCompanyAddressThumbContainer;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View addCompanyAddressTopDivider;

  @NonNull
  public final RelativeLayout addHomeAddressRow;

  @NonNull
  public final LinearLayout addHomeAddressThumbContainer;

  @NonNull
  public final RelativeLayout companyAddressRow;

  /**
   * Found by an id from com.midelix.pro.R rather than this module's R.
   */
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final View dividerCompanyRow;

  @NonNull
  public final RelativeLayout homeAddressRow;

  @NonNull
  public final View homeAddressTopDivider;

  @NonNull
  public final ImageView ivAddCompanyAddressThumb;

  @NonNull
  public final ImageView ivAddHomeAddressThumb;

  @NonNull
  public final ImageView ivCompanyAddressArrow;

  @NonNull
  public final ImageView ivCompanyAddressThumb;

  @NonNull
  public final ImageView ivHomeAddressArrow;

  @NonNull
  public final ImageView ivHomeAddressThumb;

  @NonNull
  public final TextView tvAddCompanyAddress;

  @NonNull
  public final TextView tvAddHomeAddress;

  @NonNull
  public final TextView tvCompanyAddressTitle;

  @NonNull
  public final TextView tvHomeAddressTitle;

  /**
   * Private; only bind calls it, once every one of the twenty lookups has returned a view.
   */
  private FragmentSavedAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCompanyAddressRow,
      @NonNull LinearLayout addCompanyAddressThumbContainer, @NonNull View addCompanyAddressTopDivider,
      @NonNull RelativeLayout addHomeAddressRow,
      @NonNull LinearLayout addHomeAddressThumbContainer, @NonNull RelativeLayout companyAddressRow,
      @NonNull CustomToolbar customToolbar, @NonNull View dividerCompanyRow,
      @NonNull RelativeLayout homeAddressRow, @NonNull View homeAddressTopDivider,
      @NonNull ImageView ivAddCompanyAddressThumb, @NonNull ImageView ivAddHomeAddressThumb,
      @NonNull ImageView ivCompanyAddressArrow, @NonNull ImageView ivCompanyAddressThumb,
      @NonNull ImageView ivHomeAddressArrow, @NonNull ImageView ivHomeAddressThumb,
      @NonNull TextView tvAddCompanyAddress, @NonNull TextView tvAddHomeAddress,
      @NonNull TextView tvCompanyAddressTitle, @NonNull TextView tvHomeAddressTitle) {
    this.rootView = rootView;
    this.addCompanyAddressRow = addCompanyAddressRow;
    this.addCompanyAddressThumbContainer = addCompanyAddressThumbContainer;
    this.addCompanyAddressTopDivider = addCompanyAddressTopDivider;
    this.addHomeAddressRow = addHomeAddressRow;
    this.addHomeAddressThumbContainer = addHomeAddressThumbContainer;
    this.companyAddressRow = companyAddressRow;
    this.customToolbar = customToolbar;
    this.dividerCompanyRow = dividerCompanyRow;
    this.homeAddressRow = homeAddressRow;
    this.homeAddressTopDivider = homeAddressTopDivider;
    this.ivAddCompanyAddressThumb = ivAddCompanyAddressThumb;
    this.ivAddHomeAddressThumb = ivAddHomeAddressThumb;
    this.ivCompanyAddressArrow = ivCompanyAddressArrow;
    this.ivCompanyAddressThumb = ivCompanyAddressThumb;
    this.ivHomeAddressArrow = ivHomeAddressArrow;
    this.ivHomeAddressThumb = ivHomeAddressThumb;
    this.tvAddCompanyAddress = tvAddCompanyAddress;
    this.tvAddHomeAddress = tvAddHomeAddress;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvHomeAddressTitle = tvHomeAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the ViewBinding return type so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentSavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root and not the
    // parent. Attaching, when asked for, is done by addView below so that bind still gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_saved_addresses, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent is used unchecked, so it must be non-null in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedAddressesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order decides which id is reported. If both iv_home_address_arrow and
      // tv_home_address_title were absent, only iv_home_address_arrow would be named, because it
      // is checked first.
      id = R.id.add_company_address_row;
      RelativeLayout addCompanyAddressRow = rootView.findViewById(id);
      if (addCompanyAddressRow == null) {
        break missingId;
      }

      id = R.id.add_company_address_thumb_container;
      LinearLayout addCompanyAddressThumbContainer = rootView.findViewById(id);
      if (addCompanyAddressThumbContainer == null) {
        break missingId;
      }

      id = R.id.add_company_address_top_divider;
      View addCompanyAddressTopDivider = rootView.findViewById(id);
      if (addCompanyAddressTopDivider == null) {
        break missingId;
      }

      id = R.id.add_home_address_row;
      RelativeLayout addHomeAddressRow = rootView.findViewById(id);
      if (addHomeAddressRow == null) {
        break missingId;
      }

      id = R.id.add_home_address_thumb_container;
      LinearLayout addHomeAddressThumbContainer = rootView.findViewById(id);
      if (addHomeAddressThumbContainer == null) {
        break missingId;
      }

      id = R.id.company_address_row;
      RelativeLayout companyAddressRow = rootView.findViewById(id);
      if (companyAddressRow == null) {
        break missingId;
      }

      // This id comes from com.midelix.pro.R, not this module's R. The layout's CustomToolbar must
      // carry that id, or binding stops here.
      id = com.midelix.pro.R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      // Like the other dividers, this lookup accepts any view type, since the field is a plain
      // View.
      id = R.id.divider_company_row;
      View dividerCompanyRow = rootView.findViewById(id);
      if (dividerCompanyRow == null) {
        break missingId;
      }

      id = R.id.home_address_row;
      RelativeLayout homeAddressRow = rootView.findViewById(id);
      if (homeAddressRow == null) {
        break missingId;
      }

      id = R.id.home_address_top_divider;
      View homeAddressTopDivider = rootView.findViewById(id);
      if (homeAddressTopDivider == null) {
        break missingId;
      }

      id = R.id.iv_add_company_address_thumb;
      ImageView ivAddCompanyAddressThumb = rootView.findViewById(id);
      if (ivAddCompanyAddressThumb == null) {
        break missingId;
      }

      id = R.id.iv_add_home_address_thumb;
      ImageView ivAddHomeAddressThumb = rootView.findViewById(id);
      if (ivAddHomeAddressThumb == null) {
        break missingId;
      }

      id = R.id.iv_company_address_arrow;
      ImageView ivCompanyAddressArrow = rootView.findViewById(id);
      if (ivCompanyAddressArrow == null) {
        break missingId;
      }

      id = R.id.iv_company_address_thumb;
      ImageView ivCompanyAddressThumb = rootView.findViewById(id);
      if (ivCompanyAddressThumb == null) {
        break missingId;
      }

      id = R.id.iv_home_address_arrow;
      ImageView ivHomeAddressArrow = rootView.findViewById(id);
      if (ivHomeAddressArrow == null) {
        break missingId;
      }

      id = R.id.iv_home_address_thumb;
      ImageView ivHomeAddressThumb = rootView.findViewById(id);
      if (ivHomeAddressThumb == null) {
        break missingId;
      }

      id = R.id.tv_add_company_address;
      TextView tvAddCompanyAddress = rootView.findViewById(id);
      if (tvAddCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_home_address;
      TextView tvAddHomeAddress = rootView.findViewById(id);
      if (tvAddHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address_title;
      TextView tvCompanyAddressTitle = rootView.findViewById(id);
      if (tvCompanyAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_address_title;
      TextView tvHomeAddressTitle = rootView.findViewById(id);
      if (tvHomeAddressTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all twenty
      // lookups have succeeded.
      return new FragmentSavedAddressesBinding((LinearLayout) rootView, addCompanyAddressRow,
          addCompanyAddressThumbContainer, addCompanyAddressTopDivider, addHomeAddressRow,
          addHomeAddressThumbContainer, companyAddressRow, customToolbar, dividerCompanyRow,
          homeAddressRow, homeAddressTopDivider, ivAddCompanyAddressThumb, ivAddHomeAddressThumb,
          ivCompanyAddressArrow, ivCompanyAddressThumb, ivHomeAddressArrow, ivHomeAddressThumb,
          tvAddCompanyAddress, tvAddHomeAddress, tvCompanyAddressTitle, tvHomeAddressTitle);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName gives
    // its package:id/entry name, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
