/*
 * Gives typed access to the views of the add-card screen, whose layout root is a RelativeLayout.
 * Both inflate overloads end in bind, and callers with an already inflated view can call bind
 * themselves. bind looks up all seventeen child views by ID and builds the binding only if every
 * one is found; otherwise it throws and no binding is returned. The fields then stay fixed
 * references into that one view tree, with getRoot returning its root.
 */
package com.midelix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.card.R;
import com.midelix.lib.ui.CustomToolbar;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cardCvv;

  @NonNull
  public final TextView cardCvvError;

  @NonNull
  public final EditText cardExpiry;

  @NonNull
  public final TextView cardExpiryError;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView cardNumberError;

  @NonNull
  public final RelativeLayout cardNumberLayout;

  @NonNull
  public final Button cardSubmit;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView madaCardAlert;

  @NonNull
  public final LinearLayout madaCardDeductionInfoLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchMakeDefault;

  /**
   * Private, so every binding comes from bind, which only calls this after all lookups returned
   * non-null views.
   */
  private ActivityAddCardBinding(@NonNull RelativeLayout rootView, @NonNull EditText cardCvv,
      @NonNull TextView cardCvvError, @NonNull EditText cardExpiry,
      @NonNull TextView cardExpiryError, @NonNull EditText cardNumber,
      @NonNull TextView cardNumberError, @NonNull RelativeLayout cardNumberLayout,
      @NonNull Button cardSubmit, @NonNull ImageView cardType, @NonNull CustomToolbar customToolbar,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout footer,
      @NonNull TextView madaCardAlert, @NonNull LinearLayout madaCardDeductionInfoLayout,
      @NonNull ScrollView scrollView, @NonNull Switch switchMakeDefault) {
    this.rootView = rootView;
    this.cardCvv = cardCvv;
    this.cardCvvError = cardCvvError;
    this.cardExpiry = cardExpiry;
    this.cardExpiryError = cardExpiryError;
    this.cardNumber = cardNumber;
    this.cardNumberError = cardNumberError;
    this.cardNumberLayout = cardNumberLayout;
    this.cardSubmit = cardSubmit;
    this.cardType = cardType;
    this.customToolbar = customToolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.footer = footer;
    this.madaCardAlert = madaCardAlert;
    this.madaCardDeductionInfoLayout = madaCardDeductionInfoLayout;
    this.scrollView = scrollView;
    this.switchMakeDefault = switchMakeDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the layout's root element are not
    // applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: LayoutInflater would otherwise return parent
    // instead of the layout root, and bind would then look for the views and cast the root on the
    // wrong view. The add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // ID that was not found; for example, if card_expiry is absent the break leaves id equal to
    // R.id.card_expiry.
    missingId: {
      id = R.id.card_cvv;
      // findViewById searches rootView and its descendants; the result is cast at assignment, so a
      // view of another class under this ID throws ClassCastException rather than taking the
      // missing-ID path.
      EditText cardCvv = rootView.findViewById(id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.card_cvv_error;
      TextView cardCvvError = rootView.findViewById(id);
      if (cardCvvError == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      EditText cardExpiry = rootView.findViewById(id);
      if (cardExpiry == null) {
        break missingId;
      }

      id = R.id.card_expiry_error;
      TextView cardExpiryError = rootView.findViewById(id);
      if (cardExpiryError == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = rootView.findViewById(id);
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

      id = R.id.card_submit;
      Button cardSubmit = rootView.findViewById(id);
      if (cardSubmit == null) {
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

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.mada_card_alert;
      TextView madaCardAlert = rootView.findViewById(id);
      if (madaCardAlert == null) {
        break missingId;
      }

      id = R.id.mada_card_deduction_info_layout;
      LinearLayout madaCardDeductionInfoLayout = rootView.findViewById(id);
      if (madaCardDeductionInfoLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_make_default;
      Switch switchMakeDefault = rootView.findViewById(id);
      if (switchMakeDefault == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast fails if the bound view is not
      // a RelativeLayout.
      return new ActivityAddCardBinding((RelativeLayout) rootView, cardCvv, cardCvvError, cardExpiry,
          cardExpiryError, cardNumber, cardNumberError, cardNumberLayout, cardSubmit, cardType,
          customToolbar, divider1, divider2, footer, madaCardAlert, madaCardDeductionInfoLayout,
          scrollView, switchMakeDefault);
    }
    // Turns the numeric ID into its full resource name (package:type/entry) so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
