/*
 * Wraps the account screen layout R.layout.fragment_account so that callers reach its child views
 * through typed final fields instead of repeated id lookups. Control runs from inflate to bind to
 * the private constructor. inflate builds the view tree, bind searches that tree once for each
 * required id and casts each hit, and the constructor only stores the results. Every field is
 * filled before the object exists, so a returned binding never holds a null view, and a layout
 * that lacks any required id makes bind throw instead. getRoot hands back the same top view that
 * bind received, and that view must be a LinearLayout.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;

/**
 * Holds no state beyond view references set once in the constructor. Nothing here refreshes them,
 * so a binding stays tied to the one view tree it was bound to and must be recreated whenever that
 * layout is inflated again.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. bind fills it by casting the view it was
   * given, not through an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, bind fills this one from the id with the matching name,
   * R.id.account_credits_row. It is marked NonNull because bind never reaches the constructor
   * while any lookup has returned null.
   */
  @NonNull
  public final RelativeLayout accountCreditsRow;

  @NonNull
  public final RelativeLayout activeChatRow;

  @NonNull
  public final RelativeLayout addressRow;

  /**
   * Declared as a plain View because bind stores the findViewById result for
   * R.id.addressRowFullSeperator without a cast, so any view class with that id is accepted.
   */
  @NonNull
  public final View addressRowFullSeperator;

  /**
   * Uses the same uncast lookup as the full separator, here for R.id.addressRowHalfSeperator, so
   * changing its view type in the layout needs no change in this class.
   */
  @NonNull
  public final View addressRowHalfSeperator;

  /**
   * The id keeps this exact mixed-case spelling, R.id.allFavouritesContainer, unlike the
   * snake_case ids of most rows. Renaming it on either side sends bind down the missing-id path.
   */
  @NonNull
  public final RelativeLayout allFavouritesContainer;

  @NonNull
  public final RelativeLayout contactUsRow;

  /**
   * A CardView from the AndroidX cardview library, cast from R.id.cv_breakeven_view, so that
   * library must be present for this class to load.
   */
  @NonNull
  public final CardView cvBreakevenView;

  /**
   * Comes from an uncast lookup of R.id.divider, which is why it is typed only as View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout faqRow;

  /**
   * Bound from R.id.favourteMealsTitle, with the id spelled exactly as it stands. The field and
   * the id must keep matching spellings.
   */
  @NonNull
  public final TextView favourteMealsTitle;

  @NonNull
  public final RelativeLayout helpRow;

  @NonNull
  public final ImageView ivAccountCreditsArrow;

  @NonNull
  public final ImageView ivAccountCreditsThumb;

  @NonNull
  public final ImageView ivActiveChat;

  @NonNull
  public final ImageView ivActiveChatArrow;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivAddressThumb;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContactUsArrow;

  @NonNull
  public final ImageView ivFaqArrow;

  @NonNull
  public final ImageView ivFaqThumb;

  @NonNull
  public final ImageView ivFavouriteArrow;

  @NonNull
  public final ImageView ivFavouriteThumb;

  @NonNull
  public final ImageView ivHelpArrow;

  @NonNull
  public final ImageView ivHelpThumb;

  @NonNull
  public final ImageView ivLifetimeSavingIcon;

  @NonNull
  public final ImageView ivMealPreferenceArrow;

  @NonNull
  public final ImageView ivMealPreferenceThumb;

  /**
   * Bound from R.id.iv_my_order_thumb, in the singular, while the arrow next to it uses
   * R.id.iv_my_orders_arrow. Both ids must exist under these exact names.
   */
  @NonNull
  public final ImageView ivMyOrderThumb;

  @NonNull
  public final ImageView ivMyOrdersArrow;

  @NonNull
  public final ImageView ivMyProfileArrow;

  @NonNull
  public final ImageView ivMyProfileThumb;

  @NonNull
  public final ImageView ivNotificationArrow;

  @NonNull
  public final ImageView ivNotificationThumb;

  @NonNull
  public final ImageView ivPaymentMethodsArrow;

  @NonNull
  public final ImageView ivPaymentMethodsThumb;

  @NonNull
  public final ImageView ivProArrow;

  @NonNull
  public final ImageView ivProThumb;

  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final ImageView ivRamdanPauseArrow;

  @NonNull
  public final ImageView ivRamdanPauseThumb;

  @NonNull
  public final ImageView ivRedeemedOfferArrow;

  @NonNull
  public final ImageView ivRedeemedOfferThumb;

  @NonNull
  public final ImageView ivRegionArrow;

  @NonNull
  public final ImageView ivRegionThumb;

  @NonNull
  public final ImageView ivRewardsArrow;

  @NonNull
  public final ImageView ivRewardsThumb;

  @NonNull
  public final ImageView ivTermsArrow;

  /**
   * A ProgressBar cast from R.id.lifetime_savings_loader. If the layout puts an unrelated widget
   * type under this id, binding fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar lifetimeSavingsLoader;

  /**
   * Cast to LinearLayout, unlike the row containers, which are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout llProBenefit;

  @NonNull
  public final LinearLayout llSaveMore;

  @NonNull
  public final RelativeLayout logoutRow;

  @NonNull
  public final RelativeLayout mealPreferenceRow;

  @NonNull
  public final RelativeLayout myOrdersRow;

  @NonNull
  public final RelativeLayout myProfileRow;

  @NonNull
  public final RelativeLayout notificationRow;

  @NonNull
  public final RelativeLayout paymentMethodsRow;

  @NonNull
  public final RelativeLayout proRow;

  /**
   * Bound from the mixed-case id R.id.profileUpdate and typed as a TextView.
   */
  @NonNull
  public final TextView profileUpdate;

  @NonNull
  public final RelativeLayout ramdanPauseRow;

  /**
   * Bound from R.id.redeemedOffers. Unlike most rows its name has no Row suffix, but it is still
   * cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout redeemedOffers;

  @NonNull
  public final RelativeLayout regionRow;

  @NonNull
  public final RelativeLayout rewardsRow;

  @NonNull
  public final RelativeLayout rlLifetimeSavings;

  /**
   * A framework ScrollView cast from R.id.sv_account_fragment.
   */
  @NonNull
  public final ScrollView svAccountFragment;

  /**
   * A SwipeRefreshLayout from the AndroidX swiperefreshlayout library, cast from
   * R.id.swipe_refresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout termsRow;

  @NonNull
  public final TextView tvAccountCreditsTag;

  @NonNull
  public final TextView tvAccountCreditsTitle;

  @NonNull
  public final TextView tvActiveChatCount;

  @NonNull
  public final TextView tvActiveChatTitle;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvContactUsTitle;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvLifetimeSavingTitle;

  @NonNull
  public final TextView tvLogOutTitle;

  @NonNull
  public final TextView tvMealPreferenceTitle;

  @NonNull
  public final TextView tvMyOrdersTitle;

  @NonNull
  public final TextView tvMyProfileTitle;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvPaymentMethodsTitle;

  @NonNull
  public final TextView tvProBenefit;

  @NonNull
  public final TextView tvProTag;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvRamdanPauseTag;

  @NonNull
  public final TextView tvRamdanPauseTitle;

  @NonNull
  public final TextView tvRedeemedOfferTitle;

  @NonNull
  public final TextView tvRegionTitle;

  /**
   * Despite its tv prefix this is a RelativeLayout, and bind casts R.id.tv_region_title_container
   * to that type. The text itself sits in tvRegionTitle.
   */
  @NonNull
  public final RelativeLayout tvRegionTitleContainer;

  @NonNull
  public final TextView tvRewardsTitle;

  @NonNull
  public final TextView tvSaveMore;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final TextView tvUserLifetimeSavings;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionTag;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * The last field bound, from R.id.version_row. Its lookup is the final check before bind
   * constructs the binding.
   */
  @NonNull
  public final RelativeLayout versionRow;

  /**
   * Private, so bind is the only way in, and bind has already checked every view. Many parameters
   * share a type, so the argument list in bind must follow this parameter order exactly. Swapping
   * two ImageView or TextView arguments still compiles but puts views into the wrong fields.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountCreditsRow, @NonNull RelativeLayout activeChatRow,
      @NonNull RelativeLayout addressRow, @NonNull View addressRowFullSeperator,
      @NonNull View addressRowHalfSeperator, @NonNull RelativeLayout allFavouritesContainer,
      @NonNull RelativeLayout contactUsRow, @NonNull CardView cvBreakevenView, @NonNull View divider,
      @NonNull RelativeLayout faqRow, @NonNull TextView favourteMealsTitle,
      @NonNull RelativeLayout helpRow, @NonNull ImageView ivAccountCreditsArrow,
      @NonNull ImageView ivAccountCreditsThumb, @NonNull ImageView ivActiveChat,
      @NonNull ImageView ivActiveChatArrow, @NonNull ImageView ivAddressArrow,
      @NonNull ImageView ivAddressThumb, @NonNull ImageView ivArrowIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivContactUsArrow, @NonNull ImageView ivFaqArrow,
      @NonNull ImageView ivFaqThumb, @NonNull ImageView ivFavouriteArrow,
      @NonNull ImageView ivFavouriteThumb, @NonNull ImageView ivHelpArrow,
      @NonNull ImageView ivHelpThumb, @NonNull ImageView ivLifetimeSavingIcon,
      @NonNull ImageView ivMealPreferenceArrow, @NonNull ImageView ivMealPreferenceThumb,
      @NonNull ImageView ivMyOrderThumb, @NonNull ImageView ivMyOrdersArrow,
      @NonNull ImageView ivMyProfileArrow, @NonNull ImageView ivMyProfileThumb,
      @NonNull ImageView ivNotificationArrow, @NonNull ImageView ivNotificationThumb,
      @NonNull ImageView ivPaymentMethodsArrow, @NonNull ImageView ivPaymentMethodsThumb,
      @NonNull ImageView ivProArrow, @NonNull ImageView ivProThumb,
      @NonNull ImageView ivProfileIcon, @NonNull ImageView ivRamdanPauseArrow,
      @NonNull ImageView ivRamdanPauseThumb, @NonNull ImageView ivRedeemedOfferArrow,
      @NonNull ImageView ivRedeemedOfferThumb, @NonNull ImageView ivRegionArrow,
      @NonNull ImageView ivRegionThumb, @NonNull ImageView ivRewardsArrow,
      @NonNull ImageView ivRewardsThumb, @NonNull ImageView ivTermsArrow,
      @NonNull ProgressBar lifetimeSavingsLoader, @NonNull LinearLayout llProBenefit,
      @NonNull LinearLayout llSaveMore, @NonNull RelativeLayout logoutRow,
      @NonNull RelativeLayout mealPreferenceRow, @NonNull RelativeLayout myOrdersRow,
      @NonNull RelativeLayout myProfileRow, @NonNull RelativeLayout notificationRow,
      @NonNull RelativeLayout paymentMethodsRow, @NonNull RelativeLayout proRow,
      @NonNull TextView profileUpdate, @NonNull RelativeLayout ramdanPauseRow,
      @NonNull RelativeLayout redeemedOffers, @NonNull RelativeLayout regionRow,
      @NonNull RelativeLayout rewardsRow, @NonNull RelativeLayout rlLifetimeSavings,
      @NonNull ScrollView svAccountFragment, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RelativeLayout termsRow, @NonNull TextView tvAccountCreditsTag,
      @NonNull TextView tvAccountCreditsTitle, @NonNull TextView tvActiveChatCount,
      @NonNull TextView tvActiveChatTitle, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvContactUsTitle, @NonNull TextView tvFaqTitle,
      @NonNull TextView tvHelpTitle, @NonNull TextView tvLifetimeSavingTitle,
      @NonNull TextView tvLogOutTitle, @NonNull TextView tvMealPreferenceTitle,
      @NonNull TextView tvMyOrdersTitle, @NonNull TextView tvMyProfileTitle,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvPaymentMethodsTitle,
      @NonNull TextView tvProBenefit, @NonNull TextView tvProTag, @NonNull TextView tvProTitle,
      @NonNull TextView tvRamdanPauseTag, @NonNull TextView tvRamdanPauseTitle,
      @NonNull TextView tvRedeemedOfferTitle, @NonNull TextView tvRegionTitle,
      @NonNull RelativeLayout tvRegionTitleContainer, @NonNull TextView tvRewardsTitle,
      @NonNull TextView tvSaveMore, @NonNull TextView tvTermsTitle,
      @NonNull TextView tvUserLifetimeSavings, @NonNull TextView tvUserName,
      @NonNull TextView tvVersionTag, @NonNull TextView tvVersionTitle,
      @NonNull RelativeLayout versionRow) {
    // Each assignment copies its parameter unchanged and checks nothing. Null checks happen only
    // in bind, before this constructor is reached.
    this.rootView = rootView;
    this.accountCreditsRow = accountCreditsRow;
    this.activeChatRow = activeChatRow;
    this.addressRow = addressRow;
    this.addressRowFullSeperator = addressRowFullSeperator;
    this.addressRowHalfSeperator = addressRowHalfSeperator;
    this.allFavouritesContainer = allFavouritesContainer;
    this.contactUsRow = contactUsRow;
    this.cvBreakevenView = cvBreakevenView;
    this.divider = divider;
    this.faqRow = faqRow;
    this.favourteMealsTitle = favourteMealsTitle;
    this.helpRow = helpRow;
    this.ivAccountCreditsArrow = ivAccountCreditsArrow;
    this.ivAccountCreditsThumb = ivAccountCreditsThumb;
    this.ivActiveChat = ivActiveChat;
    this.ivActiveChatArrow = ivActiveChatArrow;
    this.ivAddressArrow = ivAddressArrow;
    this.ivAddressThumb = ivAddressThumb;
    this.ivArrowIcon = ivArrowIcon;
    this.ivBack = ivBack;
    this.ivContactUsArrow = ivContactUsArrow;
    this.ivFaqArrow = ivFaqArrow;
    this.ivFaqThumb = ivFaqThumb;
    this.ivFavouriteArrow = ivFavouriteArrow;
    this.ivFavouriteThumb = ivFavouriteThumb;
    this.ivHelpArrow = ivHelpArrow;
    this.ivHelpThumb = ivHelpThumb;
    this.ivLifetimeSavingIcon = ivLifetimeSavingIcon;
    this.ivMealPreferenceArrow = ivMealPreferenceArrow;
    this.ivMealPreferenceThumb = ivMealPreferenceThumb;
    this.ivMyOrderThumb = ivMyOrderThumb;
    this.ivMyOrdersArrow = ivMyOrdersArrow;
    this.ivMyProfileArrow = ivMyProfileArrow;
    this.ivMyProfileThumb = ivMyProfileThumb;
    this.ivNotificationArrow = ivNotificationArrow;
    this.ivNotificationThumb = ivNotificationThumb;
    this.ivPaymentMethodsArrow = ivPaymentMethodsArrow;
    this.ivPaymentMethodsThumb = ivPaymentMethodsThumb;
    this.ivProArrow = ivProArrow;
    this.ivProThumb = ivProThumb;
    this.ivProfileIcon = ivProfileIcon;
    this.ivRamdanPauseArrow = ivRamdanPauseArrow;
    this.ivRamdanPauseThumb = ivRamdanPauseThumb;
    this.ivRedeemedOfferArrow = ivRedeemedOfferArrow;
    this.ivRedeemedOfferThumb = ivRedeemedOfferThumb;
    this.ivRegionArrow = ivRegionArrow;
    this.ivRegionThumb = ivRegionThumb;
    this.ivRewardsArrow = ivRewardsArrow;
    this.ivRewardsThumb = ivRewardsThumb;
    this.ivTermsArrow = ivTermsArrow;
    this.lifetimeSavingsLoader = lifetimeSavingsLoader;
    this.llProBenefit = llProBenefit;
    this.llSaveMore = llSaveMore;
    this.logoutRow = logoutRow;
    this.mealPreferenceRow = mealPreferenceRow;
    this.myOrdersRow = myOrdersRow;
    this.myProfileRow = myProfileRow;
    this.notificationRow = notificationRow;
    this.paymentMethodsRow = paymentMethodsRow;
    this.proRow = proRow;
    this.profileUpdate = profileUpdate;
    this.ramdanPauseRow = ramdanPauseRow;
    this.redeemedOffers = redeemedOffers;
    this.regionRow = regionRow;
    this.rewardsRow = rewardsRow;
    this.rlLifetimeSavings = rlLifetimeSavings;
    this.svAccountFragment = svAccountFragment;
    this.swipeRefresh = swipeRefresh;
    this.termsRow = termsRow;
    this.tvAccountCreditsTag = tvAccountCreditsTag;
    this.tvAccountCreditsTitle = tvAccountCreditsTitle;
    this.tvActiveChatCount = tvActiveChatCount;
    this.tvActiveChatTitle = tvActiveChatTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContactUsTitle = tvContactUsTitle;
    this.tvFaqTitle = tvFaqTitle;
    this.tvHelpTitle = tvHelpTitle;
    this.tvLifetimeSavingTitle = tvLifetimeSavingTitle;
    this.tvLogOutTitle = tvLogOutTitle;
    this.tvMealPreferenceTitle = tvMealPreferenceTitle;
    this.tvMyOrdersTitle = tvMyOrdersTitle;
    this.tvMyProfileTitle = tvMyProfileTitle;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvPaymentMethodsTitle = tvPaymentMethodsTitle;
    this.tvProBenefit = tvProBenefit;
    this.tvProTag = tvProTag;
    this.tvProTitle = tvProTitle;
    this.tvRamdanPauseTag = tvRamdanPauseTag;
    this.tvRamdanPauseTitle = tvRamdanPauseTitle;
    this.tvRedeemedOfferTitle = tvRedeemedOfferTitle;
    this.tvRegionTitle = tvRegionTitle;
    this.tvRegionTitleContainer = tvRegionTitleContainer;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvSaveMore = tvSaveMore;
    this.tvTermsTitle = tvTermsTitle;
    this.tvUserLifetimeSavings = tvUserLifetimeSavings;
    this.tvUserName = tvUserName;
    this.tvVersionTag = tvVersionTag;
    this.tvVersionTitle = tvVersionTitle;
    this.versionRow = versionRow;
  }

  /**
   * Meets the ViewBinding contract and narrows the return type to LinearLayout, the type that bind
   * cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind. For a binding from inflate this is the
    // newly inflated tree, never the parent.
    return rootView;
  }

  /**
   * Convenience form for when no parent is available. It delegates with a null parent and no
   * attaching.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // layout_ attributes on the fragment_account root are ignored. The false flag keeps the attach
    // branch from running on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, adds it to parent before binding. Precondition: parent must
   * be non-null whenever attachToParent is true, because the attach step calls addView on it.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The inflater then uses parent only to create
    // layout params for the root and leaves the attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the inflated tree has
    // already been added to parent.
    if (attachToParent) {
      // addView appends the root as the last child of parent.
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so the lookups search only the new tree.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose top view is rootView, such as one inflated
   * elsewhere. It looks up each required id in turn. The first id it cannot find ends the search
   * and is named in a NullPointerException. A view of the wrong class fails its cast with a
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed and the error
    // path can name it.
    int id;
    // A labeled block used as a forward jump. Every break missingId skips past the block to the
    // error path, and the only normal exit is the return at the end of the block.
    missingId: {
      // findViewById checks rootView and then its descendants and returns the first match, so if
      // an id appears twice the first view met is bound. Example: if fragment_account had no view
      // with id address_row, the first two lookups succeed, id becomes R.id.address_row, the null
      // result breaks out, and the exception names that id. Later ids are never tried, so only the
      // first missing id in this order is reported.
      id = R.id.account_credits_row;
      RelativeLayout accountCreditsRow = (RelativeLayout) rootView.findViewById(id);
      if (accountCreditsRow == null) {
        break missingId;
      }

      id = R.id.active_chat_row;
      RelativeLayout activeChatRow = (RelativeLayout) rootView.findViewById(id);
      if (activeChatRow == null) {
        break missingId;
      }

      id = R.id.address_row;
      RelativeLayout addressRow = (RelativeLayout) rootView.findViewById(id);
      if (addressRow == null) {
        break missingId;
      }

      // This lookup and the next have no cast, so both accept any view class.
      id = R.id.addressRowFullSeperator;
      View addressRowFullSeperator = rootView.findViewById(id);
      if (addressRowFullSeperator == null) {
        break missingId;
      }

      id = R.id.addressRowHalfSeperator;
      View addressRowHalfSeperator = rootView.findViewById(id);
      if (addressRowHalfSeperator == null) {
        break missingId;
      }

      id = R.id.allFavouritesContainer;
      RelativeLayout allFavouritesContainer = (RelativeLayout) rootView.findViewById(id);
      if (allFavouritesContainer == null) {
        break missingId;
      }

      id = R.id.contact_us_row;
      RelativeLayout contactUsRow = (RelativeLayout) rootView.findViewById(id);
      if (contactUsRow == null) {
        break missingId;
      }

      // Cast to CardView. A different view class under this id throws ClassCastException here
      // instead of taking the missing-id path.
      id = R.id.cv_breakeven_view;
      CardView cvBreakevenView = (CardView) rootView.findViewById(id);
      if (cvBreakevenView == null) {
        break missingId;
      }

      // Uncast, like the two separators above.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.faq_row;
      RelativeLayout faqRow = (RelativeLayout) rootView.findViewById(id);
      if (faqRow == null) {
        break missingId;
      }

      // A mixed-case id. Renaming it in the layout without a matching change here lands on the
      // missing-id path.
      id = R.id.favourteMealsTitle;
      TextView favourteMealsTitle = (TextView) rootView.findViewById(id);
      if (favourteMealsTitle == null) {
        break missingId;
      }

      id = R.id.help_row;
      RelativeLayout helpRow = (RelativeLayout) rootView.findViewById(id);
      if (helpRow == null) {
        break missingId;
      }

      // The ImageView lookups for arrows, thumbs and icons start here, each cast to ImageView.
      // Subclasses of ImageView in the layout also pass the cast.
      id = R.id.iv_account_credits_arrow;
      ImageView ivAccountCreditsArrow = (ImageView) rootView.findViewById(id);
      if (ivAccountCreditsArrow == null) {
        break missingId;
      }

      id = R.id.iv_account_credits_thumb;
      ImageView ivAccountCreditsThumb = (ImageView) rootView.findViewById(id);
      if (ivAccountCreditsThumb == null) {
        break missingId;
      }

      // Bound from R.id.iv_active_chat, which has neither an arrow nor a thumb suffix. The arrow
      // for the same row is looked up separately next.
      id = R.id.iv_active_chat;
      ImageView ivActiveChat = (ImageView) rootView.findViewById(id);
      if (ivActiveChat == null) {
        break missingId;
      }

      id = R.id.iv_active_chat_arrow;
      ImageView ivActiveChatArrow = (ImageView) rootView.findViewById(id);
      if (ivActiveChatArrow == null) {
        break missingId;
      }

      id = R.id.iv_address_arrow;
      ImageView ivAddressArrow = (ImageView) rootView.findViewById(id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.iv_address_thumb;
      ImageView ivAddressThumb = (ImageView) rootView.findViewById(id);
      if (ivAddressThumb == null) {
        break missingId;
      }

      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = (ImageView) rootView.findViewById(id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contact_us_arrow;
      ImageView ivContactUsArrow = (ImageView) rootView.findViewById(id);
      if (ivContactUsArrow == null) {
        break missingId;
      }

      id = R.id.iv_faq_arrow;
      ImageView ivFaqArrow = (ImageView) rootView.findViewById(id);
      if (ivFaqArrow == null) {
        break missingId;
      }

      id = R.id.iv_faq_thumb;
      ImageView ivFaqThumb = (ImageView) rootView.findViewById(id);
      if (ivFaqThumb == null) {
        break missingId;
      }

      id = R.id.iv_favourite_arrow;
      ImageView ivFavouriteArrow = (ImageView) rootView.findViewById(id);
      if (ivFavouriteArrow == null) {
        break missingId;
      }

      id = R.id.iv_favourite_thumb;
      ImageView ivFavouriteThumb = (ImageView) rootView.findViewById(id);
      if (ivFavouriteThumb == null) {
        break missingId;
      }

      id = R.id.iv_help_arrow;
      ImageView ivHelpArrow = (ImageView) rootView.findViewById(id);
      if (ivHelpArrow == null) {
        break missingId;
      }

      id = R.id.iv_help_thumb;
      ImageView ivHelpThumb = (ImageView) rootView.findViewById(id);
      if (ivHelpThumb == null) {
        break missingId;
      }

      id = R.id.iv_lifetime_saving_icon;
      ImageView ivLifetimeSavingIcon = (ImageView) rootView.findViewById(id);
      if (ivLifetimeSavingIcon == null) {
        break missingId;
      }

      id = R.id.iv_meal_preference_arrow;
      ImageView ivMealPreferenceArrow = (ImageView) rootView.findViewById(id);
      if (ivMealPreferenceArrow == null) {
        break missingId;
      }

      id = R.id.iv_meal_preference_thumb;
      ImageView ivMealPreferenceThumb = (ImageView) rootView.findViewById(id);
      if (ivMealPreferenceThumb == null) {
        break missingId;
      }

      // This id uses the singular "order" and the next one the plural "orders". Both are matched
      // exactly as written.
      id = R.id.iv_my_order_thumb;
      ImageView ivMyOrderThumb = (ImageView) rootView.findViewById(id);
      if (ivMyOrderThumb == null) {
        break missingId;
      }

      id = R.id.iv_my_orders_arrow;
      ImageView ivMyOrdersArrow = (ImageView) rootView.findViewById(id);
      if (ivMyOrdersArrow == null) {
        break missingId;
      }

      id = R.id.iv_my_profile_arrow;
      ImageView ivMyProfileArrow = (ImageView) rootView.findViewById(id);
      if (ivMyProfileArrow == null) {
        break missingId;
      }

      id = R.id.iv_my_profile_thumb;
      ImageView ivMyProfileThumb = (ImageView) rootView.findViewById(id);
      if (ivMyProfileThumb == null) {
        break missingId;
      }

      id = R.id.iv_notification_arrow;
      ImageView ivNotificationArrow = (ImageView) rootView.findViewById(id);
      if (ivNotificationArrow == null) {
        break missingId;
      }

      id = R.id.iv_notification_thumb;
      ImageView ivNotificationThumb = (ImageView) rootView.findViewById(id);
      if (ivNotificationThumb == null) {
        break missingId;
      }

      id = R.id.iv_payment_methods_arrow;
      ImageView ivPaymentMethodsArrow = (ImageView) rootView.findViewById(id);
      if (ivPaymentMethodsArrow == null) {
        break missingId;
      }

      id = R.id.iv_payment_methods_thumb;
      ImageView ivPaymentMethodsThumb = (ImageView) rootView.findViewById(id);
      if (ivPaymentMethodsThumb == null) {
        break missingId;
      }

      id = R.id.iv_pro_arrow;
      ImageView ivProArrow = (ImageView) rootView.findViewById(id);
      if (ivProArrow == null) {
        break missingId;
      }

      id = R.id.iv_pro_thumb;
      ImageView ivProThumb = (ImageView) rootView.findViewById(id);
      if (ivProThumb == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon;
      ImageView ivProfileIcon = (ImageView) rootView.findViewById(id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.iv_ramdan_pause_arrow;
      ImageView ivRamdanPauseArrow = (ImageView) rootView.findViewById(id);
      if (ivRamdanPauseArrow == null) {
        break missingId;
      }

      id = R.id.iv_ramdan_pause_thumb;
      ImageView ivRamdanPauseThumb = (ImageView) rootView.findViewById(id);
      if (ivRamdanPauseThumb == null) {
        break missingId;
      }

      id = R.id.iv_redeemed_offer_arrow;
      ImageView ivRedeemedOfferArrow = (ImageView) rootView.findViewById(id);
      if (ivRedeemedOfferArrow == null) {
        break missingId;
      }

      id = R.id.iv_redeemed_offer_thumb;
      ImageView ivRedeemedOfferThumb = (ImageView) rootView.findViewById(id);
      if (ivRedeemedOfferThumb == null) {
        break missingId;
      }

      id = R.id.iv_region_arrow;
      ImageView ivRegionArrow = (ImageView) rootView.findViewById(id);
      if (ivRegionArrow == null) {
        break missingId;
      }

      id = R.id.iv_region_thumb;
      ImageView ivRegionThumb = (ImageView) rootView.findViewById(id);
      if (ivRegionThumb == null) {
        break missingId;
      }

      id = R.id.iv_rewards_arrow;
      ImageView ivRewardsArrow = (ImageView) rootView.findViewById(id);
      if (ivRewardsArrow == null) {
        break missingId;
      }

      id = R.id.iv_rewards_thumb;
      ImageView ivRewardsThumb = (ImageView) rootView.findViewById(id);
      if (ivRewardsThumb == null) {
        break missingId;
      }

      id = R.id.iv_terms_arrow;
      ImageView ivTermsArrow = (ImageView) rootView.findViewById(id);
      if (ivTermsArrow == null) {
        break missingId;
      }

      // Cast to ProgressBar, so any ProgressBar subclass in the layout passes.
      id = R.id.lifetime_savings_loader;
      ProgressBar lifetimeSavingsLoader = (ProgressBar) rootView.findViewById(id);
      if (lifetimeSavingsLoader == null) {
        break missingId;
      }

      // These two lookups cast to LinearLayout, while most containers here are cast to
      // RelativeLayout.
      id = R.id.ll_pro_benefit;
      LinearLayout llProBenefit = (LinearLayout) rootView.findViewById(id);
      if (llProBenefit == null) {
        break missingId;
      }

      id = R.id.ll_save_more;
      LinearLayout llSaveMore = (LinearLayout) rootView.findViewById(id);
      if (llSaveMore == null) {
        break missingId;
      }

      id = R.id.logout_row;
      RelativeLayout logoutRow = (RelativeLayout) rootView.findViewById(id);
      if (logoutRow == null) {
        break missingId;
      }

      id = R.id.meal_preference_row;
      RelativeLayout mealPreferenceRow = (RelativeLayout) rootView.findViewById(id);
      if (mealPreferenceRow == null) {
        break missingId;
      }

      id = R.id.my_orders_row;
      RelativeLayout myOrdersRow = (RelativeLayout) rootView.findViewById(id);
      if (myOrdersRow == null) {
        break missingId;
      }

      id = R.id.my_profile_row;
      RelativeLayout myProfileRow = (RelativeLayout) rootView.findViewById(id);
      if (myProfileRow == null) {
        break missingId;
      }

      id = R.id.notification_row;
      RelativeLayout notificationRow = (RelativeLayout) rootView.findViewById(id);
      if (notificationRow == null) {
        break missingId;
      }

      id = R.id.payment_methods_row;
      RelativeLayout paymentMethodsRow = (RelativeLayout) rootView.findViewById(id);
      if (paymentMethodsRow == null) {
        break missingId;
      }

      id = R.id.pro_row;
      RelativeLayout proRow = (RelativeLayout) rootView.findViewById(id);
      if (proRow == null) {
        break missingId;
      }

      // Mixed-case ids here and at redeemedOffers follow the same rule: the lookup uses the R.id
      // field with exactly this spelling.
      id = R.id.profileUpdate;
      TextView profileUpdate = (TextView) rootView.findViewById(id);
      if (profileUpdate == null) {
        break missingId;
      }

      id = R.id.ramdan_pause_row;
      RelativeLayout ramdanPauseRow = (RelativeLayout) rootView.findViewById(id);
      if (ramdanPauseRow == null) {
        break missingId;
      }

      id = R.id.redeemedOffers;
      RelativeLayout redeemedOffers = (RelativeLayout) rootView.findViewById(id);
      if (redeemedOffers == null) {
        break missingId;
      }

      id = R.id.region_row;
      RelativeLayout regionRow = (RelativeLayout) rootView.findViewById(id);
      if (regionRow == null) {
        break missingId;
      }

      id = R.id.rewards_row;
      RelativeLayout rewardsRow = (RelativeLayout) rootView.findViewById(id);
      if (rewardsRow == null) {
        break missingId;
      }

      id = R.id.rl_lifetime_savings;
      RelativeLayout rlLifetimeSavings = (RelativeLayout) rootView.findViewById(id);
      if (rlLifetimeSavings == null) {
        break missingId;
      }

      // Cast to the framework ScrollView, so the layout view under this id must be that class or a
      // subclass of it.
      id = R.id.sv_account_fragment;
      ScrollView svAccountFragment = (ScrollView) rootView.findViewById(id);
      if (svAccountFragment == null) {
        break missingId;
      }

      // Cast to the AndroidX SwipeRefreshLayout. A view of another class under this id fails the
      // cast.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.terms_row;
      RelativeLayout termsRow = (RelativeLayout) rootView.findViewById(id);
      if (termsRow == null) {
        break missingId;
      }

      // The TextView lookups follow. Subclasses of TextView, such as Button or EditText, also pass
      // the cast.
      id = R.id.tv_account_credits_tag;
      TextView tvAccountCreditsTag = (TextView) rootView.findViewById(id);
      if (tvAccountCreditsTag == null) {
        break missingId;
      }

      id = R.id.tv_account_credits_title;
      TextView tvAccountCreditsTitle = (TextView) rootView.findViewById(id);
      if (tvAccountCreditsTitle == null) {
        break missingId;
      }

      id = R.id.tv_active_chat_count;
      TextView tvActiveChatCount = (TextView) rootView.findViewById(id);
      if (tvActiveChatCount == null) {
        break missingId;
      }

      id = R.id.tv_active_chat_title;
      TextView tvActiveChatTitle = (TextView) rootView.findViewById(id);
      if (tvActiveChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = (TextView) rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_title;
      TextView tvContactUsTitle = (TextView) rootView.findViewById(id);
      if (tvContactUsTitle == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      TextView tvFaqTitle = (TextView) rootView.findViewById(id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = (TextView) rootView.findViewById(id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_saving_title;
      TextView tvLifetimeSavingTitle = (TextView) rootView.findViewById(id);
      if (tvLifetimeSavingTitle == null) {
        break missingId;
      }

      id = R.id.tv_log_out_title;
      TextView tvLogOutTitle = (TextView) rootView.findViewById(id);
      if (tvLogOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_meal_preference_title;
      TextView tvMealPreferenceTitle = (TextView) rootView.findViewById(id);
      if (tvMealPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_orders_title;
      TextView tvMyOrdersTitle = (TextView) rootView.findViewById(id);
      if (tvMyOrdersTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_profile_title;
      TextView tvMyProfileTitle = (TextView) rootView.findViewById(id);
      if (tvMyProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = (TextView) rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_methods_title;
      TextView tvPaymentMethodsTitle = (TextView) rootView.findViewById(id);
      if (tvPaymentMethodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_pro_benefit;
      TextView tvProBenefit = (TextView) rootView.findViewById(id);
      if (tvProBenefit == null) {
        break missingId;
      }

      id = R.id.tv_pro_tag;
      TextView tvProTag = (TextView) rootView.findViewById(id);
      if (tvProTag == null) {
        break missingId;
      }

      id = R.id.tv_pro_title;
      TextView tvProTitle = (TextView) rootView.findViewById(id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.tv_ramdan_pause_tag;
      TextView tvRamdanPauseTag = (TextView) rootView.findViewById(id);
      if (tvRamdanPauseTag == null) {
        break missingId;
      }

      id = R.id.tv_ramdan_pause_title;
      TextView tvRamdanPauseTitle = (TextView) rootView.findViewById(id);
      if (tvRamdanPauseTitle == null) {
        break missingId;
      }

      id = R.id.tv_redeemed_offer_title;
      TextView tvRedeemedOfferTitle = (TextView) rootView.findViewById(id);
      if (tvRedeemedOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_region_title;
      TextView tvRegionTitle = (TextView) rootView.findViewById(id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      // The one tv-prefixed id that is cast to RelativeLayout instead of TextView. A TextView
      // under this id would throw ClassCastException.
      id = R.id.tv_region_title_container;
      RelativeLayout tvRegionTitleContainer = (RelativeLayout) rootView.findViewById(id);
      if (tvRegionTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_rewards_title;
      TextView tvRewardsTitle = (TextView) rootView.findViewById(id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_more;
      TextView tvSaveMore = (TextView) rootView.findViewById(id);
      if (tvSaveMore == null) {
        break missingId;
      }

      id = R.id.tv_terms_title;
      TextView tvTermsTitle = (TextView) rootView.findViewById(id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_lifetime_savings;
      TextView tvUserLifetimeSavings = (TextView) rootView.findViewById(id);
      if (tvUserLifetimeSavings == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_version_tag;
      TextView tvVersionTag = (TextView) rootView.findViewById(id);
      if (tvVersionTag == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = (TextView) rootView.findViewById(id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every required view was found.
      id = R.id.version_row;
      RelativeLayout versionRow = (RelativeLayout) rootView.findViewById(id);
      if (versionRow == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException even when every child was found. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentAccountBinding((LinearLayout) rootView, accountCreditsRow, activeChatRow,
          addressRow, addressRowFullSeperator, addressRowHalfSeperator, allFavouritesContainer,
          contactUsRow, cvBreakevenView, divider, faqRow, favourteMealsTitle, helpRow,
          ivAccountCreditsArrow, ivAccountCreditsThumb, ivActiveChat, ivActiveChatArrow,
          ivAddressArrow, ivAddressThumb, ivArrowIcon, ivBack, ivContactUsArrow, ivFaqArrow,
          ivFaqThumb, ivFavouriteArrow, ivFavouriteThumb, ivHelpArrow, ivHelpThumb,
          ivLifetimeSavingIcon, ivMealPreferenceArrow, ivMealPreferenceThumb, ivMyOrderThumb,
          ivMyOrdersArrow, ivMyProfileArrow, ivMyProfileThumb, ivNotificationArrow,
          ivNotificationThumb, ivPaymentMethodsArrow, ivPaymentMethodsThumb, ivProArrow, ivProThumb,
          ivProfileIcon, ivRamdanPauseArrow, ivRamdanPauseThumb, ivRedeemedOfferArrow,
          ivRedeemedOfferThumb, ivRegionArrow, ivRegionThumb, ivRewardsArrow, ivRewardsThumb,
          ivTermsArrow, lifetimeSavingsLoader, llProBenefit, llSaveMore, logoutRow,
          mealPreferenceRow, myOrdersRow, myProfileRow, notificationRow, paymentMethodsRow, proRow,
          profileUpdate, ramdanPauseRow, redeemedOffers, regionRow, rewardsRow, rlLifetimeSavings,
          svAccountFragment, swipeRefresh, termsRow, tvAccountCreditsTag, tvAccountCreditsTitle,
          tvActiveChatCount, tvActiveChatTitle, tvAddressTitle, tvContactUsTitle, tvFaqTitle,
          tvHelpTitle, tvLifetimeSavingTitle, tvLogOutTitle, tvMealPreferenceTitle, tvMyOrdersTitle,
          tvMyProfileTitle, tvNotificationTitle, tvPaymentMethodsTitle, tvProBenefit, tvProTag,
          tvProTitle, tvRamdanPauseTag, tvRamdanPauseTitle, tvRedeemedOfferTitle, tvRegionTitle,
          tvRegionTitleContainer, tvRewardsTitle, tvSaveMore, tvTermsTitle, tvUserLifetimeSavings,
          tvUserName, tvVersionTag, tvVersionTitle, versionRow);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, which
    // ends with the entry such as id/address_row, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whichever id was missing, so a caller that wants to recover
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
