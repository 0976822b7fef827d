/*
 * Binds the account credits layout's views to final fields so callers reach them without repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind, and bind can also be
 * called on a view inflated elsewhere. bind checks each required child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Once built, the
 * binding holds the same view objects and never looks them up again.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

/**
 * The constructor is private and only bind calls it, after all sixteen lookups have succeeded, so
 * every field of a returned instance is non-null.
 */
public final class ActivityAccountCreditsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; callers reach it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activePromoList;

  @NonNull
  public final RelativeLayout addPromoRow;

  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * The four dividers are held as plain View, so bind accepts a view of any type under these ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final RecyclerView expiredPromoList;

  @NonNull
  public final TextView expiredTitle;

  @NonNull
  public final TextView noActivePromos;

  @NonNull
  public final NestedScrollView nsvAccountCredits;

  @NonNull
  public final ImageView promoArrow;

  @NonNull
  public final ImageView promoThumb;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final SwipeRefreshLayout refreshPromo;

  private ActivityAccountCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activePromoList, @NonNull RelativeLayout addPromoRow,
      @NonNull CustomToolbar customToolbar, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull RecyclerView expiredPromoList,
      @NonNull TextView expiredTitle, @NonNull TextView noActivePromos,
      @NonNull NestedScrollView nsvAccountCredits, @NonNull ImageView promoArrow,
      @NonNull ImageView promoThumb, @NonNull TextView promoTitle,
      @NonNull SwipeRefreshLayout refreshPromo) {
    this.rootView = rootView;
    this.activePromoList = activePromoList;
    this.addPromoRow = addPromoRow;
    this.customToolbar = customToolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.expiredPromoList = expiredPromoList;
    this.expiredTitle = expiredTitle;
    this.noActivePromos = noActivePromos;
    this.nsvAccountCredits = nsvAccountCredits;
    this.promoArrow = promoArrow;
    this.promoThumb = promoThumb;
    this.promoTitle = promoTitle;
    this.refreshPromo = refreshPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container, and
   * the caller must attach the root itself.
   */
  @NonNull
  public static ActivityAccountCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach is false, so it can build layout parameters suited
    // to the parent without adding the view. Adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_account_credits, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the root and its descendants, so the ids need not belong to direct children.
   */
  @NonNull
  public static ActivityAccountCreditsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // Lookups run in the ids' alphabetical order, and only the first missing one is reported: with
    // divider2 and divider4 both absent, the message names divider2.
    missingId: {
      id = R.id.active_promo_list;
      RecyclerView activePromoList = rootView.findViewById(id);
      if (activePromoList == null) {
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

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.expired_promo_list;
      RecyclerView expiredPromoList = rootView.findViewById(id);
      if (expiredPromoList == null) {
        break missingId;
      }

      id = R.id.expired_title;
      TextView expiredTitle = rootView.findViewById(id);
      if (expiredTitle == null) {
        break missingId;
      }

      id = R.id.no_active_promos;
      TextView noActivePromos = rootView.findViewById(id);
      if (noActivePromos == null) {
        break missingId;
      }

      id = R.id.nsv_account_credits;
      NestedScrollView nsvAccountCredits = rootView.findViewById(id);
      if (nsvAccountCredits == null) {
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

      id = R.id.refresh_promo;
      SwipeRefreshLayout refreshPromo = rootView.findViewById(id);
      if (refreshPromo == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view message.
      return new ActivityAccountCreditsBinding((LinearLayout) rootView, activePromoList,
          addPromoRow, customToolbar, divider1, divider2, divider3, divider4, expiredPromoList,
          expiredTitle, noActivePromos, nsvAccountCredits, promoArrow, promoThumb, promoTitle,
          refreshPromo);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding means callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
