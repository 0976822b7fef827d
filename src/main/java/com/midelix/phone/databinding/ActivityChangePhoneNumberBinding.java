/*
 * Holds typed references to the views of the change-phone-number layout so callers need no id
 * lookups. inflate builds the view tree from R.layout.activity_change_phone_number, optionally
 * adds it to a parent, and hands the root to bind. bind finds all fifteen required child views by
 * id and only then calls the private constructor. If any view is absent it throws instead of
 * returning a partial binding, so every public field of a returned object is non-null.
 */
package com.midelix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.phone.R;

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so binding a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhoneSubmit;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final ConstraintLayout customToolbarCreate;

  @NonNull
  public final CardView cvPhoneNumberError;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivCreateBack;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView needPhoneExplanation;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final ImageView regionFlag;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvLoginError;

  @NonNull
  public final TextView tvSignUpHeading;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPhoneSubmit, @NonNull LinearLayout countryContainer,
      @NonNull CustomToolbar customToolbar, @NonNull ConstraintLayout customToolbarCreate,
      @NonNull CardView cvPhoneNumberError, @NonNull View divider, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivCreateBack, @NonNull ImageView ivThird,
      @NonNull TextView needPhoneExplanation, @NonNull TextView phoneCode,
      @NonNull ImageView regionFlag, @NonNull TextView tvCreateTitle, @NonNull TextView tvLoginError,
      @NonNull TextView tvSignUpHeading) {
    this.rootView = rootView;
    this.btnPhoneSubmit = btnPhoneSubmit;
    this.countryContainer = countryContainer;
    this.customToolbar = customToolbar;
    this.customToolbarCreate = customToolbarCreate;
    this.cvPhoneNumberError = cvPhoneNumberError;
    this.divider = divider;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCreateBack = ivCreateBack;
    this.ivThird = ivThird;
    this.needPhoneExplanation = needPhoneExplanation;
    this.phoneCode = phoneCode;
    this.regionFlag = regionFlag;
    this.tvCreateTitle = tvCreateTitle;
    this.tvLoginError = tvLoginError;
    this.tvSignUpHeading = tvSignUpHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to resolve the root's layout
   * attributes against and ignores them.
   */
  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand; parent is still passed so the root
    // gets layout params generated by it. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root has already been attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one made by inflate; lookups use
   * findViewById, which also matches the root itself and nested descendants.
   */
  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to that lookup's id;
    // only a fully successful run returns from inside it.
    missingId: {
      id = R.id.btn_phone_submit;
      // findViewById is generic, so assigning to Button casts silently; a view with this id but
      // another type throws ClassCastException, not the missing-view error.
      Button btnPhoneSubmit = rootView.findViewById(id);
      if (btnPhoneSubmit == null) {
        break missingId;
      }

      id = R.id.country_container;
      LinearLayout countryContainer = rootView.findViewById(id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_create;
      ConstraintLayout customToolbarCreate = rootView.findViewById(id);
      if (customToolbarCreate == null) {
        break missingId;
      }

      id = R.id.cv_phone_number_error;
      CardView cvPhoneNumberError = rootView.findViewById(id);
      if (cvPhoneNumberError == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id is accepted.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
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

      id = R.id.need_phone_explanation;
      TextView needPhoneExplanation = rootView.findViewById(id);
      if (needPhoneExplanation == null) {
        break missingId;
      }

      id = R.id.phone_code;
      TextView phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.region_flag;
      ImageView regionFlag = rootView.findViewById(id);
      if (regionFlag == null) {
        break missingId;
      }

      id = R.id.tv_create_title;
      TextView tvCreateTitle = rootView.findViewById(id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_error;
      TextView tvLoginError = rootView.findViewById(id);
      if (tvLoginError == null) {
        break missingId;
      }

      id = R.id.tvSignUpHeading;
      TextView tvSignUpHeading = rootView.findViewById(id);
      if (tvSignUpHeading == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, so a swap would still compile.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView, btnPhoneSubmit,
          countryContainer, customToolbar, customToolbarCreate, cvPhoneNumberError, divider,
          etPhoneNumber, ivCreateBack, ivThird, needPhoneExplanation, phoneCode, regionFlag,
          tvCreateTitle, tvLoginError, tvSignUpHeading);
    }
    // getResourceName returns the package:type/entry form, so a missing R.id.phone_code is
    // reported as its package followed by :id/phone_code. An id unknown to these resources makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
