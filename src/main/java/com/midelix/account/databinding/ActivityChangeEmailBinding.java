/*
 * Binds the change email layout: a toolbar, an email input, its error text and a submit button,
 * all held in final fields. The inflate overloads create the layout and pass its root to bind,
 * which looks up the four ids in turn and fails on the first one missing.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

/**
 * Instances come only from bind, so all five fields, root included, are non-null.
 */
public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button emailChangeSubmit;

  @NonNull
  public final TextView emailError;

  private ActivityChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull EditText email,
      @NonNull Button emailChangeSubmit, @NonNull TextView emailError) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.email = email;
    this.emailChangeSubmit = emailChangeSubmit;
    this.emailError = emailError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout parameters.
    // addView then attaches the root only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // id is updated before each lookup. If email is missing, the check on it breaks out with id
    // still equal to R.id.email, and email_change_submit and email_error are never looked up.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_change_submit;
      Button emailChangeSubmit = rootView.findViewById(id);
      if (emailChangeSubmit == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = rootView.findViewById(id);
      if (emailError == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is reached only after all four views were
      // found.
      return new ActivityChangeEmailBinding((LinearLayout) rootView, customToolbar, email,
          emailChangeSubmit, emailError);
    }
    // getResourceName gives the full resource name for the id that failed, so the message points
    // straight at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
