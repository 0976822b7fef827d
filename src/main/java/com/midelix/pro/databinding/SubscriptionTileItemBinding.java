/*
 * Binds the subscription_tile_item layout, a RelativeLayout root containing a ConstraintLayout, a
 * CardView, a LinearLayout, a RecyclerView and four text views. The root is also exposed as
 * rlParentLayout without a lookup. inflate delegates to bind, which resolves the eight remaining
 * views by ID. bind throws a NullPointerException naming the first ID not found, so a returned
 * binding always has every field set.
 */
package com.midelix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.pro.R;

public final class SubscriptionTileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPriceBanner;

  @NonNull
  public final CardView cvSubscriptionTile;

  @NonNull
  public final LinearLayout llTopBanner;

  /**
   * This is the same object as rootView. bind assigns it from the root rather than finding it by
   * ID, so it is never null when bind succeeds.
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  /**
   * bind only stores this nested RecyclerView and gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBulletPoints;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final TextView tvCurrencyDuration;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProPrice;

  private SubscriptionTileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPriceBanner, @NonNull CardView cvSubscriptionTile,
      @NonNull LinearLayout llTopBanner, @NonNull RelativeLayout rlParentLayout,
      @NonNull RecyclerView rvBulletPoints, @NonNull TextView tvBannerText,
      @NonNull TextView tvCurrencyDuration, @NonNull TextView tvDescription,
      @NonNull TextView tvProPrice) {
    this.rootView = rootView;
    this.clPriceBanner = clPriceBanner;
    this.cvSubscriptionTile = cvSubscriptionTile;
    this.llTopBanner = llTopBanner;
    this.rlParentLayout = rlParentLayout;
    this.rvBulletPoints = rvBulletPoints;
    this.tvBannerText = tvBannerText;
    this.tvCurrencyDuration = tvCurrencyDuration;
    this.tvDescription = tvDescription;
    this.tvProPrice = tvProPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, so it returns the RelativeLayout root. The parent, if given, only
    // supplies layout params, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.subscription_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTileItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      id = R.id.cl_price_banner;
      ConstraintLayout clPriceBanner = rootView.findViewById(id);
      if (clPriceBanner == null) {
        break missingId;
      }

      id = R.id.cv_subscription_tile;
      CardView cvSubscriptionTile = rootView.findViewById(id);
      if (cvSubscriptionTile == null) {
        break missingId;
      }

      id = R.id.ll_top_banner;
      LinearLayout llTopBanner = rootView.findViewById(id);
      if (llTopBanner == null) {
        break missingId;
      }

      // The root itself serves as this field, so no id is set and no null check is needed at this
      // step; a missing-view message can never name it.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      id = R.id.rv_bullet_points;
      RecyclerView rvBulletPoints = rootView.findViewById(id);
      if (rvBulletPoints == null) {
        break missingId;
      }

      id = R.id.tv_banner_text;
      TextView tvBannerText = rootView.findViewById(id);
      if (tvBannerText == null) {
        break missingId;
      }

      id = R.id.tv_currency_duration;
      TextView tvCurrencyDuration = rootView.findViewById(id);
      if (tvCurrencyDuration == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = rootView.findViewById(id);
      if (tvProPrice == null) {
        break missingId;
      }

      // All eight lookups passed. The root cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      return new SubscriptionTileItemBinding((RelativeLayout) rootView, clPriceBanner,
          cvSubscriptionTile, llTopBanner, rlParentLayout, rvBulletPoints, tvBannerText,
          tvCurrencyDuration, tvDescription, tvProPrice);
    }
    // Builds the message from the ID left by the failing step; for example, it names tv_pro_price
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
