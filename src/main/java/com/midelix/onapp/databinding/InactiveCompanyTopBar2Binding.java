/*
 * Gives typed access to four views of a small card layout whose root is a CardView: a
 * RelativeLayout, two TextViews and a ProgressBar. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up each view by ID and throws if one is absent, so a
 * returned binding always holds all four references.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class InactiveCompanyTopBar2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout companyHeader2;

  @NonNull
  public final TextView empRemCount2;

  @NonNull
  public final ProgressBar employeeCountProgressBar2;

  @NonNull
  public final TextView tvReferEarn2;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private InactiveCompanyTopBar2Binding(@NonNull CardView rootView,
      @NonNull RelativeLayout companyHeader2, @NonNull TextView empRemCount2,
      @NonNull ProgressBar employeeCountProgressBar2, @NonNull TextView tvReferEarn2) {
    this.rootView = rootView;
    this.companyHeader2 = companyHeader2;
    this.empRemCount2 = empRemCount2;
    this.employeeCountProgressBar2 = employeeCountProgressBar2;
    this.tvReferEarn2 = tvReferEarn2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveCompanyTopBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveCompanyTopBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. Attaching happens below and only on request,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.inactive_company_top_bar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveCompanyTopBar2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The ID is recorded before each lookup, so the exception below names the first view in this
    // order that is absent.
    missingId: {
      id = R.id.company_header_2;
      RelativeLayout companyHeader2 = rootView.findViewById(R.id.company_header_2);
      if (companyHeader2 == null) {
        break missingId;
      }

      id = R.id.empRemCount2;
      TextView empRemCount2 = rootView.findViewById(R.id.empRemCount2);
      if (empRemCount2 == null) {
        break missingId;
      }

      id = R.id.employeeCountProgressBar2;
      ProgressBar employeeCountProgressBar2 = rootView.findViewById(R.id.employeeCountProgressBar2);
      if (employeeCountProgressBar2 == null) {
        break missingId;
      }

      id = R.id.tvReferEarn2;
      TextView tvReferEarn2 = rootView.findViewById(R.id.tvReferEarn2);
      if (tvReferEarn2 == null) {
        break missingId;
      }

      // The cast to CardView runs after the lookups, so a root of another class throws
      // ClassCastException only when all four views were found.
      return new InactiveCompanyTopBar2Binding((CardView) rootView, companyHeader2, empRemCount2,
          employeeCountProgressBar2, tvReferEarn2);
    }
    // Reached only through break; the name has the form package:id/empRemCount2 when that view is
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
