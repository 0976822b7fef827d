/*
 * Binds the country_codes_view layout: a cancel text view, a search view, a recycler view and the
 * root LinearLayout itself. inflate routes through bind, which looks up views in field order and
 * throws with the resource name of the first missing one. The parent field is the root cast
 * directly, so only the three looked-up views can trigger the missing-view error.
 */
package com.midelix.munchonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.munchonlib.R;

/**
 * Every field is set once in bind, and countryCodeParent is the same object getRoot returns.
 */
public final class CountryCodesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetCancel;

  @NonNull
  public final LinearLayout countryCodeParent;

  @NonNull
  public final SearchView countryCodeSearch;

  @NonNull
  public final RecyclerView countryCodesRecyclerview;

  private CountryCodesViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetCancel, @NonNull LinearLayout countryCodeParent,
      @NonNull SearchView countryCodeSearch, @NonNull RecyclerView countryCodesRecyclerview) {
    this.rootView = rootView;
    this.bottomSheetCancel = bottomSheetCancel;
    this.countryCodeParent = countryCodeParent;
    this.countryCodeSearch = countryCodeSearch;
    this.countryCodesRecyclerview = countryCodesRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.country_codes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodesViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_cancel;
      TextView bottomSheetCancel = rootView.findViewById(id);
      if (bottomSheetCancel == null) {
        break missingId;
      }

      // Taken by casting the root rather than by id lookup, so id still holds the cancel view's id
      // here and no null check is needed.
      LinearLayout countryCodeParent = (LinearLayout) rootView;

      id = R.id.country_code_search;
      SearchView countryCodeSearch = rootView.findViewById(id);
      if (countryCodeSearch == null) {
        break missingId;
      }

      id = R.id.country_codes_recyclerview;
      RecyclerView countryCodesRecyclerview = rootView.findViewById(id);
      if (countryCodesRecyclerview == null) {
        break missingId;
      }

      return new CountryCodesViewBinding((LinearLayout) rootView, bottomSheetCancel,
          countryCodeParent, countryCodeSearch, countryCodesRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
