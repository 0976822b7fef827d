/*
 * Binds the forgot password layout: a toolbar, an email input and a submit button. The inflate
 * overloads create the layout and pass its root to bind. bind looks up the three ids in order and
 * either returns the binding or throws, naming the first id that is missing.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final EditText fpEmail;

  @NonNull
  public final Button fpSubmit;

  /**
   * Called only from bind once all three lookups succeed, so no field is ever null.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull EditText fpEmail, @NonNull Button fpSubmit) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.fpEmail = fpEmail;
    this.fpSubmit = fpSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachment happens below when requested, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If fp_email is missing, the loop of checks stops there with id set to R.id.fp_email, and
    // fp_submit is never looked up.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fp_email;
      EditText fpEmail = rootView.findViewById(id);
      if (fpEmail == null) {
        break missingId;
      }

      id = R.id.fp_submit;
      Button fpSubmit = rootView.findViewById(id);
      if (fpSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after all three views were found.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, customToolbar, fpEmail,
          fpSubmit);
    }
    // Converts the failed id into its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
