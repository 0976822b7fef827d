/*
 * Binds the change password layout to final fields. These include three password inputs with their
 * error texts and show icons, five guide icons inside a guide container, a footer with a divider
 * and the submit button, and the scroll view. The inflate overloads create the layout and pass its
 * root to bind. bind runs twenty lookups in a fixed order and builds the binding only when all of
 * them succeed; otherwise it throws, naming the first id not found. The fields never change after
 * construction, so one binding can serve for the life of its views.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

/**
 * The private constructor is reached only from bind after all checks pass, so none of the twenty
 * public fields or the root can be null.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to it. llFooter and llPasswordGuide are
   * separate LinearLayouts found by id inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordError;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final EditText etPassword;

  /**
   * Bound as a plain View, so any view type under footer_divider satisfies bind.
   */
  @NonNull
  public final View footerDivider;

  /**
   * The five guide icons are distinct ImageView lookups; each id must exist on its own, even
   * though they share the llPasswordGuide prefix in naming.
   */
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
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llPasswordGuide;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView newPasswordError;

  @NonNull
  public final Button passwordChangeSubmit;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final ImageView showConfirmPasswordIcon;

  @NonNull
  public final ImageView showNewPasswordIcon;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final ScrollView svChangePassword;

  /**
   * Parameter order must match the call in bind exactly. Many parameters share a type, such as the
   * eight ImageViews, so a swapped argument would still compile and bind the wrong view to a
   * field.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPassword, @NonNull TextView confirmPasswordError,
      @NonNull CustomToolbar customToolbar, @NonNull EditText etPassword, @NonNull View footerDivider,
      @NonNull ImageView ivPasswordGuideLength, @NonNull ImageView ivPasswordGuideLowerLetter,
      @NonNull ImageView ivPasswordGuideNumber, @NonNull ImageView ivPasswordGuideSymbol,
      @NonNull ImageView ivPasswordGuideUpperLetter, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llPasswordGuide, @NonNull EditText newPassword,
      @NonNull TextView newPasswordError, @NonNull Button passwordChangeSubmit,
      @NonNull TextView passwordError, @NonNull ImageView showConfirmPasswordIcon,
      @NonNull ImageView showNewPasswordIcon, @NonNull ImageView showPasswordIcon,
      @NonNull ScrollView svChangePassword) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordError = confirmPasswordError;
    this.customToolbar = customToolbar;
    this.etPassword = etPassword;
    this.footerDivider = footerDivider;
    this.ivPasswordGuideLength = ivPasswordGuideLength;
    this.ivPasswordGuideLowerLetter = ivPasswordGuideLowerLetter;
    this.ivPasswordGuideNumber = ivPasswordGuideNumber;
    this.ivPasswordGuideSymbol = ivPasswordGuideSymbol;
    this.ivPasswordGuideUpperLetter = ivPasswordGuideUpperLetter;
    this.llFooter = llFooter;
    this.llPasswordGuide = llPasswordGuide;
    this.newPassword = newPassword;
    this.newPasswordError = newPasswordError;
    this.passwordChangeSubmit = passwordChangeSubmit;
    this.passwordError = passwordError;
    this.showConfirmPasswordIcon = showConfirmPasswordIcon;
    this.showNewPasswordIcon = showNewPasswordIcon;
    this.showPasswordIcon = showPasswordIcon;
    this.svChangePassword = svChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here; the view joins the parent below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers that attach
    // must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the ids' alphabetical order, not their on-screen order. If
    // show_new_password_icon and sv_change_password are both absent, the message names
    // show_new_password_icon, and the scroll view is never looked up.
    missingId: {
      id = R.id.confirm_password;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_error;
      TextView confirmPasswordError = rootView.findViewById(id);
      if (confirmPasswordError == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      // et_password is a different id from new_password and confirm_password; each of the three
      // inputs needs its own entry in the layout.
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = rootView.findViewById(id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_length;
      ImageView ivPasswordGuideLength = rootView.findViewById(id);
      if (ivPasswordGuideLength == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_lower_letter;
      ImageView ivPasswordGuideLowerLetter = rootView.findViewById(id);
      if (ivPasswordGuideLowerLetter == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_number;
      ImageView ivPasswordGuideNumber = rootView.findViewById(id);
      if (ivPasswordGuideNumber == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_symbol;
      ImageView ivPasswordGuideSymbol = rootView.findViewById(id);
      if (ivPasswordGuideSymbol == null) {
        break missingId;
      }

      id = R.id.iv_password_guide_upper_letter;
      ImageView ivPasswordGuideUpperLetter = rootView.findViewById(id);
      if (ivPasswordGuideUpperLetter == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_password_guide;
      LinearLayout llPasswordGuide = rootView.findViewById(id);
      if (llPasswordGuide == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_error;
      TextView newPasswordError = rootView.findViewById(id);
      if (newPasswordError == null) {
        break missingId;
      }

      id = R.id.password_change_submit;
      Button passwordChangeSubmit = rootView.findViewById(id);
      if (passwordChangeSubmit == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = rootView.findViewById(id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.show_confirm_password_icon;
      ImageView showConfirmPasswordIcon = rootView.findViewById(id);
      if (showConfirmPasswordIcon == null) {
        break missingId;
      }

      id = R.id.show_new_password_icon;
      ImageView showNewPasswordIcon = rootView.findViewById(id);
      if (showNewPasswordIcon == null) {
        break missingId;
      }

      id = R.id.show_password_icon;
      ImageView showPasswordIcon = rootView.findViewById(id);
      if (showPasswordIcon == null) {
        break missingId;
      }

      id = R.id.sv_change_password;
      ScrollView svChangePassword = rootView.findViewById(id);
      if (svChangePassword == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast then requires the root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, confirmPassword,
          confirmPasswordError, customToolbar, etPassword, footerDivider, ivPasswordGuideLength,
          ivPasswordGuideLowerLetter, ivPasswordGuideNumber, ivPasswordGuideSymbol,
          ivPasswordGuideUpperLetter, llFooter, llPasswordGuide, newPassword, newPasswordError,
          passwordChangeSubmit, passwordError, showConfirmPasswordIcon, showNewPasswordIcon,
          showPasswordIcon, svChangePassword);
    }
    // After a break, id still holds the id whose lookup failed; getResourceName converts it to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
