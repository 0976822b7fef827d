/*
 * Wraps the inflated fragment_connect_hr layout and hands out typed references to its toolbar,
 * heading, description, image, connect button, scroll container and three text inputs, each with
 * its own error label. Both inflate overloads end in bind. bind resolves every view once and
 * passes them to the private constructor, so a successful bind is the only way to get an instance.
 * Once built, the public fields never change, and getRoot returns the same RelativeLayout for the
 * object's whole life.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.onapp.R;

/**
 * Holds one reference per required view. bind has already rejected any missing view, so callers
 * can use every field without a null check.
 */
public final class FragmentConnectHrBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button connButton;

  @NonNull
  public final TextView connDesc;

  @NonNull
  public final TextView connHeading;

  @NonNull
  public final ImageView connImg;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final TextView fullNameError;

  @NonNull
  public final ScrollView hrConnectScrollContainer;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView phoneNumberError;

  /**
   * Private, so bind is the only producer. Arguments arrive in the same order in which bind looks
   * them up.
   */
  private FragmentConnectHrBinding(@NonNull RelativeLayout rootView, @NonNull Button connButton,
      @NonNull TextView connDesc, @NonNull TextView connHeading, @NonNull ImageView connImg,
      @NonNull CustomToolbar customToolbar, @NonNull EditText email, @NonNull TextView emailError,
      @NonNull EditText fullName, @NonNull TextView fullNameError,
      @NonNull ScrollView hrConnectScrollContainer, @NonNull EditText phoneNumber,
      @NonNull TextView phoneNumberError) {
    this.rootView = rootView;
    this.connButton = connButton;
    this.connDesc = connDesc;
    this.connHeading = connHeading;
    this.connImg = connImg;
    this.customToolbar = customToolbar;
    this.email = email;
    this.emailError = emailError;
    this.fullName = fullName;
    this.fullNameError = fullNameError;
    this.hrConnectScrollContainer = hrConnectScrollContainer;
    this.phoneNumber = phoneNumber;
    this.phoneNumberError = phoneNumberError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no container to build LayoutParams
    // from, and the result is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, while parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_connect_hr, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout's own view for bind. This dereferences
      // parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectHrBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed. For example, if conn_heading is absent, conn_button and conn_desc pass, id holds
    // R.id.conn_heading, and no later view is checked.
    missingId: {
      id = R.id.conn_button;
      Button connButton = rootView.findViewById(R.id.conn_button);
      if (connButton == null) {
        break missingId;
      }

      id = R.id.conn_desc;
      TextView connDesc = rootView.findViewById(R.id.conn_desc);
      if (connDesc == null) {
        break missingId;
      }

      id = R.id.conn_heading;
      TextView connHeading = rootView.findViewById(R.id.conn_heading);
      if (connHeading == null) {
        break missingId;
      }

      id = R.id.conn_img;
      ImageView connImg = rootView.findViewById(R.id.conn_img);
      if (connImg == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(R.id.custom_toolbar);
      if (customToolbar == null) {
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

      id = R.id.full_name;
      EditText fullName = rootView.findViewById(R.id.full_name);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.full_name_error;
      TextView fullNameError = rootView.findViewById(R.id.full_name_error);
      if (fullNameError == null) {
        break missingId;
      }

      id = R.id.hr_connect_scroll_container;
      ScrollView hrConnectScrollContainer = rootView.findViewById(R.id.hr_connect_scroll_container);
      if (hrConnectScrollContainer == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = rootView.findViewById(R.id.phone_number);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_error;
      TextView phoneNumberError = rootView.findViewById(R.id.phone_number_error);
      if (phoneNumberError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentConnectHrBinding((RelativeLayout) rootView, connButton, connDesc,
          connHeading, connImg, customToolbar, email, emailError, fullName, fullNameError,
          hrConnectScrollContainer, phoneNumber, phoneNumberError);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/conn_heading rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
