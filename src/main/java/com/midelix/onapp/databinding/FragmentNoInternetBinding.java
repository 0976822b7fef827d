/*
 * Holds typed references to the views of the fragment_no_internet layout, reached either by
 * inflating that layout or by binding an existing tree. The inflate overloads pass the inflated
 * root to bind, which looks up each required view by ID and passes them to the private
 * constructor. If a view is absent, bind throws an exception naming the first ID it could not
 * find.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class FragmentNoInternetBinding implements ViewBinding {
  /**
   * Same object as inactiveCompanyMainLayout, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountSetting;

  @NonNull
  public final ImageView companyArrow;

  @NonNull
  public final LinearLayout companyInfo;

  @NonNull
  public final ImageView companyMarker;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ConstraintLayout inactiveCompanyMainLayout;

  @NonNull
  public final ImageView offlineIcon;

  @NonNull
  public final TextView offlineLabel;

  @NonNull
  public final TextView offlineSublabel;

  @NonNull
  public final Button tryAgain;

  private FragmentNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountSetting, @NonNull ImageView companyArrow,
      @NonNull LinearLayout companyInfo, @NonNull ImageView companyMarker,
      @NonNull TextView companyName, @NonNull RelativeLayout header,
      @NonNull ConstraintLayout inactiveCompanyMainLayout, @NonNull ImageView offlineIcon,
      @NonNull TextView offlineLabel, @NonNull TextView offlineSublabel, @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.accountSetting = accountSetting;
    this.companyArrow = companyArrow;
    this.companyInfo = companyInfo;
    this.companyMarker = companyMarker;
    this.companyName = companyName;
    this.header = header;
    this.inactiveCompanyMainLayout = inactiveCompanyMainLayout;
    this.offlineIcon = offlineIcon;
    this.offlineLabel = offlineLabel;
    this.offlineSublabel = offlineSublabel;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind must search from; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_no_internet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      id = R.id.account_setting;
      ImageView accountSetting = (ImageView) rootView.findViewById(id);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.company_arrow;
      ImageView companyArrow = (ImageView) rootView.findViewById(id);
      if (companyArrow == null) {
        break missingId;
      }

      id = R.id.company_info;
      LinearLayout companyInfo = (LinearLayout) rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.company_marker;
      ImageView companyMarker = (ImageView) rootView.findViewById(id);
      if (companyMarker == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = (TextView) rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The root itself, with no lookup; ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout inactiveCompanyMainLayout = (ConstraintLayout) rootView;

      id = R.id.offline_icon;
      ImageView offlineIcon = (ImageView) rootView.findViewById(id);
      if (offlineIcon == null) {
        break missingId;
      }

      id = R.id.offline_label;
      TextView offlineLabel = (TextView) rootView.findViewById(id);
      if (offlineLabel == null) {
        break missingId;
      }

      id = R.id.offline_sublabel;
      TextView offlineSublabel = (TextView) rootView.findViewById(id);
      if (offlineSublabel == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      // A view with this ID that is not a Button throws ClassCastException rather than the
      // missing-view message.
      Button tryAgain = (Button) rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the binding is null.
      return new FragmentNoInternetBinding((ConstraintLayout) rootView, accountSetting, companyArrow,
          companyInfo, companyMarker, companyName, header, inactiveCompanyMainLayout, offlineIcon,
          offlineLabel, offlineSublabel, tryAgain);
    }
    // For example, a missing offline_label gives a name ending ":id/offline_label"; only the first
    // missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
