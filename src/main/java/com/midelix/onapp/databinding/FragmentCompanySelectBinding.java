/*
 * Binds the fragment_company_select layout, whose root must be a LinearLayout, to typed fields for
 * its containers, two toolbar views, a progress bar, a text input, a submit button, images, text
 * views and a RecyclerView. inflate builds the tree and bind looks up each required id in a fixed
 * order. bind fails on the first id it cannot find, and a view of a different type under a known
 * id fails its cast instead. The frameLayout field is not looked up: it is the root itself, so a
 * binding always holds the root twice.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.onapp.R;

public final class FragmentCompanySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final ProgressBar addressProgressIndicator;

  @NonNull
  public final EditText atvName;

  @NonNull
  public final Button btnSubmitLocation;

  @NonNull
  public final ConstraintLayout clAddVila;

  @NonNull
  public final ConstraintLayout clAddressType;

  @NonNull
  public final ConstraintLayout clCompanyAddress;

  @NonNull
  public final ConstraintLayout clHomeAddress;

  @NonNull
  public final RelativeLayout container;

  /**
   * This is typed as a ConstraintLayout, while customToolbarUpdate below is a CustomToolbar. Each
   * must have exactly that type, or a subclass, in the layout, or its cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout customToolbarCreate;

  @NonNull
  public final CustomToolbar customToolbarUpdate;

  /**
   * The plain View type accepts any view with the divider id, so this field can fail only by being
   * absent.
   */
  @NonNull
  public final View divider;

  /**
   * This is the same object as rootView, taken by casting the root in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgViewSearchIcon;

  @NonNull
  public final ImageView ivCreateBack;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout layoutSelectLocation;

  @NonNull
  public final LinearLayout llAddressType;

  @NonNull
  public final LinearLayout pageNumberBar;

  @NonNull
  public final RecyclerView rvFindCompany;

  /**
   * bind requires a LinearLayout, or a subclass, under sv_company_building_search. Any other view
   * type there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout svCompanyBuildingSearch;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final LinearLayout updateCompanyLabel;

  /**
   * The constructor is private, so a binding exists only after bind has found every view. Several
   * arguments share a type, such as ConstraintLayout, ImageView, LinearLayout or TextView. A
   * swapped pair would still compile, so the order must match the call in bind.
   */
  private FragmentCompanySelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout address, @NonNull ProgressBar addressProgressIndicator,
      @NonNull EditText atvName, @NonNull Button btnSubmitLocation,
      @NonNull ConstraintLayout clAddVila, @NonNull ConstraintLayout clAddressType,
      @NonNull ConstraintLayout clCompanyAddress, @NonNull ConstraintLayout clHomeAddress,
      @NonNull RelativeLayout container, @NonNull ConstraintLayout customToolbarCreate,
      @NonNull CustomToolbar customToolbarUpdate, @NonNull View divider,
      @NonNull LinearLayout frameLayout, @NonNull ImageView imageView10,
      @NonNull ImageView imgViewSearchIcon, @NonNull ImageView ivCreateBack,
      @NonNull ImageView ivThird, @NonNull LinearLayout layoutSelectLocation,
      @NonNull LinearLayout llAddressType, @NonNull LinearLayout pageNumberBar,
      @NonNull RecyclerView rvFindCompany, @NonNull LinearLayout svCompanyBuildingSearch,
      @NonNull TextView textView10, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCreateTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvHomeAddress, @NonNull LinearLayout updateCompanyLabel) {
    this.rootView = rootView;
    this.address = address;
    this.addressProgressIndicator = addressProgressIndicator;
    this.atvName = atvName;
    this.btnSubmitLocation = btnSubmitLocation;
    this.clAddVila = clAddVila;
    this.clAddressType = clAddressType;
    this.clCompanyAddress = clCompanyAddress;
    this.clHomeAddress = clHomeAddress;
    this.container = container;
    this.customToolbarCreate = customToolbarCreate;
    this.customToolbarUpdate = customToolbarUpdate;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.imageView10 = imageView10;
    this.imgViewSearchIcon = imgViewSearchIcon;
    this.ivCreateBack = ivCreateBack;
    this.ivThird = ivThird;
    this.layoutSelectLocation = layoutSelectLocation;
    this.llAddressType = llAddressType;
    this.pageNumberBar = pageNumberBar;
    this.rvFindCompany = rvFindCompany;
    this.svCompanyBuildingSearch = svCompanyBuildingSearch;
    this.textView10 = textView10;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCreateTitle = tvCreateTitle;
    this.tvDescription = tvDescription;
    this.tvHomeAddress = tvHomeAddress;
    this.updateCompanyLabel = updateCompanyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params; the caller adds
    // getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding the view happens only through addView below. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanySelectBinding bind(@NonNull View rootView) {
    int id;
    // The block is left on the first null lookup, and id then holds that view's id. If both
    // atvName and tv_home_address are missing, the message names atvName, because it is looked up
    // earlier. Each typed assignment also casts, so a wrong view type throws ClassCastException
    // here.
    missingId: {
      id = R.id.address;
      RelativeLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_progress_indicator;
      ProgressBar addressProgressIndicator = rootView.findViewById(id);
      if (addressProgressIndicator == null) {
        break missingId;
      }

      id = R.id.atvName;
      EditText atvName = rootView.findViewById(id);
      if (atvName == null) {
        break missingId;
      }

      id = R.id.btn_submitLocation;
      Button btnSubmitLocation = rootView.findViewById(id);
      if (btnSubmitLocation == null) {
        break missingId;
      }

      id = R.id.cl_add_vila;
      ConstraintLayout clAddVila = rootView.findViewById(id);
      if (clAddVila == null) {
        break missingId;
      }

      id = R.id.cl_address_type;
      ConstraintLayout clAddressType = rootView.findViewById(id);
      if (clAddressType == null) {
        break missingId;
      }

      id = R.id.cl_company_address;
      ConstraintLayout clCompanyAddress = rootView.findViewById(id);
      if (clCompanyAddress == null) {
        break missingId;
      }

      id = R.id.cl_home_address;
      ConstraintLayout clHomeAddress = rootView.findViewById(id);
      if (clHomeAddress == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_create;
      ConstraintLayout customToolbarCreate = rootView.findViewById(id);
      if (customToolbarCreate == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_update;
      CustomToolbar customToolbarUpdate = rootView.findViewById(id);
      if (customToolbarUpdate == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is declared as View, so no cast can fail for this id; only its absence breaks out.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is reused here without any lookup. If it is not a LinearLayout, this throws
      // ClassCastException before imageView10 and the later ids are checked.
      LinearLayout frameLayout = (LinearLayout) rootView;

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imgView_searchIcon;
      ImageView imgViewSearchIcon = rootView.findViewById(id);
      if (imgViewSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_create_back;
      ImageView ivCreateBack = rootView.findViewById(id);
      if (ivCreateBack == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.layout_selectLocation;
      LinearLayout layoutSelectLocation = rootView.findViewById(id);
      if (layoutSelectLocation == null) {
        break missingId;
      }

      id = R.id.ll_address_type;
      LinearLayout llAddressType = rootView.findViewById(id);
      if (llAddressType == null) {
        break missingId;
      }

      id = R.id.page_number_bar;
      LinearLayout pageNumberBar = rootView.findViewById(id);
      if (pageNumberBar == null) {
        break missingId;
      }

      id = R.id.rv_find_company;
      RecyclerView rvFindCompany = rootView.findViewById(id);
      if (rvFindCompany == null) {
        break missingId;
      }

      id = R.id.sv_company_building_search;
      LinearLayout svCompanyBuildingSearch = rootView.findViewById(id);
      if (svCompanyBuildingSearch == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_title;
      TextView tvCreateTitle = rootView.findViewById(id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.update_company_label;
      LinearLayout updateCompanyLabel = rootView.findViewById(id);
      if (updateCompanyLabel == null) {
        break missingId;
      }

      // The arguments are positional; the first argument and frameLayout are both the root view.
      return new FragmentCompanySelectBinding((LinearLayout) rootView, address,
          addressProgressIndicator, atvName, btnSubmitLocation, clAddVila, clAddressType,
          clCompanyAddress, clHomeAddress, container, customToolbarCreate, customToolbarUpdate,
          divider, frameLayout, imageView10, imgViewSearchIcon, ivCreateBack, ivThird,
          layoutSelectLocation, llAddressType, pageNumberBar, rvFindCompany, svCompanyBuildingSearch,
          textView10, tvCompanyAddress, tvCreateTitle, tvDescription, tvHomeAddress,
          updateCompanyLabel);
    }
    // getResourceName turns the first missing id into its resource name, such as one ending in
    // id/rv_find_company, so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
