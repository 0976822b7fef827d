/*
 * Gives typed access to the views of the user-details layout under a RelativeLayout root: EditText
 * inputs, TextView labels, a row of ImageViews, a ScrollView, a footer and a submit Button. Either
 * inflate overload builds the tree from the layout and passes its root to bind. bind looks up
 * twenty-three required views by ID, one at a time, and hands them to the private constructor. If
 * any lookup fails, it throws a NullPointerException that names the missing ID, so a returned
 * binding never holds a null field. Callers read the public final fields directly, and use
 * getRoot() to place the tree on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class FragmentUserDetailsBinding implements ViewBinding {
  /**
   * Holds the view that bind received, exposed through getRoot as a RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout customToolbarCreate;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; footerDivider
   * below is the same.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView ivCreateBack;

  @NonNull
  public final ImageView ivPasswordGuideLength;

  @NonNull
  public final ImageView ivPasswordGuideLowerLetter;

  @NonNull
  public final ImageView ivPasswordGuideNumber;

  @NonNull
  public final ImageView ivPasswordGuideSymbol;

  @NonNull
  public final ImageView ivPasswordGuideUpperLetter;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final LinearLayout llPasswordGuide;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final ScrollView svUserDetails;

  @NonNull
  public final TextView termsOfUseUserDetail;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final Button userDetailsSubmit;

  /**
   * Private, so bind is the only way to build a binding, and bind calls this only once every
   * argument has been found.
   */
  private FragmentUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout customToolbarCreate, @NonNull View divider,
      @NonNull EditText email, @NonNull TextView emailError, @NonNull EditText etPassword,
      @NonNull EditText firstName, @NonNull TextView firstNameError, @NonNull LinearLayout footer,
      @NonNull View footerDivider, @NonNull ImageView ivCreateBack,
      @NonNull ImageView ivPasswordGuideLength, @NonNull ImageView ivPasswordGuideLowerLetter,
      @NonNull ImageView ivPasswordGuideNumber, @NonNull ImageView ivPasswordGuideSymbol,
      @NonNull ImageView ivPasswordGuideUpperLetter, @NonNull EditText lastName,
      @NonNull TextView lastNameError, @NonNull LinearLayout llPasswordGuide,
      @NonNull TextView passwordError, @NonNull ScrollView svUserDetails,
      @NonNull TextView termsOfUseUserDetail, @NonNull TextView tvCreateTitle,
      @NonNull Button userDetailsSubmit) {
    this.rootView = rootView;
    this.customToolbarCreate = customToolbarCreate;
    this.divider = divider;
    this.email = email;
    this.emailError = emailError;
    this.etPassword = etPassword;
    this.firstName = firstName;
    this.firstNameError = firstNameError;
    this.footer = footer;
    this.footerDivider = footerDivider;
    this.ivCreateBack = ivCreateBack;
    this.ivPasswordGuideLength = ivPasswordGuideLength;
    this.ivPasswordGuideLowerLetter = ivPasswordGuideLowerLetter;
    this.ivPasswordGuideNumber = ivPasswordGuideNumber;
    this.ivPasswordGuideSymbol = ivPasswordGuideSymbol;
    this.ivPasswordGuideUpperLetter = ivPasswordGuideUpperLetter;
    this.lastName = lastName;
    this.lastNameError = lastNameError;
    this.llPasswordGuide = llPasswordGuide;
    this.passwordError = passwordError;
    this.svUserDetails = svUserDetails;
    this.termsOfUseUserDetail = termsOfUseUserDetail;
    this.tvCreateTitle = tvCreateTitle;
    this.userDetailsSubmit = userDetailsSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so the returned root has no layout
    // parameters from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create matching layout parameters. Attaching is always
    // left false so that the inflater returns the layout's own root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a null result can break out of this block with id naming
    // the absent view. The lookups run in a fixed order, so when several views are absent, the
    // first one in this order is the one reported.
    missingId: {
      id = R.id.custom_toolbar_create;
      ConstraintLayout customToolbarCreate = rootView.findViewById(R.id.custom_toolbar_create);
      if (customToolbarCreate == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so any widget class carrying this ID satisfies the check.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = rootView.findViewById(R.id.email_error);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(R.id.first_name);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_error;
      TextView firstNameError = rootView.findViewById(R.id.first_name_error);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = rootView.findViewById(R.id.footer_divider);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.iv_create_back;
      ImageView ivCreateBack = rootView.findViewById(R.id.iv_create_back);
      if (ivCreateBack == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_length;
      ImageView ivPasswordGuideLength = rootView.findViewById(R.id.iv_password_guide_length);
      if (ivPasswordGuideLength == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_lower_letter;
      ImageView ivPasswordGuideLowerLetter = rootView.findViewById(R.id.iv_password_guide_lower_letter);
      if (ivPasswordGuideLowerLetter == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_number;
      ImageView ivPasswordGuideNumber = rootView.findViewById(R.id.iv_password_guide_number);
      if (ivPasswordGuideNumber == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_symbol;
      ImageView ivPasswordGuideSymbol = rootView.findViewById(R.id.iv_password_guide_symbol);
      if (ivPasswordGuideSymbol == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_upper_letter;
      ImageView ivPasswordGuideUpperLetter = rootView.findViewById(R.id.iv_password_guide_upper_letter);
      if (ivPasswordGuideUpperLetter == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(R.id.last_name);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_error;
      TextView lastNameError = rootView.findViewById(R.id.last_name_error);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.ll_password_guide;
      LinearLayout llPasswordGuide = rootView.findViewById(R.id.ll_password_guide);
      if (llPasswordGuide == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = rootView.findViewById(R.id.password_error);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.sv_user_details;
      ScrollView svUserDetails = rootView.findViewById(R.id.sv_user_details);
      if (svUserDetails == null) {
        break missingId;
      }

      id = R.id.terms_of_use_user_detail;
      TextView termsOfUseUserDetail = rootView.findViewById(R.id.terms_of_use_user_detail);
      if (termsOfUseUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_create_title;
      TextView tvCreateTitle = rootView.findViewById(R.id.tv_create_title);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.user_details_submit;
      Button userDetailsSubmit = rootView.findViewById(R.id.user_details_submit);
      if (userDetailsSubmit == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing view is reported before a
      // root of the wrong class could throw ClassCastException.
      return new FragmentUserDetailsBinding((RelativeLayout) rootView, customToolbarCreate, divider,
          email, emailError, etPassword, firstName, firstNameError, footer, footerDivider,
          ivCreateBack, ivPasswordGuideLength, ivPasswordGuideLowerLetter, ivPasswordGuideNumber,
          ivPasswordGuideSymbol, ivPasswordGuideUpperLetter, lastName, lastNameError,
          llPasswordGuide, passwordError, svUserDetails, termsOfUseUserDetail, tvCreateTitle,
          userDetailsSubmit);
    }
    // Reached only through break. getResourceName turns the stored numeric ID back into its name:
    // if email_error were absent, the message would end in a name of the form
    // package:id/email_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
