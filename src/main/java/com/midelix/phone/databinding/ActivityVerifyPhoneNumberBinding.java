/*
 * Gives typed access to the views of the verify-phone-number layout. inflate creates the tree from
 * R.layout.activity_verify_phone_number, may attach it to a parent, and passes the root to bind.
 * bind resolves fifteen required child views by id, including a PinView for the code entry, and
 * builds the binding only when all are found. A missing view ends in a NullPointerException naming
 * its id, so a returned binding never holds a null field.
 */
package com.midelix.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.munchonlib.customviews.PinView;
import com.midelix.phone.R;

public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout; bind casts to it without a check, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerifySubmit;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final ConstraintLayout customToolbarCreate;

  @NonNull
  public final CardView cvConfirmationCodeError;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView enterCodeLabel;

  /**
   * Declared as PinView, so the view under R.id.et_verification_code must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final PinView etVerificationCode;

  @NonNull
  public final ImageView ivCreateBack;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView tvChangeNumberLabel;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvDoThisLaterLabel;

  @NonNull
  public final TextView tvLoginError;

  @NonNull
  public final TextView tvResendCodeLabel;

  /**
   * Private and only reached from bind, after each argument has passed its null check.
   */
  private ActivityVerifyPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVerifySubmit, @NonNull CustomToolbar customToolbar,
      @NonNull ConstraintLayout customToolbarCreate, @NonNull CardView cvConfirmationCodeError,
      @NonNull View divider, @NonNull TextView enterCodeLabel, @NonNull PinView etVerificationCode,
      @NonNull ImageView ivCreateBack, @NonNull ImageView ivThird,
      @NonNull TextView phoneNumberLabel, @NonNull TextView tvChangeNumberLabel,
      @NonNull TextView tvCreateTitle, @NonNull TextView tvDoThisLaterLabel,
      @NonNull TextView tvLoginError, @NonNull TextView tvResendCodeLabel) {
    this.rootView = rootView;
    this.btnVerifySubmit = btnVerifySubmit;
    this.customToolbar = customToolbar;
    this.customToolbarCreate = customToolbarCreate;
    this.cvConfirmationCodeError = cvConfirmationCodeError;
    this.divider = divider;
    this.enterCodeLabel = enterCodeLabel;
    this.etVerificationCode = etVerificationCode;
    this.ivCreateBack = ivCreateBack;
    this.ivThird = ivThird;
    this.phoneNumberLabel = phoneNumberLabel;
    this.tvChangeNumberLabel = tvChangeNumberLabel;
    this.tvCreateTitle = tvCreateTitle;
    this.tvDoThisLaterLabel = tvDoThisLaterLabel;
    this.tvLoginError = tvLoginError;
    this.tvResendCodeLabel = tvResendCodeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes from the XML are ignored by the inflater.
   */
  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when present, only supplies layout params, and the
    // view is added explicitly below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a failing bind leaves an already attached root behind in the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view containing these ids; findViewById searches the whole subtree, including
   * rootView, and returns the first match for each id.
   */
  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labelled block makes every null check exit to one shared error path below, with id
    // naming the first view that was not found; later views are not looked up.
    missingId: {
      id = R.id.btn_verify_submit;
      // The generic findViewById casts on assignment, so a view with this id but a different class
      // fails with ClassCastException rather than the missing-view message.
      Button btnVerifySubmit = rootView.findViewById(id);
      if (btnVerifySubmit == null) {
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

      id = R.id.cv_confirmation_code_error;
      CardView cvConfirmationCodeError = rootView.findViewById(id);
      if (cvConfirmationCodeError == null) {
        break missingId;
      }

      // Kept as plain View, so this lookup accepts any widget class.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enter_code_label;
      TextView enterCodeLabel = rootView.findViewById(id);
      if (enterCodeLabel == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      PinView etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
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

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = rootView.findViewById(id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_change_number_label;
      TextView tvChangeNumberLabel = rootView.findViewById(id);
      if (tvChangeNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_create_title;
      TextView tvCreateTitle = rootView.findViewById(id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.tv_do_this_later_label;
      TextView tvDoThisLaterLabel = rootView.findViewById(id);
      if (tvDoThisLaterLabel == null) {
        break missingId;
      }

      id = R.id.tv_login_error;
      TextView tvLoginError = rootView.findViewById(id);
      if (tvLoginError == null) {
        break missingId;
      }

      id = R.id.tv_resend_code_label;
      TextView tvResendCodeLabel = rootView.findViewById(id);
      if (tvResendCodeLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many are TextViews, so swapping two
      // would compile and bind the wrong labels.
      return new ActivityVerifyPhoneNumberBinding((RelativeLayout) rootView, btnVerifySubmit,
          customToolbar, customToolbarCreate, cvConfirmationCodeError, divider, enterCodeLabel,
          etVerificationCode, ivCreateBack, ivThird, phoneNumberLabel, tvChangeNumberLabel,
          tvCreateTitle, tvDoThisLaterLabel, tvLoginError, tvResendCodeLabel);
    }
    // Builds a package:type/entry name, so a missing R.id.tv_resend_code_label appears as its
    // package plus :id/tv_resend_code_label; if the id itself is unknown to the resources,
    // getResourceName throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of inflate or bind get
    // no checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
