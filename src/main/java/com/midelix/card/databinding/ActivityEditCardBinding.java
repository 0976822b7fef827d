/*
 * Binds the edit-card screen, a RelativeLayout whose card number, expiry and CVV are plain
 * TextViews rather than input fields, to ten typed fields. The inflate overloads inflate the
 * layout and hand its root to bind. bind resolves each ID in turn and throws on the first one
 * missing, so a returned binding always holds every view.
 */
package com.midelix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.card.R;
import com.midelix.lib.ui.CustomToolbar;

public final class ActivityEditCardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardCvv;

  @NonNull
  public final TextView cardExpiry;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberError;

  @NonNull
  public final RelativeLayout cardNumberLayout;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TextView removeCard;

  @NonNull
  public final ScrollView svEditCard;

  @NonNull
  public final Switch switchMakeDefault;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityEditCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardCvv,
      @NonNull TextView cardExpiry, @NonNull TextView cardNumber,
      @NonNull TextView cardNumberError, @NonNull RelativeLayout cardNumberLayout,
      @NonNull ImageView cardType, @NonNull CustomToolbar customToolbar,
      @NonNull TextView removeCard, @NonNull ScrollView svEditCard,
      @NonNull Switch switchMakeDefault) {
    this.rootView = rootView;
    this.cardCvv = cardCvv;
    this.cardExpiry = cardExpiry;
    this.cardNumber = cardNumber;
    this.cardNumberError = cardNumberError;
    this.cardNumberLayout = cardNumberLayout;
    this.cardType = cardType;
    this.customToolbar = customToolbar;
    this.removeCard = removeCard;
    this.svEditCard = svEditCard;
    this.switchMakeDefault = switchMakeDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself, while parent is
    // still used to resolve its layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and reaches the error code with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.card_cvv;
      // The assignment casts the found view, so a view under this ID that is not a TextView throws
      // ClassCastException instead of being reported as missing.
      TextView cardCvv = rootView.findViewById(id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      TextView cardExpiry = rootView.findViewById(id);
      if (cardExpiry == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_error;
      TextView cardNumberError = rootView.findViewById(id);
      if (cardNumberError == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      RelativeLayout cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.card_type;
      ImageView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.remove_card;
      TextView removeCard = rootView.findViewById(id);
      if (removeCard == null) {
        break missingId;
      }

      id = R.id.sv_edit_card;
      ScrollView svEditCard = rootView.findViewById(id);
      if (svEditCard == null) {
        break missingId;
      }

      id = R.id.switch_make_default;
      Switch switchMakeDefault = rootView.findViewById(id);
      if (switchMakeDefault == null) {
        break missingId;
      }

      // All ten views were found; the cast requires the layout root to be a RelativeLayout.
      return new ActivityEditCardBinding((RelativeLayout) rootView, cardCvv, cardExpiry, cardNumber,
          cardNumberError, cardNumberLayout, cardType, customToolbar, removeCard, svEditCard,
          switchMakeDefault);
    }
    // getResourceName turns the failed ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
