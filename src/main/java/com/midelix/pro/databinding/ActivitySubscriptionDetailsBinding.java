/*
 * Wraps the subscription details screen's view hierarchy and exposes each required child as a
 * typed, final, non-null field, so callers reach widgets without their own lookups. There are two
 * ways in. The inflate overloads build the hierarchy from R.layout.activity_subscription_details
 * and hand its root to bind; bind can also be called directly on a root that was already inflated.
 * bind looks up every required id in a fixed sequence and stops at the first one that yields null,
 * throwing a NullPointerException that names that id; otherwise it passes every view to the
 * private constructor, which only stores them. Once built, an instance holds nothing but these
 * references and never reassigns them.
 */
package com.midelix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midelix.pro.R;

public final class ActivitySubscriptionDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind fills both this field and
   * rlParentLayout by casting the same rootView argument, so the two fields always refer to one
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field, this one included, is non-null once construction succeeds. bind
   * throws before calling the constructor if any lookup returns null, so callers never need null
   * checks on these fields.
   */
  @NonNull
  public final ImageView addCardArrow;

  @NonNull
  public final TextView addCardLabel;

  @NonNull
  public final TextView addPromoButton;

  @NonNull
  public final TextView addPromoErrorMessage;

  @NonNull
  public final ConstraintLayout addPromoLayout;

  @NonNull
  public final ProgressBar addPromoLayoutProgress;

  @NonNull
  public final TextView addPromoTitle;

  @NonNull
  public final ConstraintLayout addPromoViewsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout btnSubscription;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final ConstraintLayout clAppliedPromo;

  @NonNull
  public final ConstraintLayout clMembershipDetails;

  @NonNull
  public final ConstraintLayout clMembershipRenewBlock;

  @NonNull
  public final ConstraintLayout clPaymentDetailsBar;

  @NonNull
  public final ConstraintLayout clPaymentDetailsDesc;

  @NonNull
  public final ConstraintLayout clTopBanner;

  @NonNull
  public final LinearLayout footer;

  /**
   * Declared as plain View, so the lookup in bind accepts a view of any class under
   * footer_divider. Using widget-specific methods on it requires a cast by the caller.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final ImageView ivBackSubscriptionDetails;

  @NonNull
  public final ImageView ivBackSubscriptionDetailsDummy;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivDropDownArrow;

  @NonNull
  public final ImageView ivProTag;

  @NonNull
  public final ImageView ivProTagSmall;

  @NonNull
  public final TextView last4;

  /**
   * Typed ConstraintLayout whatever its name suggests. bind assigns the findViewById result to
   * this type, so a view of another class under R.id.linearLayout would fail there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llComponents;

  @NonNull
  public final LinearLayout llMembershipDetails;

  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final LinearLayout paymentMethodDetails;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final TextView priceOfSubmitButton;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView promoAddedText;

  @NonNull
  public final ImageView promoAddedTick;

  @NonNull
  public final TextView promoCancelText;

  @NonNull
  public final ImageView promoCrossIcon;

  /**
   * The only editable field in this binding. This class only holds the reference and attaches no
   * listeners, filters or input handling; any of that is up to the caller.
   */
  @NonNull
  public final EditText promoText;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Not found by id. bind fills it with a cast of the root view itself, so it is the same object
   * as rootView and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  /**
   * This class sets no adapter or layout manager on the list. The caller must attach both before
   * the list can show any items.
   */
  @NonNull
  public final RecyclerView rvBulletPoints;

  @NonNull
  public final TextView submitButtonText;

  @NonNull
  public final NestedScrollView svSubscriptionDetailsActivity;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final LinearLayout termsLayout;

  /**
   * This is the AppCompat Toolbar class, not the platform android.widget.Toolbar, so it is the
   * type that AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAddPromoCode;

  @NonNull
  public final TextView tvAppBarTitle;

  @NonNull
  public final TextView tvAutoRenewPayment;

  @NonNull
  public final TextView tvCurrencyDuration;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvMembershipDetails;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPaymentDetailHeading;

  @NonNull
  public final TextView tvPaymentDetailSubheading;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPricePerMonth;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvPromoApplied;

  @NonNull
  public final TextView tvPromoDiscount;

  @NonNull
  public final TextView tvSubscriptionRenew;

  @NonNull
  public final TextView tvViewAllSubscription;

  /**
   * Reachable only through bind. Many parameters share a type, especially the dozens of TextViews,
   * so the order here must match the argument order in bind's constructor call exactly. Swapping
   * two same-typed arguments would still compile but would silently wire the wrong widgets to the
   * fields.
   */
  private ActivitySubscriptionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addCardArrow, @NonNull TextView addCardLabel,
      @NonNull TextView addPromoButton, @NonNull TextView addPromoErrorMessage,
      @NonNull ConstraintLayout addPromoLayout, @NonNull ProgressBar addPromoLayoutProgress,
      @NonNull TextView addPromoTitle, @NonNull ConstraintLayout addPromoViewsContainer,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout btnSubscription,
      @NonNull ImageView cardType, @NonNull ConstraintLayout clAppliedPromo,
      @NonNull ConstraintLayout clMembershipDetails,
      @NonNull ConstraintLayout clMembershipRenewBlock,
      @NonNull ConstraintLayout clPaymentDetailsBar,
      @NonNull ConstraintLayout clPaymentDetailsDesc, @NonNull ConstraintLayout clTopBanner,
      @NonNull LinearLayout footer, @NonNull View footerDivider,
      @NonNull RelativeLayout formLayout, @NonNull ImageView imageView3,
      @NonNull LinearLayout innerContainer, @NonNull ImageView ivBackSubscriptionDetails,
      @NonNull ImageView ivBackSubscriptionDetailsDummy, @NonNull ImageView ivClock,
      @NonNull ImageView ivDropDownArrow, @NonNull ImageView ivProTag,
      @NonNull ImageView ivProTagSmall, @NonNull TextView last4,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout llComponents,
      @NonNull LinearLayout llMembershipDetails, @NonNull LinearLayout llPaymentDetails,
      @NonNull LinearLayout paymentMethodDetails, @NonNull LinearLayout paymentMethodLayout,
      @NonNull TextView priceOfSubmitButton, @NonNull TextView privacyPolicy,
      @NonNull TextView promoAddedText, @NonNull ImageView promoAddedTick,
      @NonNull TextView promoCancelText, @NonNull ImageView promoCrossIcon,
      @NonNull EditText promoText, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rlParentLayout, @NonNull RecyclerView rvBulletPoints,
      @NonNull TextView submitButtonText,
      @NonNull NestedScrollView svSubscriptionDetailsActivity,
      @NonNull TextView termsAndConditions, @NonNull LinearLayout termsLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAddPromoCode, @NonNull TextView tvAppBarTitle,
      @NonNull TextView tvAutoRenewPayment, @NonNull TextView tvCurrencyDuration,
      @NonNull TextView tvDescription, @NonNull TextView tvMembership,
      @NonNull TextView tvMembershipDetails, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPaymentDetailHeading, @NonNull TextView tvPaymentDetailSubheading,
      @NonNull TextView tvPaymentDetails, @NonNull TextView tvPricePerMonth,
      @NonNull TextView tvProPrice, @NonNull TextView tvPromoApplied,
      @NonNull TextView tvPromoDiscount, @NonNull TextView tvSubscriptionRenew,
      @NonNull TextView tvViewAllSubscription) {
    // Plain stores with no checks. Non-nullness of every field rests entirely on bind having
    // rejected null lookups beforehand.
    this.rootView = rootView;
    this.addCardArrow = addCardArrow;
    this.addCardLabel = addCardLabel;
    this.addPromoButton = addPromoButton;
    this.addPromoErrorMessage = addPromoErrorMessage;
    this.addPromoLayout = addPromoLayout;
    this.addPromoLayoutProgress = addPromoLayoutProgress;
    this.addPromoTitle = addPromoTitle;
    this.addPromoViewsContainer = addPromoViewsContainer;
    this.appBar = appBar;
    this.btnSubscription = btnSubscription;
    this.cardType = cardType;
    this.clAppliedPromo = clAppliedPromo;
    this.clMembershipDetails = clMembershipDetails;
    this.clMembershipRenewBlock = clMembershipRenewBlock;
    this.clPaymentDetailsBar = clPaymentDetailsBar;
    this.clPaymentDetailsDesc = clPaymentDetailsDesc;
    this.clTopBanner = clTopBanner;
    this.footer = footer;
    this.footerDivider = footerDivider;
    this.formLayout = formLayout;
    this.imageView3 = imageView3;
    this.innerContainer = innerContainer;
    this.ivBackSubscriptionDetails = ivBackSubscriptionDetails;
    this.ivBackSubscriptionDetailsDummy = ivBackSubscriptionDetailsDummy;
    this.ivClock = ivClock;
    this.ivDropDownArrow = ivDropDownArrow;
    this.ivProTag = ivProTag;
    this.ivProTagSmall = ivProTagSmall;
    this.last4 = last4;
    this.linearLayout = linearLayout;
    this.llComponents = llComponents;
    this.llMembershipDetails = llMembershipDetails;
    this.llPaymentDetails = llPaymentDetails;
    this.paymentMethodDetails = paymentMethodDetails;
    this.paymentMethodLayout = paymentMethodLayout;
    this.priceOfSubmitButton = priceOfSubmitButton;
    this.privacyPolicy = privacyPolicy;
    this.promoAddedText = promoAddedText;
    this.promoAddedTick = promoAddedTick;
    this.promoCancelText = promoCancelText;
    this.promoCrossIcon = promoCrossIcon;
    this.promoText = promoText;
    this.rightArrow = rightArrow;
    this.rlParentLayout = rlParentLayout;
    this.rvBulletPoints = rvBulletPoints;
    this.submitButtonText = submitButtonText;
    this.svSubscriptionDetailsActivity = svSubscriptionDetailsActivity;
    this.termsAndConditions = termsAndConditions;
    this.termsLayout = termsLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAddPromoCode = tvAddPromoCode;
    this.tvAppBarTitle = tvAppBarTitle;
    this.tvAutoRenewPayment = tvAutoRenewPayment;
    this.tvCurrencyDuration = tvCurrencyDuration;
    this.tvDescription = tvDescription;
    this.tvMembership = tvMembership;
    this.tvMembershipDetails = tvMembershipDetails;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPaymentDetailHeading = tvPaymentDetailHeading;
    this.tvPaymentDetailSubheading = tvPaymentDetailSubheading;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPricePerMonth = tvPricePerMonth;
    this.tvProPrice = tvProPrice;
    this.tvPromoApplied = tvPromoApplied;
    this.tvPromoDiscount = tvPromoDiscount;
    this.tvSubscriptionRenew = tvSubscriptionRenew;
    this.tvViewAllSubscription = tvViewAllSubscription;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use the root as a
   * RelativeLayout without a cast. The usual use is passing it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters on the layout's root element are
   * therefore not resolved against any container, and the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A supplied parent is used for generating layout params, while attachment stays under this
   * method's control. Passing true for attachToParent requires a non-null parent, because the
   * addView call below dereferences it.
   */
  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to LayoutInflater is always false. With attachment, inflate would return
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_subscription_details, parent, false);
    // Attachment happens here, after inflation, so the root that bind receives is still the
    // layout's own top view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces from bind as a NullPointerException, even when the call started from
    // inflate.
    return bind(root);
  }

  /**
   * Costs one findViewById traversal per required view, which is a good reason to bind once and
   * keep the instance rather than call this repeatedly. The root passed in must be a
   * RelativeLayout, because it is cast for both rootView and rlParentLayout.
   */
  @NonNull
  public static ActivitySubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. It always holds the id of
    // the most recent lookup, which is the one that failed. For example, if promo_text is absent,
    // id equals R.id.promo_text when the break runs, and the error message names that id.
    int id;
    // The labeled block is the single failure path. Every null lookup breaks out of it, while
    // success returns from inside it, so reaching the code after the block always means a lookup
    // failed.
    missingId: {
      id = R.id.addCardArrow;
      // findViewById checks rootView itself and then its descendants. The generic result is cast
      // to the declared local type on assignment, so a wrong widget class throws
      // ClassCastException rather than reaching the missing-id path.
      ImageView addCardArrow = rootView.findViewById(id);
      if (addCardArrow == null) {
        break missingId;
      }

      id = R.id.add_card_label;
      TextView addCardLabel = rootView.findViewById(id);
      if (addCardLabel == null) {
        break missingId;
      }

      id = R.id.add_promo_button;
      TextView addPromoButton = rootView.findViewById(id);
      if (addPromoButton == null) {
        break missingId;
      }

      id = R.id.add_promo_error_message;
      TextView addPromoErrorMessage = rootView.findViewById(id);
      if (addPromoErrorMessage == null) {
        break missingId;
      }

      id = R.id.add_promo_layout;
      ConstraintLayout addPromoLayout = rootView.findViewById(id);
      if (addPromoLayout == null) {
        break missingId;
      }

      id = R.id.add_promo_layout_progress;
      ProgressBar addPromoLayoutProgress = rootView.findViewById(id);
      if (addPromoLayoutProgress == null) {
        break missingId;
      }

      id = R.id.add_promo_title;
      TextView addPromoTitle = rootView.findViewById(id);
      if (addPromoTitle == null) {
        break missingId;
      }

      id = R.id.add_promo_views_container;
      ConstraintLayout addPromoViewsContainer = rootView.findViewById(id);
      if (addPromoViewsContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      ConstraintLayout btnSubscription = rootView.findViewById(id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.card_type;
      ImageView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cl_applied_promo;
      ConstraintLayout clAppliedPromo = rootView.findViewById(id);
      if (clAppliedPromo == null) {
        break missingId;
      }

      id = R.id.cl_membership_details;
      ConstraintLayout clMembershipDetails = rootView.findViewById(id);
      if (clMembershipDetails == null) {
        break missingId;
      }

      id = R.id.cl_membership_renew_block;
      ConstraintLayout clMembershipRenewBlock = rootView.findViewById(id);
      if (clMembershipRenewBlock == null) {
        break missingId;
      }

      id = R.id.cl_payment_details_bar;
      ConstraintLayout clPaymentDetailsBar = rootView.findViewById(id);
      if (clPaymentDetailsBar == null) {
        break missingId;
      }

      id = R.id.cl_payment_details_desc;
      ConstraintLayout clPaymentDetailsDesc = rootView.findViewById(id);
      if (clPaymentDetailsDesc == null) {
        break missingId;
      }

      id = R.id.cl_top_banner;
      ConstraintLayout clTopBanner = rootView.findViewById(id);
      if (clTopBanner == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // Because the local is typed View, any widget class under this id is accepted. Only its
      // absence stops binding.
      id = R.id.footer_divider;
      View footerDivider = rootView.findViewById(id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.form_layout;
      RelativeLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.inner_container;
      LinearLayout innerContainer = rootView.findViewById(id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_subscription_details;
      ImageView ivBackSubscriptionDetails = rootView.findViewById(id);
      if (ivBackSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.iv_back_subscription_details_dummy;
      ImageView ivBackSubscriptionDetailsDummy = rootView.findViewById(id);
      if (ivBackSubscriptionDetailsDummy == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_drop_down_arrow;
      ImageView ivDropDownArrow = rootView.findViewById(id);
      if (ivDropDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_pro_tag;
      ImageView ivProTag = rootView.findViewById(id);
      if (ivProTag == null) {
        break missingId;
      }

      id = R.id.iv_pro_tag_small;
      ImageView ivProTagSmall = rootView.findViewById(id);
      if (ivProTagSmall == null) {
        break missingId;
      }

      // The id resource is last_4 while the field is last4. Renaming either the layout id or the
      // field means updating this lookup as well.
      id = R.id.last_4;
      TextView last4 = rootView.findViewById(id);
      if (last4 == null) {
        break missingId;
      }

      // The cast target here is ConstraintLayout, matching the field's declared type rather than
      // its name.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_components;
      LinearLayout llComponents = rootView.findViewById(id);
      if (llComponents == null) {
        break missingId;
      }

      id = R.id.ll_membership_details;
      LinearLayout llMembershipDetails = rootView.findViewById(id);
      if (llMembershipDetails == null) {
        break missingId;
      }

      id = R.id.ll_payment_details;
      LinearLayout llPaymentDetails = rootView.findViewById(id);
      if (llPaymentDetails == null) {
        break missingId;
      }

      id = R.id.payment_method_details;
      LinearLayout paymentMethodDetails = rootView.findViewById(id);
      if (paymentMethodDetails == null) {
        break missingId;
      }

      id = R.id.payment_method_layout;
      LinearLayout paymentMethodLayout = rootView.findViewById(id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.price_of_submit_button;
      TextView priceOfSubmitButton = rootView.findViewById(id);
      if (priceOfSubmitButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.promo_added_text;
      TextView promoAddedText = rootView.findViewById(id);
      if (promoAddedText == null) {
        break missingId;
      }

      id = R.id.promo_added_tick;
      ImageView promoAddedTick = rootView.findViewById(id);
      if (promoAddedTick == null) {
        break missingId;
      }

      id = R.id.promo_cancel_text;
      TextView promoCancelText = rootView.findViewById(id);
      if (promoCancelText == null) {
        break missingId;
      }

      id = R.id.promo_cross_icon;
      ImageView promoCrossIcon = rootView.findViewById(id);
      if (promoCrossIcon == null) {
        break missingId;
      }

      id = R.id.promo_text;
      EditText promoText = rootView.findViewById(id);
      // The EditText type is enforced at this assignment. If the layout puts a non-editable
      // TextView under promo_text, binding fails with a ClassCastException instead of the
      // missing-view message.
      if (promoText == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // No lookup and no null check. The root is reused directly, so a non-RelativeLayout root
      // throws ClassCastException at this point, and the root's own id is never checked.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      id = R.id.rv_bullet_points;
      // After this point, later lookups still break to the same failure path, so an absent view
      // late in the sequence also prevents any instance from being created.
      RecyclerView rvBulletPoints = rootView.findViewById(id);
      if (rvBulletPoints == null) {
        break missingId;
      }

      id = R.id.submit_button_text;
      TextView submitButtonText = rootView.findViewById(id);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.sv_subscription_details_activity;
      NestedScrollView svSubscriptionDetailsActivity = rootView.findViewById(id);
      if (svSubscriptionDetailsActivity == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = rootView.findViewById(id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      LinearLayout termsLayout = rootView.findViewById(id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_promo_code;
      TextView tvAddPromoCode = rootView.findViewById(id);
      if (tvAddPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_app_bar_title;
      TextView tvAppBarTitle = rootView.findViewById(id);
      if (tvAppBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_auto_renew_payment;
      TextView tvAutoRenewPayment = rootView.findViewById(id);
      if (tvAutoRenewPayment == null) {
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

      id = R.id.tv_membership;
      TextView tvMembership = rootView.findViewById(id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tv_membership_details;
      TextView tvMembershipDetails = rootView.findViewById(id);
      if (tvMembershipDetails == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail_heading;
      TextView tvPaymentDetailHeading = rootView.findViewById(id);
      if (tvPaymentDetailHeading == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail_subheading;
      TextView tvPaymentDetailSubheading = rootView.findViewById(id);
      if (tvPaymentDetailSubheading == null) {
        break missingId;
      }

      id = R.id.tv_payment_details;
      TextView tvPaymentDetails = rootView.findViewById(id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tv_price_per_month;
      TextView tvPricePerMonth = rootView.findViewById(id);
      if (tvPricePerMonth == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = rootView.findViewById(id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_promo_applied;
      TextView tvPromoApplied = rootView.findViewById(id);
      if (tvPromoApplied == null) {
        break missingId;
      }

      id = R.id.tv_promo_discount;
      TextView tvPromoDiscount = rootView.findViewById(id);
      if (tvPromoDiscount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_renew;
      TextView tvSubscriptionRenew = rootView.findViewById(id);
      if (tvSubscriptionRenew == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every required id resolved to a non-null
      // view of the expected type.
      id = R.id.tv_view_all_subscription;
      TextView tvViewAllSubscription = rootView.findViewById(id);
      if (tvViewAllSubscription == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again here, so rootView and rlParentLayout end up as
      // the same reference. Argument order must line up position by position with the
      // constructor's parameter list.
      return new ActivitySubscriptionDetailsBinding((RelativeLayout) rootView, addCardArrow,
          addCardLabel, addPromoButton, addPromoErrorMessage, addPromoLayout,
          addPromoLayoutProgress, addPromoTitle, addPromoViewsContainer, appBar, btnSubscription,
          cardType, clAppliedPromo, clMembershipDetails, clMembershipRenewBlock, clPaymentDetailsBar,
          clPaymentDetailsDesc, clTopBanner, footer, footerDivider, formLayout, imageView3,
          innerContainer, ivBackSubscriptionDetails, ivBackSubscriptionDetailsDummy, ivClock,
          ivDropDownArrow, ivProTag, ivProTagSmall, last4, linearLayout, llComponents,
          llMembershipDetails, llPaymentDetails, paymentMethodDetails, paymentMethodLayout,
          priceOfSubmitButton, privacyPolicy, promoAddedText, promoAddedTick, promoCancelText,
          promoCrossIcon, promoText, rightArrow, rlParentLayout, rvBulletPoints, submitButtonText,
          svSubscriptionDetailsActivity, termsAndConditions, termsLayout, toolbar, toolbarLayout,
          tvAddPromoCode, tvAppBarTitle, tvAutoRenewPayment, tvCurrencyDuration, tvDescription,
          tvMembership, tvMembershipDetails, tvOriginalPrice, tvPaymentDetailHeading,
          tvPaymentDetailSubheading, tvPaymentDetails, tvPricePerMonth, tvProPrice, tvPromoApplied,
          tvPromoDiscount, tvSubscriptionRenew, tvViewAllSubscription);
    }
    // Resolves the failed numeric id to its resource name in the form package:type/entry, for
    // example one ending in id/promo_text. This makes the exception message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException carrying the resource name. Callers that
    // want to handle an incomplete layout must catch this type, since no checked exception is
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
