/*
 * Binds the five views of the select_area_bottom_sheet layout, a Button, a RadioGroup, a
 * NestedScrollView, a RecyclerView and a TextView, under a ConstraintLayout root. inflate builds
 * the tree and calls bind. bind looks each id up in a fixed order and returns the object only if
 * all five are present; otherwise it throws, naming the first absent id.
 */
package com.midelix.dinein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.dinein.R;

public final class SelectAreaBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button countryAreaDoneBtn;

  /**
   * Typed as RadioGroup so callers can use its checked-button methods directly; a view of another
   * class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RadioGroup countryAreaRadioGroup;

  /**
   * Bound as its own field even though it is a container; the layout must declare a
   * NestedScrollView under this id.
   */
  @NonNull
  public final NestedScrollView countryAreaRadioGroupContainer;

  @NonNull
  public final RecyclerView countryAreaRecyclerview;

  @NonNull
  public final TextView selectCityAndAreaTitle;

  private SelectAreaBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button countryAreaDoneBtn, @NonNull RadioGroup countryAreaRadioGroup,
      @NonNull NestedScrollView countryAreaRadioGroupContainer,
      @NonNull RecyclerView countryAreaRecyclerview, @NonNull TextView selectCityAndAreaTitle) {
    this.rootView = rootView;
    this.countryAreaDoneBtn = countryAreaDoneBtn;
    this.countryAreaRadioGroup = countryAreaRadioGroup;
    this.countryAreaRadioGroupContainer = countryAreaRadioGroupContainer;
    this.countryAreaRecyclerview = countryAreaRecyclerview;
    this.selectCityAndAreaTitle = selectCityAndAreaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAreaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAreaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by LayoutInflater itself. Attachment happens only
    // through addView when asked, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.select_area_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAreaBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On the first null lookup control leaves this block with id unchanged, and later views are
    // not checked.
    missingId: {
      id = R.id.countryAreaDoneBtn;
      Button countryAreaDoneBtn = rootView.findViewById(id);
      if (countryAreaDoneBtn == null) {
        break missingId;
      }

      id = R.id.countryAreaRadioGroup;
      RadioGroup countryAreaRadioGroup = rootView.findViewById(id);
      if (countryAreaRadioGroup == null) {
        break missingId;
      }

      id = R.id.countryAreaRadioGroupContainer;
      NestedScrollView countryAreaRadioGroupContainer = rootView.findViewById(id);
      if (countryAreaRadioGroupContainer == null) {
        break missingId;
      }

      id = R.id.countryAreaRecyclerview;
      RecyclerView countryAreaRecyclerview = rootView.findViewById(id);
      if (countryAreaRecyclerview == null) {
        break missingId;
      }

      id = R.id.selectCityAndAreaTitle;
      TextView selectCityAndAreaTitle = rootView.findViewById(id);
      if (selectCityAndAreaTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Passing two same-typed views in the wrong slots
      // would compile, so keep this list in step with the fields.
      return new SelectAreaBottomSheetBinding((ConstraintLayout) rootView, countryAreaDoneBtn,
          countryAreaRadioGroup, countryAreaRadioGroupContainer, countryAreaRecyclerview,
          selectCityAndAreaTitle);
    }
    // Example: if countryAreaRadioGroupContainer is missing, the Button and RadioGroup checks pass
    // first, and the message names countryAreaRadioGroupContainer even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
