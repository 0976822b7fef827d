/*
 * Both inflate overloads end in bind, which looks up the seven required child views by id and
 * returns them in a new binding with the root cast to LinearLayout. Lookups run in field order.
 * The first null breaks out of the labelled block, and the resource name of that id is thrown in a
 * NullPointerException. The binding only keeps references and never changes the views.
 */
package com.midelix.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.promo.R;

/**
 * Holds typed references to the views of activity_add_promo.
 */
public final class ActivityAddPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activatePromo;

  @NonNull
  public final LinearLayout addPromoLayout;

  @NonNull
  public final TextView cardNumberError;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final CardView cvPromoError;

  @NonNull
  public final EditText promoCode;

  @NonNull
  public final TextView tvPromoError;

  private ActivityAddPromoBinding(@NonNull LinearLayout rootView, @NonNull Button activatePromo,
      @NonNull LinearLayout addPromoLayout, @NonNull TextView cardNumberError,
      @NonNull CustomToolbar customToolbar, @NonNull CardView cvPromoError,
      @NonNull EditText promoCode, @NonNull TextView tvPromoError) {
    this.rootView = rootView;
    this.activatePromo = activatePromo;
    this.addPromoLayout = addPromoLayout;
    this.cardNumberError = cardNumberError;
    this.customToolbar = customToolbar;
    this.cvPromoError = cvPromoError;
    this.promoCode = promoCode;
    this.tvPromoError = tvPromoError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the returned view is the layout's own
    // root, which bind needs. The parent is still passed so the layout parameters fit it, and the
    // root is then added by hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPromoBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.activate_promo;
      Button activatePromo = rootView.findViewById(id);
      if (activatePromo == null) {
        break missingId;
      }

      id = R.id.add_promo_layout;
      LinearLayout addPromoLayout = rootView.findViewById(id);
      if (addPromoLayout == null) {
        break missingId;
      }

      id = R.id.card_number_error;
      TextView cardNumberError = rootView.findViewById(id);
      if (cardNumberError == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.cv_promo_error;
      CardView cvPromoError = rootView.findViewById(id);
      if (cvPromoError == null) {
        break missingId;
      }

      id = R.id.promo_code;
      EditText promoCode = rootView.findViewById(id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.tv_promo_error;
      TextView tvPromoError = rootView.findViewById(id);
      if (tvPromoError == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new ActivityAddPromoBinding((LinearLayout) rootView, activatePromo, addPromoLayout,
          cardNumberError, customToolbar, cvPromoError, promoCode, tvPromoError);
    }
    // getResourceName gives package:type/entry, so a missing promo_code ends the message with
    // id/promo_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
