/*
 * Wraps the fragment_connect_hr layout, holding three EditText inputs, several TextViews, an
 * image, a button, a CustomToolbar and a ScrollView, in typed public final fields. inflate builds
 * the tree and hands its root to bind. bind resolves each id in order and either returns a
 * complete instance or throws a NullPointerException naming the first id it could not find.
 */
package com.midelix.account.databinding;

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

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

public final class FragmentConnectHrBinding implements ViewBinding {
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
   * Private, so bind is the only source of instances. Several parameters share the TextView or
   * EditText type, so their order must track bind's argument list exactly, or views get wired to
   * the wrong field without a compile error.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root, which bind needs. parent only
    // supplies layout params, and attaching is done by the addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectHrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view. For example, a
    // missing R.id.email stops the block after the five lookups before it succeed, and later ids
    // go unchecked.
    missingId: {
      id = R.id.conn_button;
      Button connButton = rootView.findViewById(id);
      if (connButton == null) {
        break missingId;
      }

      id = R.id.conn_desc;
      TextView connDesc = rootView.findViewById(id);
      if (connDesc == null) {
        break missingId;
      }

      id = R.id.conn_heading;
      TextView connHeading = rootView.findViewById(id);
      if (connHeading == null) {
        break missingId;
      }

      id = R.id.conn_img;
      ImageView connImg = rootView.findViewById(id);
      if (connImg == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // The typed assignment casts to CustomToolbar, so a view of another class under this id
      // raises ClassCastException rather than the missing-view error.
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = rootView.findViewById(id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.full_name_error;
      TextView fullNameError = rootView.findViewById(id);
      if (fullNameError == null) {
        break missingId;
      }

      id = R.id.hr_connect_scroll_container;
      ScrollView hrConnectScrollContainer = rootView.findViewById(id);
      if (hrConnectScrollContainer == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_error;
      TextView phoneNumberError = rootView.findViewById(id);
      if (phoneNumberError == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout fails here even
      // when every id resolved.
      return new FragmentConnectHrBinding((RelativeLayout) rootView, connButton, connDesc,
          connHeading, connImg, customToolbar, email, emailError, fullName, fullNameError,
          hrConnectScrollContainer, phoneNumber, phoneNumberError);
    }
    // Reached only via a break. getResourceName gives the package:type/entry form of id for the
    // message and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
