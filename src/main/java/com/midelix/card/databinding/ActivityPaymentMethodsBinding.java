/*
 * Binds the payment-methods screen, a LinearLayout holding the card list, the add-card entry and a
 * promo row, to seven typed fields. inflate produces the layout's root and passes it to bind. bind
 * either finds every view and builds the binding, or throws naming the first ID it could not find.
 */
package com.midelix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.card.R;
import com.midelix.lib.ui.CustomToolbar;

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the view given to bind and returned by getRoot as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewCard;

  @NonNull
  public final RelativeLayout addPromoRow;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final ImageView promoArrow;

  @NonNull
  public final ImageView promoThumb;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final RecyclerView rvCardList;

  private ActivityPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewCard, @NonNull RelativeLayout addPromoRow,
      @NonNull CustomToolbar customToolbar, @NonNull ImageView promoArrow,
      @NonNull ImageView promoThumb, @NonNull TextView promoTitle,
      @NonNull RecyclerView rvCardList) {
    this.rootView = rootView;
    this.addNewCard = addNewCard;
    this.addPromoRow = addPromoRow;
    this.customToolbar = customToolbar;
    this.promoArrow = promoArrow;
    this.promoThumb = promoThumb;
    this.promoTitle = promoTitle;
    this.rvCardList = rvCardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the view is only sized for parent, not added, and the caller must
   * add it.
   */
  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id naming the missing view, so
    // later views are never looked up.
    missingId: {
      id = R.id.add_new_card;
      TextView addNewCard = rootView.findViewById(id);
      if (addNewCard == null) {
        break missingId;
      }

      id = R.id.add_promo_row;
      RelativeLayout addPromoRow = rootView.findViewById(id);
      if (addPromoRow == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.promo_arrow;
      ImageView promoArrow = rootView.findViewById(id);
      if (promoArrow == null) {
        break missingId;
      }

      id = R.id.promo_thumb;
      ImageView promoThumb = rootView.findViewById(id);
      if (promoThumb == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = rootView.findViewById(id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      // Typed as the AndroidX RecyclerView, so a view with this ID of another class fails with
      // ClassCastException at this assignment.
      RecyclerView rvCardList = rootView.findViewById(id);
      if (rvCardList == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityPaymentMethodsBinding((LinearLayout) rootView, addNewCard, addPromoRow,
          customToolbar, promoArrow, promoThumb, promoTitle, rvCardList);
    }
    // Builds the exception text from the resource name of the ID that failed, for example the
    // entry for rv_card_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
