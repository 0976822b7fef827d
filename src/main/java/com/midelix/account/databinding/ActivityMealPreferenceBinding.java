/*
 * Binds the views of the activity_meal_preference layout: a toolbar plus fields under three
 * prefixes (lite, meat, veg). Each prefix has a RelativeLayout, a RadioButton, an ImageView and
 * two TextViews. inflate builds the tree and delegates to bind. bind looks up all 16 ids in order
 * and either returns an instance holding every view or throws, naming the first id it could not
 * find.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

/**
 * Instances exist only through bind, so each field refers to a view found inside the tree bind was
 * given.
 */
public final class ActivityMealPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TextView liteDescription;

  @NonNull
  public final RadioButton liteSelect;

  @NonNull
  public final ImageView liteThumb;

  @NonNull
  public final TextView liteTitle;

  @NonNull
  public final TextView meatDescription;

  @NonNull
  public final RadioButton meatSelect;

  @NonNull
  public final ImageView meatThumb;

  @NonNull
  public final TextView meatTitle;

  @NonNull
  public final RelativeLayout preferenceLite;

  @NonNull
  public final RelativeLayout preferenceMeat;

  @NonNull
  public final RelativeLayout preferenceVeg;

  @NonNull
  public final TextView vegDescription;

  @NonNull
  public final RadioButton vegSelect;

  @NonNull
  public final ImageView vegThumb;

  @NonNull
  public final TextView vegTitle;

  /**
   * Argument order must match the call at the end of bind. The three RadioButtons and the many
   * TextViews share types, so swapping two of them would compile but bind the wrong view.
   */
  private ActivityMealPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull TextView liteDescription,
      @NonNull RadioButton liteSelect, @NonNull ImageView liteThumb, @NonNull TextView liteTitle,
      @NonNull TextView meatDescription, @NonNull RadioButton meatSelect,
      @NonNull ImageView meatThumb, @NonNull TextView meatTitle,
      @NonNull RelativeLayout preferenceLite, @NonNull RelativeLayout preferenceMeat,
      @NonNull RelativeLayout preferenceVeg, @NonNull TextView vegDescription,
      @NonNull RadioButton vegSelect, @NonNull ImageView vegThumb, @NonNull TextView vegTitle) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.liteDescription = liteDescription;
    this.liteSelect = liteSelect;
    this.liteThumb = liteThumb;
    this.liteTitle = liteTitle;
    this.meatDescription = meatDescription;
    this.meatSelect = meatSelect;
    this.meatThumb = meatThumb;
    this.meatTitle = meatTitle;
    this.preferenceLite = preferenceLite;
    this.preferenceMeat = preferenceMeat;
    this.preferenceVeg = preferenceVeg;
    this.vegDescription = vegDescription;
    this.vegSelect = vegSelect;
    this.vegThumb = vegThumb;
    this.vegTitle = vegTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityMealPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView. The inflater itself is always called with false, so it returns the layout's
   * root rather than the parent.
   */
  @NonNull
  public static ActivityMealPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meal_preference, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a view is missing, the exception is thrown after the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, with lite_select absent,
   * custom_toolbar and lite_description are found. The third lookup then breaks out with id set to
   * R.id.lite_select, and the message names lite_select alone.
   */
  @NonNull
  public static ActivityMealPreferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.lite_description;
      TextView liteDescription = rootView.findViewById(id);
      if (liteDescription == null) {
        break missingId;
      }

      id = R.id.lite_select;
      RadioButton liteSelect = rootView.findViewById(id);
      if (liteSelect == null) {
        break missingId;
      }

      id = R.id.lite_thumb;
      ImageView liteThumb = rootView.findViewById(id);
      if (liteThumb == null) {
        break missingId;
      }

      id = R.id.lite_title;
      TextView liteTitle = rootView.findViewById(id);
      if (liteTitle == null) {
        break missingId;
      }

      id = R.id.meat_description;
      TextView meatDescription = rootView.findViewById(id);
      if (meatDescription == null) {
        break missingId;
      }

      id = R.id.meat_select;
      RadioButton meatSelect = rootView.findViewById(id);
      if (meatSelect == null) {
        break missingId;
      }

      id = R.id.meat_thumb;
      ImageView meatThumb = rootView.findViewById(id);
      if (meatThumb == null) {
        break missingId;
      }

      id = R.id.meat_title;
      TextView meatTitle = rootView.findViewById(id);
      if (meatTitle == null) {
        break missingId;
      }

      id = R.id.preference_lite;
      RelativeLayout preferenceLite = rootView.findViewById(id);
      if (preferenceLite == null) {
        break missingId;
      }

      id = R.id.preference_meat;
      RelativeLayout preferenceMeat = rootView.findViewById(id);
      if (preferenceMeat == null) {
        break missingId;
      }

      id = R.id.preference_veg;
      RelativeLayout preferenceVeg = rootView.findViewById(id);
      if (preferenceVeg == null) {
        break missingId;
      }

      id = R.id.veg_description;
      TextView vegDescription = rootView.findViewById(id);
      if (vegDescription == null) {
        break missingId;
      }

      id = R.id.veg_select;
      RadioButton vegSelect = rootView.findViewById(id);
      if (vegSelect == null) {
        break missingId;
      }

      id = R.id.veg_thumb;
      ImageView vegThumb = rootView.findViewById(id);
      if (vegThumb == null) {
        break missingId;
      }

      id = R.id.veg_title;
      TextView vegTitle = rootView.findViewById(id);
      if (vegTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityMealPreferenceBinding((LinearLayout) rootView, customToolbar,
          liteDescription, liteSelect, liteThumb, liteTitle, meatDescription, meatSelect, meatThumb,
          meatTitle, preferenceLite, preferenceMeat, preferenceVeg, vegDescription, vegSelect,
          vegThumb, vegTitle);
    }
    // Turns the saved numeric id into its package:type/entry resource name, so the error names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
