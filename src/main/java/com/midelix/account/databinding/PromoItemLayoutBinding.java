/*
 * Holds typed references to a divider and three text views of the promo_item_layout layout, whose
 * root is a RelativeLayout. inflate creates that layout and passes its root to bind. bind checks
 * the four ids in order and either returns a binding that cannot be changed and has no null
 * fields, or throws a NullPointerException naming the first missing id.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;

public final class PromoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * divider is typed as a plain View, so a view of any class may carry the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView promoDescription;

  @NonNull
  public final TextView promoDetail;

  @NonNull
  public final TextView promoValue;

  private PromoItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView promoDescription, @NonNull TextView promoDetail,
      @NonNull TextView promoValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.promoDescription = promoDescription;
    this.promoDetail = promoDetail;
    this.promoValue = promoValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, and bind runs only after the view
    // has been added to it.
    View root = inflater.inflate(R.layout.promo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    @SuppressWarnings("UnnecessaryLocalVariable")
    int id;
    missingId: {
      id = R.id.divider;
      // There is no cast here because the field is a View, so this lookup can fail only by
      // returning null.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.promo_description;
      TextView promoDescription = (TextView) rootView.findViewById(id);
      if (promoDescription == null) {
        break missingId;
      }

      id = R.id.promo_detail;
      TextView promoDetail = (TextView) rootView.findViewById(id);
      if (promoDetail == null) {
        break missingId;
      }

      id = R.id.promo_value;
      TextView promoValue = (TextView) rootView.findViewById(id);
      if (promoValue == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type fails this cast after all
      // four lookups have passed.
      return new PromoItemLayoutBinding((RelativeLayout) rootView, divider, promoDescription,
          promoDetail, promoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
