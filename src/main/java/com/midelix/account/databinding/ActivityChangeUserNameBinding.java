/*
 * Binds the change user name layout. It holds a toolbar, two name inputs, two TextViews with their
 * own error texts and a submit button in final fields. inflate creates the layout and passes its
 * root to bind. bind looks up eight ids in order and returns a binding only if all exist,
 * otherwise it throws naming the first missing id.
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
 * Only bind creates instances, so a returned binding has no null fields.
 */
public final class ActivityChangeUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * This field comes from the id firstName, a TextView, which is separate from et_first_name, the
   * EditText. Both ids must stay in the layout for bind to succeed.
   */
  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final Button usernameChangeSubmit;

  private ActivityChangeUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull TextView firstName, @NonNull TextView firstNameError,
      @NonNull TextView lastName, @NonNull TextView lastNameError,
      @NonNull Button usernameChangeSubmit) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.firstName = firstName;
    this.firstNameError = firstNameError;
    this.lastName = lastName;
    this.lastNameError = lastNameError;
    this.usernameChangeSubmit = usernameChangeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root detached; the manual addView below
    // attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserNameBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Ids are checked in ASCII order, so firstName comes before first_name_error and lastName
    // before last_name_error. If both of a pair are missing, the camel-case id is the one
    // reported.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      // Camel-case ids like this one are used as they stand; renaming them in the layout without
      // changing this lookup makes bind throw.
      id = R.id.firstName;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_error;
      TextView firstNameError = rootView.findViewById(id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_error;
      TextView lastNameError = rootView.findViewById(id);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.username_change_submit;
      Button usernameChangeSubmit = rootView.findViewById(id);
      if (usernameChangeSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight views are found. A root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityChangeUserNameBinding((LinearLayout) rootView, customToolbar, etFirstName,
          etLastName, firstName, firstNameError, lastName, lastNameError, usernameChangeSubmit);
    }
    // Reached only by a break. The id left by the failed lookup is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
