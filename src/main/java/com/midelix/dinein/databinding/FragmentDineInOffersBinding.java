/*
 * Gives typed references to the 23 views of the fragment_dine_in_offers layout, so callers reach
 * each one through a field instead of repeated id lookups. inflate builds the view tree from the
 * layout and hands its root to bind, and bind can also be called on its own with a root inflated
 * elsewhere. bind looks each id up in a fixed order and builds the object only when all 23 are
 * present; otherwise it throws, naming the first id it could not find. getRoot returns the
 * top-level ConstraintLayout that holds them all.
 */
package com.midelix.dinein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Every field is final and only bind reaches the private constructor, so the references never
 * change after binding, though the views they point to stay live and can be modified.
 */
public final class FragmentDineInOffersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the View
   * type declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountSetting;

  @NonNull
  public final TextView areaAndCityName;

  @NonNull
  public final ImageView areaDropDownIcon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deliveryTab;

  @NonNull
  public final RecyclerView dineInOffersRecyclerview;

  @NonNull
  public final TextView freshchatCount;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView proOffersTitle;

  @NonNull
  public final ConstraintLayout proServiceAdvisory;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView savingIcon;

  @NonNull
  public final TextView serviceAdvisoryDetails;

  @NonNull
  public final TextView serviceAdvisoryTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Declared as EditText while its neighbours are TextView, so callers get editing methods without
   * a cast; the layout must hold an EditText or subclass under this id.
   */
  @NonNull
  public final EditText textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView viewOnDailyMenu;

  /**
   * Takes the views in field order, and bind passes them by position. Adding or removing a view
   * means changing the field, this list, the assignments and the call in bind together. Swapping
   * two same-typed arguments such as imageView3 and imageView4 would still compile.
   */
  private FragmentDineInOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountSetting, @NonNull TextView areaAndCityName,
      @NonNull ImageView areaDropDownIcon, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView deliveryTab, @NonNull RecyclerView dineInOffersRecyclerview,
      @NonNull TextView freshchatCount, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull TextView proOffersTitle,
      @NonNull ConstraintLayout proServiceAdvisory, @NonNull ProgressBar progressBar2,
      @NonNull ImageView savingIcon, @NonNull TextView serviceAdvisoryDetails,
      @NonNull TextView serviceAdvisoryTitle, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull EditText textView6, @NonNull TextView textView7, @NonNull TextView viewOnDailyMenu) {
    this.rootView = rootView;
    this.accountSetting = accountSetting;
    this.areaAndCityName = areaAndCityName;
    this.areaDropDownIcon = areaDropDownIcon;
    this.constraintLayout = constraintLayout;
    this.deliveryTab = deliveryTab;
    this.dineInOffersRecyclerview = dineInOffersRecyclerview;
    this.freshchatCount = freshchatCount;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.proOffersTitle = proOffersTitle;
    this.proServiceAdvisory = proServiceAdvisory;
    this.progressBar2 = progressBar2;
    this.savingIcon = savingIcon;
    this.serviceAdvisoryDetails = serviceAdvisoryDetails;
    this.serviceAdvisoryTitle = serviceAdvisoryTitle;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.viewOnDailyMenu = viewOnDailyMenu;
  }

  /**
   * Returns the exact view bind received, cast to ConstraintLayout, so it is the same object the
   * caller passed in or inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
   * the result is left detached.
   */
  @NonNull
  public static FragmentDineInOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDineInOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here because LayoutInflater returns the parent, not the inflated view,
    // when told to attach; passing parent still lets it build LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_dine_in_offers, parent, false);
    // The root is added before bind runs, and parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDineInOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // break missingId jumps past the return to the lines after the block, with id still holding
    // the failing id; the block cannot end normally because it finishes with a return.
    missingId: {
      id = R.id.accountSetting;
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // type, so a view of the wrong class under this id throws ClassCastException here instead of
      // taking the missing-view path.
      ImageView accountSetting = rootView.findViewById(id);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.areaAndCityName;
      TextView areaAndCityName = rootView.findViewById(id);
      if (areaAndCityName == null) {
        break missingId;
      }

      id = R.id.areaDropDownIcon;
      ImageView areaDropDownIcon = rootView.findViewById(id);
      if (areaDropDownIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTab;
      TextView deliveryTab = rootView.findViewById(id);
      if (deliveryTab == null) {
        break missingId;
      }

      id = R.id.dineInOffersRecyclerview;
      RecyclerView dineInOffersRecyclerview = rootView.findViewById(id);
      if (dineInOffersRecyclerview == null) {
        break missingId;
      }

      id = R.id.freshchatCount;
      TextView freshchatCount = rootView.findViewById(id);
      if (freshchatCount == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.proOffersTitle;
      TextView proOffersTitle = rootView.findViewById(id);
      if (proOffersTitle == null) {
        break missingId;
      }

      id = R.id.proServiceAdvisory;
      ConstraintLayout proServiceAdvisory = rootView.findViewById(id);
      if (proServiceAdvisory == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.savingIcon;
      ImageView savingIcon = rootView.findViewById(id);
      if (savingIcon == null) {
        break missingId;
      }

      id = R.id.serviceAdvisoryDetails;
      TextView serviceAdvisoryDetails = rootView.findViewById(id);
      if (serviceAdvisoryDetails == null) {
        break missingId;
      }

      id = R.id.serviceAdvisoryTitle;
      TextView serviceAdvisoryTitle = rootView.findViewById(id);
      if (serviceAdvisoryTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      EditText textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // In R this id is view_on_daily_menu while the field is viewOnDailyMenu, so searching the
      // layout for the field name will not find it.
      id = R.id.view_on_daily_menu;
      TextView viewOnDailyMenu = rootView.findViewById(id);
      if (viewOnDailyMenu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast is not checked earlier, so a root
      // that is not a ConstraintLayout passes all lookups and then throws ClassCastException here.
      return new FragmentDineInOffersBinding((ConstraintLayout) rootView, accountSetting,
          areaAndCityName, areaDropDownIcon, constraintLayout, deliveryTab, dineInOffersRecyclerview,
          freshchatCount, imageView3, imageView4, imageView5, imageView6, imageView7,
          proOffersTitle, proServiceAdvisory, progressBar2, savingIcon, serviceAdvisoryDetails,
          serviceAdvisoryTitle, textView, textView2, textView6, textView7, viewOnDailyMenu);
    }
    // Turns the numeric id into its full package:id/entry name. Only the first failure is
    // reported: if accountSetting and deliveryTab are both absent, the first check breaks out and
    // the message names accountSetting alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
