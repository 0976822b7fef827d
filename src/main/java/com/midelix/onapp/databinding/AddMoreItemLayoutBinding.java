/*
 * Wraps one inflated add_more_item_layout tree and keeps a typed reference to each of its named
 * views, so callers reach them without their own lookups. Either inflate overload builds the tree
 * and hands it to bind, or bind is called directly on a tree that already exists. bind resolves
 * every view once, throws on the first one that is absent, and passes the results to the private
 * constructor, which only stores them. Because every field is final, a binding stays tied to the
 * tree it was built from.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class AddMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addBtnContainer;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ProgressBar addMoreItemProgressBar;

  @NonNull
  public final TextView addMoreMealAdded;

  @NonNull
  public final TextView addMoreMealBtn;

  @NonNull
  public final TextView addMoreMealPrice;

  @NonNull
  public final TextView addMoreMealTitle;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout addOnCard;

  @NonNull
  public final ImageView addOnMealImage;

  private AddMoreItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addBtnContainer, @NonNull ImageView addIcon,
      @NonNull ProgressBar addMoreItemProgressBar, @NonNull TextView addMoreMealAdded,
      @NonNull TextView addMoreMealBtn, @NonNull TextView addMoreMealPrice,
      @NonNull TextView addMoreMealTitle, @NonNull ConstraintLayout addOnCard,
      @NonNull ImageView addOnMealImage) {
    this.rootView = rootView;
    this.addBtnContainer = addBtnContainer;
    this.addIcon = addIcon;
    this.addMoreItemProgressBar = addMoreItemProgressBar;
    this.addMoreMealAdded = addMoreMealAdded;
    this.addMoreMealBtn = addMoreMealBtn;
    this.addMoreMealPrice = addMoreMealPrice;
    this.addMoreMealTitle = addMoreMealTitle;
    this.addOnCard = addOnCard;
    this.addOnMealImage = addOnMealImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the inflated root; with true it would return the parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.add_more_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order written, and the first missing view breaks out of this block with
    // id still set to that view's id. For example, if addIcon is absent, id is R.id.addIcon and
    // none of the later lookups run.
    missingId: {
      id = R.id.addBtnContainer;
      LinearLayout addBtnContainer = rootView.findViewById(id);
      if (addBtnContainer == null) {
        break missingId;
      }

      id = R.id.addIcon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_more_item_progress_bar;
      ProgressBar addMoreItemProgressBar = rootView.findViewById(id);
      if (addMoreItemProgressBar == null) {
        break missingId;
      }

      id = R.id.add_more_meal_added;
      TextView addMoreMealAdded = rootView.findViewById(id);
      if (addMoreMealAdded == null) {
        break missingId;
      }

      id = R.id.add_more_meal_btn;
      TextView addMoreMealBtn = rootView.findViewById(id);
      if (addMoreMealBtn == null) {
        break missingId;
      }

      id = R.id.add_more_meal_price;
      TextView addMoreMealPrice = rootView.findViewById(id);
      if (addMoreMealPrice == null) {
        break missingId;
      }

      id = R.id.add_more_meal_title;
      TextView addMoreMealTitle = rootView.findViewById(id);
      if (addMoreMealTitle == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException rather than the missing-view
      // NullPointerException.
      ConstraintLayout addOnCard = (ConstraintLayout) rootView;

      id = R.id.addOnMealImage;
      ImageView addOnMealImage = rootView.findViewById(id);
      if (addOnMealImage == null) {
        break missingId;
      }

      return new AddMoreItemLayoutBinding((ConstraintLayout) rootView, addBtnContainer, addIcon,
          addMoreItemProgressBar, addMoreMealAdded, addMoreMealBtn, addMoreMealPrice,
          addMoreMealTitle, addOnCard, addOnMealImage);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
