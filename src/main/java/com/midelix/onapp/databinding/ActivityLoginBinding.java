/*
 * Wraps the login layout, whose LinearLayout root is exposed through getRoot. The inflate
 * overloads hand the inflated root to bind, which resolves seventeen typed child views one after
 * another: two EditText inputs, TextViews, CardViews, nested layouts, a ScrollView, a Button, an
 * ImageView and a CustomToolbar. It aborts at the first missing one with its resource name. Ids
 * come from three R classes: this module's, com.midelix.pro.R for the toolbar and
 * com.midelix.dinein.R for two TextViews, so the layout must carry ids from each. A built instance
 * therefore holds no null view field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.onapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor and returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final CardView cvLoginError;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText etEmailLogin;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final CardView footer;

  @NonNull
  public final TextView forgotPw;

  /**
   * A ConstraintLayout nested inside the LinearLayout root, distinct from the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout loginLl;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final RelativeLayout pwLayout;

  @NonNull
  public final ImageView showPwIcon;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final TextView termsOfUseLogin;

  @NonNull
  public final TextView tvLoginError;

  /**
   * Private so instances come only from bind, after every one of the seventeen views was found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CustomToolbar customToolbar, @NonNull CardView cvLoginError,
      @NonNull TextView emailError, @NonNull TextView emailLabel, @NonNull EditText etEmailLogin,
      @NonNull EditText etPasswordLogin, @NonNull CardView footer, @NonNull TextView forgotPw,
      @NonNull ConstraintLayout loginLl, @NonNull TextView passwordError,
      @NonNull TextView passwordLabel, @NonNull RelativeLayout pwLayout,
      @NonNull ImageView showPwIcon, @NonNull ScrollView svLogin,
      @NonNull TextView termsOfUseLogin, @NonNull TextView tvLoginError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.customToolbar = customToolbar;
    this.cvLoginError = cvLoginError;
    this.emailError = emailError;
    this.emailLabel = emailLabel;
    this.etEmailLogin = etEmailLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.footer = footer;
    this.forgotPw = forgotPw;
    this.loginLl = loginLl;
    this.passwordError = passwordError;
    this.passwordLabel = passwordLabel;
    this.pwLayout = pwLayout;
    this.showPwIcon = showPwIcon;
    this.svLogin = svLogin;
    this.termsOfUseLogin = termsOfUseLogin;
    this.tvLoginError = tvLoginError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout params and addView below does the attaching, so true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Lookups run in alphabetical order of the field names; the first failure leaves the labeled
      // block with id still set to the failing view's id.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // custom_toolbar is resolved through com.midelix.pro.R rather than this module's R.
      id = com.midelix.pro.R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.cv_login_error;
      CardView cvLoginError = rootView.findViewById(id);
      if (cvLoginError == null) {
        break missingId;
      }

      // email_error comes from com.midelix.dinein.R. The layout has to carry the id from that class
      // for the lookup to succeed.
      id = com.midelix.dinein.R.id.email_error;
      TextView emailError = rootView.findViewById(id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.et_email_login;
      // The result is typed as EditText; if the view with this id is of another class, the
      // assignment throws ClassCastException instead of breaking out.
      EditText etEmailLogin = rootView.findViewById(id);
      if (etEmailLogin == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      EditText etPasswordLogin = rootView.findViewById(id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.footer;
      CardView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forgot_pw;
      TextView forgotPw = rootView.findViewById(id);
      if (forgotPw == null) {
        break missingId;
      }

      id = R.id.login_ll;
      ConstraintLayout loginLl = rootView.findViewById(id);
      if (loginLl == null) {
        break missingId;
      }

      // password_error also comes from com.midelix.dinein.R, like email_error above.
      id = com.midelix.dinein.R.id.password_error;
      TextView passwordError = rootView.findViewById(id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = rootView.findViewById(id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.pw_layout;
      RelativeLayout pwLayout = rootView.findViewById(id);
      if (pwLayout == null) {
        break missingId;
      }

      id = R.id.show_pw_icon;
      ImageView showPwIcon = rootView.findViewById(id);
      if (showPwIcon == null) {
        break missingId;
      }

      id = R.id.sv_login;
      ScrollView svLogin = rootView.findViewById(id);
      if (svLogin == null) {
        break missingId;
      }

      id = R.id.terms_of_use_login;
      TextView termsOfUseLogin = rootView.findViewById(id);
      if (termsOfUseLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_error;
      TextView tvLoginError = rootView.findViewById(id);
      if (tvLoginError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a root of another class
      // throws ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, customToolbar,
          cvLoginError, emailError, emailLabel, etEmailLogin, etPasswordLogin, footer, forgotPw,
          loginLl, passwordError, passwordLabel, pwLayout, showPwIcon, svLogin, termsOfUseLogin,
          tvLoginError);
    }
    // For example, a layout with no tv_login_error view passes all sixteen earlier lookups and
    // breaks on the last one, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
