/*
 * Binds the country_codes_title layout, a LinearLayout root holding a title text view and a
 * container layout. inflate ends in bind, which finds the title and then the container. If either
 * is absent, bind throws a NullPointerException naming the first id not found, so a returned
 * binding always has both fields set.
 */
package com.midelix.munchonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.munchonlib.R;

public final class CountryCodesTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCodeTitleTv;

  @NonNull
  public final LinearLayout countryCodesContainer;

  private CountryCodesTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCodeTitleTv, @NonNull LinearLayout countryCodesContainer) {
    this.rootView = rootView;
    this.countryCodeTitleTv = countryCodeTitleTv;
    this.countryCodesContainer = countryCodesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, then added manually only when attachToParent
    // is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.country_codes_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodesTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.country_code_title_tv;
      TextView countryCodeTitleTv = rootView.findViewById(id);
      if (countryCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.country_codes_container;
      LinearLayout countryCodesContainer = rootView.findViewById(id);
      if (countryCodesContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws; countryCodesContainer is looked up by
      // id, not taken from the root.
      return new CountryCodesTitleBinding((LinearLayout) rootView, countryCodeTitleTv,
          countryCodesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
