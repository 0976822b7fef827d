/*
 * Wraps the activity_savings layout in an object whose public final fields point straight at its
 * child views, so callers use typed references instead of repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id in a fixed
 * order, then calls the private constructor with the whole set. It either returns an instance in
 * which every field is non-null or throws a NullPointerException naming the first id it could not
 * resolve. Instances keep no state beyond these references into the one tree they were bound to.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.midelix.account.R;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's top view through
 * getRoot alone.
 */
public final class ActivitySavingsBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it was given to RelativeLayout and stores it here,
   * and getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is written once, in the constructor, with a view that bind has already
   * found and checked for null, so none of them is null on a built instance.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btnSaveMore;

  @NonNull
  public final LinearLayout clInviteAndGetFreeCredits;

  @NonNull
  public final ConstraintLayout clSpanSelected;

  @NonNull
  public final CardView cvBreakevenView;

  @NonNull
  public final CardView cvLeaderBoard;

  @NonNull
  public final CardView cvSummary;

  /**
   * divider, divider1 and divider2 are typed as plain View, so only View methods are available on
   * them without a further cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final ImageView ivDeliverySavingIcon;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivInfoIconUserPosition;

  @NonNull
  public final ImageView ivLifetimeSavingIcon;

  @NonNull
  public final ImageView ivMonthSavingIcon;

  @NonNull
  public final LinearLayout llSpanOption;

  @NonNull
  public final LinearLayout llYourPosition;

  @NonNull
  public final RelativeLayout perkUserTooltipContainer;

  @NonNull
  public final RelativeLayout rlDeliveryFeeSavings;

  @NonNull
  public final RelativeLayout rlForUserSavings;

  @NonNull
  public final RelativeLayout rlLifetimeSavings;

  @NonNull
  public final RelativeLayout rlMonthSavings;

  /**
   * Holds the same object as rootView. bind takes it from the root itself by cast rather than by
   * an id lookup, so one view is exposed under two names.
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  @NonNull
  public final ConstraintLayout rlTabLayout;

  @NonNull
  public final RelativeLayout rlUserPositionLayout;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final ScrollView svSavingsActivity;

  @NonNull
  public final TabLayout timeSpanTabLayout;

  @NonNull
  public final RelativeLayout tooltipContainer;

  @NonNull
  public final TextView tvDeliveryFeeSaving;

  @NonNull
  public final TextView tvFooterLine;

  @NonNull
  public final TextView tvForInviteFriend;

  @NonNull
  public final TextView tvLabelDeliveryFee;

  @NonNull
  public final TextView tvLabelLifetimeSaving;

  @NonNull
  public final TextView tvLabelThisMonthSaving;

  @NonNull
  public final TextView tvLifetimeSaving;

  @NonNull
  public final TextView tvPerkTooltipSaving;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRemainingOrders;

  @NonNull
  public final TextView tvSpanOption;

  @NonNull
  public final TextView tvSpanSelected;

  @NonNull
  public final TextView tvThisMonthSaving;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToBreakeven;

  @NonNull
  public final TextView tvTooltipSaving;

  @NonNull
  public final TextView tvTopSavers;

  @NonNull
  public final TextView tvUserSaving;

  @NonNull
  public final TextView tvYou;

  /**
   * Private, so bind is the only way to obtain an instance. The parameter order must match both
   * the field list and the argument list in bind's return statement. Many neighbouring parameters
   * share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private ActivitySavingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull Button btnSaveMore, @NonNull LinearLayout clInviteAndGetFreeCredits,
      @NonNull ConstraintLayout clSpanSelected, @NonNull CardView cvBreakevenView,
      @NonNull CardView cvLeaderBoard, @NonNull CardView cvSummary, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout footer,
      @NonNull RelativeLayout formLayout, @NonNull ImageView imageView9,
      @NonNull TextView inviteFriends, @NonNull ImageView ivDeliverySavingIcon,
      @NonNull ImageView ivInfoIcon, @NonNull ImageView ivInfoIconUserPosition,
      @NonNull ImageView ivLifetimeSavingIcon, @NonNull ImageView ivMonthSavingIcon,
      @NonNull LinearLayout llSpanOption, @NonNull LinearLayout llYourPosition,
      @NonNull RelativeLayout perkUserTooltipContainer,
      @NonNull RelativeLayout rlDeliveryFeeSavings, @NonNull RelativeLayout rlForUserSavings,
      @NonNull RelativeLayout rlLifetimeSavings, @NonNull RelativeLayout rlMonthSavings,
      @NonNull RelativeLayout rlParentLayout, @NonNull ConstraintLayout rlTabLayout,
      @NonNull RelativeLayout rlUserPositionLayout, @NonNull RecyclerView rvPlayers,
      @NonNull ScrollView svSavingsActivity, @NonNull TabLayout timeSpanTabLayout,
      @NonNull RelativeLayout tooltipContainer, @NonNull TextView tvDeliveryFeeSaving,
      @NonNull TextView tvFooterLine, @NonNull TextView tvForInviteFriend,
      @NonNull TextView tvLabelDeliveryFee, @NonNull TextView tvLabelLifetimeSaving,
      @NonNull TextView tvLabelThisMonthSaving, @NonNull TextView tvLifetimeSaving,
      @NonNull TextView tvPerkTooltipSaving, @NonNull TextView tvPosition,
      @NonNull TextView tvRemainingOrders, @NonNull TextView tvSpanOption,
      @NonNull TextView tvSpanSelected, @NonNull TextView tvThisMonthSaving,
      @NonNull TextView tvTitle, @NonNull TextView tvToBreakeven,
      @NonNull TextView tvTooltipSaving, @NonNull TextView tvTopSavers,
      @NonNull TextView tvUserSaving, @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnSaveMore = btnSaveMore;
    this.clInviteAndGetFreeCredits = clInviteAndGetFreeCredits;
    this.clSpanSelected = clSpanSelected;
    this.cvBreakevenView = cvBreakevenView;
    this.cvLeaderBoard = cvLeaderBoard;
    this.cvSummary = cvSummary;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.footer = footer;
    this.formLayout = formLayout;
    this.imageView9 = imageView9;
    this.inviteFriends = inviteFriends;
    this.ivDeliverySavingIcon = ivDeliverySavingIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.ivInfoIconUserPosition = ivInfoIconUserPosition;
    this.ivLifetimeSavingIcon = ivLifetimeSavingIcon;
    this.ivMonthSavingIcon = ivMonthSavingIcon;
    this.llSpanOption = llSpanOption;
    this.llYourPosition = llYourPosition;
    this.perkUserTooltipContainer = perkUserTooltipContainer;
    this.rlDeliveryFeeSavings = rlDeliveryFeeSavings;
    this.rlForUserSavings = rlForUserSavings;
    this.rlLifetimeSavings = rlLifetimeSavings;
    this.rlMonthSavings = rlMonthSavings;
    this.rlParentLayout = rlParentLayout;
    this.rlTabLayout = rlTabLayout;
    this.rlUserPositionLayout = rlUserPositionLayout;
    this.rvPlayers = rvPlayers;
    this.svSavingsActivity = svSavingsActivity;
    this.timeSpanTabLayout = timeSpanTabLayout;
    this.tooltipContainer = tooltipContainer;
    this.tvDeliveryFeeSaving = tvDeliveryFeeSaving;
    this.tvFooterLine = tvFooterLine;
    this.tvForInviteFriend = tvForInviteFriend;
    this.tvLabelDeliveryFee = tvLabelDeliveryFee;
    this.tvLabelLifetimeSaving = tvLabelLifetimeSaving;
    this.tvLabelThisMonthSaving = tvLabelThisMonthSaving;
    this.tvLifetimeSaving = tvLifetimeSaving;
    this.tvPerkTooltipSaving = tvPerkTooltipSaving;
    this.tvPosition = tvPosition;
    this.tvRemainingOrders = tvRemainingOrders;
    this.tvSpanOption = tvSpanOption;
    this.tvSpanSelected = tvSpanSelected;
    this.tvThisMonthSaving = tvThisMonthSaving;
    this.tvTitle = tvTitle;
    this.tvToBreakeven = tvToBreakeven;
    this.tvTooltipSaving = tvTooltipSaving;
    this.tvTopSavers = tvTopSavers;
    this.tvUserSaving = tvUserSaving;
    this.tvYou = tvYou;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind enforced by cast, so
   * callers can use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the root gets no
   * layout params from a container, so this suits callers that place the root themselves.
   */
  @NonNull
  public static ActivitySavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly. When it is false, parent may be null and only serves to produce layout params.
   */
  @NonNull
  public static ActivitySavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root instead of parent. bind then searches from that root, while parent, if given, still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_savings, parent, false);
    // Attaching happens here, after inflation, so the view added to parent is the same root that
    // bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns; a lookup failure reaches the caller as bind's
    // NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any view that is itself a RelativeLayout and whose subtree holds the required ids.
   * findViewById searches the view and all its descendants, so the ids may sit at any depth.
   * Lookups stop at the first failure, so ids later in the order are not checked.
   */
  @NonNull
  public static ActivitySavingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block is the only exit for failures. Each null check breaks out with id still
    // set to the id just tried, while the success path returns from inside and never reaches the
    // code after the block.
    missingId: {
      // id is assigned before each lookup rather than after, which is what makes it name the
      // failing view at the break. For example, if cv_summary were absent, the six lookups before
      // it succeed, id is R.id.cv_summary when the break runs, and that name is what the message
      // reports.
      id = R.id.back_button;
      // findViewById is generic, so its result is cast to ImageView on assignment. A view of an
      // incompatible class under this id raises ClassCastException instead of the missing-view
      // error; the same holds for every typed lookup below.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_save_more;
      Button btnSaveMore = rootView.findViewById(id);
      if (btnSaveMore == null) {
        break missingId;
      }

      id = R.id.cl_invite_and_get_free_credits;
      LinearLayout clInviteAndGetFreeCredits = rootView.findViewById(id);
      if (clInviteAndGetFreeCredits == null) {
        break missingId;
      }

      id = R.id.cl_span_selected;
      ConstraintLayout clSpanSelected = rootView.findViewById(id);
      if (clSpanSelected == null) {
        break missingId;
      }

      id = R.id.cv_breakeven_view;
      CardView cvBreakevenView = rootView.findViewById(id);
      if (cvBreakevenView == null) {
        break missingId;
      }

      id = R.id.cv_leader_board;
      CardView cvLeaderBoard = rootView.findViewById(id);
      if (cvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.cv_summary;
      CardView cvSummary = rootView.findViewById(id);
      if (cvSummary == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.form_layout;
      RelativeLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      TextView inviteFriends = rootView.findViewById(id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.iv_delivery_saving_icon;
      ImageView ivDeliverySavingIcon = rootView.findViewById(id);
      if (ivDeliverySavingIcon == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = rootView.findViewById(id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_info_icon_user_position;
      ImageView ivInfoIconUserPosition = rootView.findViewById(id);
      if (ivInfoIconUserPosition == null) {
        break missingId;
      }

      id = R.id.iv_lifetime_saving_icon;
      ImageView ivLifetimeSavingIcon = rootView.findViewById(id);
      if (ivLifetimeSavingIcon == null) {
        break missingId;
      }

      id = R.id.iv_month_saving_icon;
      ImageView ivMonthSavingIcon = rootView.findViewById(id);
      if (ivMonthSavingIcon == null) {
        break missingId;
      }

      id = R.id.ll_span_option;
      LinearLayout llSpanOption = rootView.findViewById(id);
      if (llSpanOption == null) {
        break missingId;
      }

      id = R.id.ll_your_position;
      LinearLayout llYourPosition = rootView.findViewById(id);
      if (llYourPosition == null) {
        break missingId;
      }

      id = R.id.perk_user_tooltip_container;
      RelativeLayout perkUserTooltipContainer = rootView.findViewById(id);
      if (perkUserTooltipContainer == null) {
        break missingId;
      }

      id = R.id.rl_delivery_fee_savings;
      RelativeLayout rlDeliveryFeeSavings = rootView.findViewById(id);
      if (rlDeliveryFeeSavings == null) {
        break missingId;
      }

      id = R.id.rl_for_user_savings;
      RelativeLayout rlForUserSavings = rootView.findViewById(id);
      if (rlForUserSavings == null) {
        break missingId;
      }

      id = R.id.rl_lifetime_savings;
      RelativeLayout rlLifetimeSavings = rootView.findViewById(id);
      if (rlLifetimeSavings == null) {
        break missingId;
      }

      id = R.id.rl_month_savings;
      RelativeLayout rlMonthSavings = rootView.findViewById(id);
      if (rlMonthSavings == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so a root that is not a RelativeLayout fails
      // here with ClassCastException. The same cast is repeated for the constructor's first
      // argument, making rlParentLayout and rootView one object.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      id = R.id.rl_tab_layout;
      ConstraintLayout rlTabLayout = rootView.findViewById(id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_user_position_layout;
      RelativeLayout rlUserPositionLayout = rootView.findViewById(id);
      if (rlUserPositionLayout == null) {
        break missingId;
      }

      id = R.id.rv_players;
      RecyclerView rvPlayers = rootView.findViewById(id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.sv_savings_activity;
      ScrollView svSavingsActivity = rootView.findViewById(id);
      if (svSavingsActivity == null) {
        break missingId;
      }

      // This id is spelled in a different style from most others here, as are imageView9 and
      // tvForInviteFriend, so a rename in the layout must keep the R.id names exactly as written
      // in these lookups.
      id = R.id.timeSpanTabLayout;
      TabLayout timeSpanTabLayout = rootView.findViewById(id);
      if (timeSpanTabLayout == null) {
        break missingId;
      }

      id = R.id.tooltip_container;
      RelativeLayout tooltipContainer = rootView.findViewById(id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_saving;
      TextView tvDeliveryFeeSaving = rootView.findViewById(id);
      if (tvDeliveryFeeSaving == null) {
        break missingId;
      }

      id = R.id.tv_footer_line;
      TextView tvFooterLine = rootView.findViewById(id);
      if (tvFooterLine == null) {
        break missingId;
      }

      id = R.id.tvForInviteFriend;
      TextView tvForInviteFriend = rootView.findViewById(id);
      if (tvForInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_label_delivery_fee;
      TextView tvLabelDeliveryFee = rootView.findViewById(id);
      if (tvLabelDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_label_lifetime_saving;
      TextView tvLabelLifetimeSaving = rootView.findViewById(id);
      if (tvLabelLifetimeSaving == null) {
        break missingId;
      }

      id = R.id.tv_label_this_month_saving;
      TextView tvLabelThisMonthSaving = rootView.findViewById(id);
      if (tvLabelThisMonthSaving == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_saving;
      TextView tvLifetimeSaving = rootView.findViewById(id);
      if (tvLifetimeSaving == null) {
        break missingId;
      }

      id = R.id.tv_perk_tooltip_saving;
      TextView tvPerkTooltipSaving = rootView.findViewById(id);
      if (tvPerkTooltipSaving == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_remaining_orders;
      TextView tvRemainingOrders = rootView.findViewById(id);
      if (tvRemainingOrders == null) {
        break missingId;
      }

      id = R.id.tv_span_option;
      TextView tvSpanOption = rootView.findViewById(id);
      if (tvSpanOption == null) {
        break missingId;
      }

      id = R.id.tv_span_selected;
      TextView tvSpanSelected = rootView.findViewById(id);
      if (tvSpanSelected == null) {
        break missingId;
      }

      id = R.id.tv_this_month_saving;
      TextView tvThisMonthSaving = rootView.findViewById(id);
      if (tvThisMonthSaving == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_breakeven;
      TextView tvToBreakeven = rootView.findViewById(id);
      if (tvToBreakeven == null) {
        break missingId;
      }

      id = R.id.tv_tooltip_saving;
      TextView tvTooltipSaving = rootView.findViewById(id);
      if (tvTooltipSaving == null) {
        break missingId;
      }

      id = R.id.tv_top_savers;
      TextView tvTopSavers = rootView.findViewById(id);
      if (tvTopSavers == null) {
        break missingId;
      }

      id = R.id.tv_user_saving;
      TextView tvUserSaving = rootView.findViewById(id);
      if (tvUserSaving == null) {
        break missingId;
      }

      // Last check; getting past it means every required view was found.
      id = R.id.tv_you;
      TextView tvYou = rootView.findViewById(id);
      if (tvYou == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast rootView passed first
      // and rlParentLayout are the same object.
      return new ActivitySavingsBinding((RelativeLayout) rootView, backButton, btnSaveMore,
          clInviteAndGetFreeCredits, clSpanSelected, cvBreakevenView, cvLeaderBoard, cvSummary,
          divider, divider1, divider2, footer, formLayout, imageView9, inviteFriends,
          ivDeliverySavingIcon, ivInfoIcon, ivInfoIconUserPosition, ivLifetimeSavingIcon,
          ivMonthSavingIcon, llSpanOption, llYourPosition, perkUserTooltipContainer,
          rlDeliveryFeeSavings, rlForUserSavings, rlLifetimeSavings, rlMonthSavings, rlParentLayout,
          rlTabLayout, rlUserPositionLayout, rvPlayers, svSavingsActivity, timeSpanTabLayout,
          tooltipContainer, tvDeliveryFeeSaving, tvFooterLine, tvForInviteFriend,
          tvLabelDeliveryFee, tvLabelLifetimeSaving, tvLabelThisMonthSaving, tvLifetimeSaving,
          tvPerkTooltipSaving, tvPosition, tvRemainingOrders, tvSpanOption, tvSpanSelected,
          tvThisMonthSaving, tvTitle, tvToBreakeven, tvTooltipSaving, tvTopSavers, tvUserSaving,
          tvYou);
    }
    // Only reached through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message shows a readable id rather than a number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, and nothing in this class catches it, so callers
    // receive it with the id name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
