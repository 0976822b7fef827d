/*
 * Gives typed access to the views of the select-home-address layout, so callers look each view up
 * only once. Either inflate overload builds the view tree from the layout and hands its root to
 * bind. bind can also be called directly on a tree inflated elsewhere: it finds each required view
 * by ID and passes them all to the private constructor. The root must be a LinearLayout, and if
 * any required view is absent from its tree, bind throws rather than returning a partly filled
 * object. Every reference is final, so a binding stays tied to the tree it was built from.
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

public final class FragmentSelectHomeAddressBinding implements ViewBinding {
  /**
   * Holds the view that bind received, exposed through getRoot as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addVila;

  @NonNull
  public final EditText atvBuildingName;

  @NonNull
  public final Button btnBuildingSelectSubmit;

  @NonNull
  public final ConstraintLayout clCreateBuildingLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout createBuildingLayout;

  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * bind never looks this up by ID; it assigns the root itself, so frameLayout and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ProgressBar pbProgressIndicator;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView rvFindHome;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvSelectBuildingLabel;

  private FragmentSelectHomeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addVila, @NonNull EditText atvBuildingName,
      @NonNull Button btnBuildingSelectSubmit, @NonNull ConstraintLayout clCreateBuildingLayout,
      @NonNull RelativeLayout container, @NonNull LinearLayout createBuildingLayout,
      @NonNull CustomToolbar customToolbar, @NonNull LinearLayout frameLayout,
      @NonNull ImageView imageView10, @NonNull ImageView ivSearchIcon,
      @NonNull ProgressBar pbProgressIndicator, @NonNull RelativeLayout relativeLayout2,
      @NonNull RecyclerView rvFindHome, @NonNull TextView textView10,
      @NonNull TextView tvSelectBuildingLabel) {
    this.rootView = rootView;
    this.addVila = addVila;
    this.atvBuildingName = atvBuildingName;
    this.btnBuildingSelectSubmit = btnBuildingSelectSubmit;
    this.clCreateBuildingLayout = clCreateBuildingLayout;
    this.container = container;
    this.createBuildingLayout = createBuildingLayout;
    this.customToolbar = customToolbar;
    this.frameLayout = frameLayout;
    this.imageView10 = imageView10;
    this.ivSearchIcon = ivSearchIcon;
    this.pbProgressIndicator = pbProgressIndicator;
    this.relativeLayout2 = relativeLayout2;
    this.rvFindHome = rvFindHome;
    this.textView10 = textView10;
    this.tvSelectBuildingLabel = tvSelectBuildingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout parameters suited to it.
    // Attaching is always left false here and done by addView below, so the view handed to bind is
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_select_home_address, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectHomeAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID before the lookup, so a null result can break out with id still
    // naming that view. The lookups run in this order, so if several views are absent, the one
    // earliest in this list is reported.
    missingId: {
      id = R.id.add_vila;
      ConstraintLayout addVila = rootView.findViewById(R.id.add_vila);
      if (addVila == null) {
        break missingId;
      }

      id = R.id.atv_building_name;
      EditText atvBuildingName = rootView.findViewById(R.id.atv_building_name);
      if (atvBuildingName == null) {
        break missingId;
      }

      id = R.id.btn_building_select_submit;
      Button btnBuildingSelectSubmit = rootView.findViewById(R.id.btn_building_select_submit);
      if (btnBuildingSelectSubmit == null) {
        break missingId;
      }

      id = R.id.cl_create_building_layout;
      ConstraintLayout clCreateBuildingLayout = rootView.findViewById(R.id.cl_create_building_layout);
      if (clCreateBuildingLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.create_building_layout;
      LinearLayout createBuildingLayout = rootView.findViewById(R.id.create_building_layout);
      if (createBuildingLayout == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(R.id.custom_toolbar);
      if (customToolbar == null) {
        break missingId;
      }

      // Takes the root itself with an unchecked cast; a root that is not a LinearLayout fails here
      // with ClassCastException, not through the missing-ID path.
      LinearLayout frameLayout = (LinearLayout) rootView;

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(R.id.imageView10);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(R.id.iv_search_icon);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.pb_progress_indicator;
      ProgressBar pbProgressIndicator = rootView.findViewById(R.id.pb_progress_indicator);
      if (pbProgressIndicator == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_find_home;
      RecyclerView rvFindHome = rootView.findViewById(R.id.rv_find_home);
      if (rvFindHome == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_select_building_label;
      TextView tvSelectBuildingLabel = rootView.findViewById(R.id.tv_select_building_label);
      if (tvSelectBuildingLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new FragmentSelectHomeAddressBinding((LinearLayout) rootView, addVila, atvBuildingName,
          btnBuildingSelectSubmit, clCreateBuildingLayout, container, createBuildingLayout,
          customToolbar, frameLayout, imageView10, ivSearchIcon, pbProgressIndicator,
          relativeLayout2, rvFindHome, textView10, tvSelectBuildingLabel);
    }
    // Reached only through break. getResourceName turns the numeric ID into its name: if
    // atv_building_name were absent, id would still hold R.id.atv_building_name, and the message
    // would end in a name of the form package:id/atv_building_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
