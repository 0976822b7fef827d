/*
 * Binds the country_code_item layout to typed fields: the code text, image, title, divider and the
 * root LinearLayout. inflate always routes through bind, which checks views in field order and
 * stops at the first missing one, throwing with that view's resource name. Unlike the other
 * fields, the item parent is not looked up but is the root view itself, so it can never be
 * reported missing.
 */
package com.midelix.munchonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.munchonlib.R;

/**
 * Each public field is set once by bind; countryCodesItemParent and getRoot refer to the same view
 * object.
 */
public final class CountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView countryCodeImage;

  @NonNull
  public final TextView countryCodeTitle;

  @NonNull
  public final LinearLayout countryCodesItemParent;

  @NonNull
  public final View countryNamesDivider;

  private CountryCodeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countryCode,
      @NonNull ImageView countryCodeImage, @NonNull TextView countryCodeTitle,
      @NonNull LinearLayout countryCodesItemParent, @NonNull View countryNamesDivider) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryCodeImage = countryCodeImage;
    this.countryCodeTitle = countryCodeTitle;
    this.countryCodesItemParent = countryCodesItemParent;
    this.countryNamesDivider = countryNamesDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.country_code;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_image;
      ImageView countryCodeImage = rootView.findViewById(id);
      if (countryCodeImage == null) {
        break missingId;
      }

      id = R.id.country_code_title;
      TextView countryCodeTitle = rootView.findViewById(id);
      if (countryCodeTitle == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of findViewById, so this step needs the root to be a
      // LinearLayout and leaves id unchanged for the error path.
      LinearLayout countryCodesItemParent = (LinearLayout) rootView;

      id = R.id.country_names_divider;
      View countryNamesDivider = rootView.findViewById(id);
      if (countryNamesDivider == null) {
        break missingId;
      }

      return new CountryCodeItemBinding((LinearLayout) rootView, countryCode, countryCodeImage,
          countryCodeTitle, countryCodesItemParent, countryNamesDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
