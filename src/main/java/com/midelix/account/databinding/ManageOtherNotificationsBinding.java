/*
 * Holds typed references to the views of the manage_other_notifications layout, so callers can
 * reach each switch, row, label and icon without repeated lookups. Both inflate overloads inflate
 * that layout and hand its root to bind. bind looks up 44 ids in a fixed order, null-checks each
 * one, and passes them with the root to the private constructor. The result cannot be changed:
 * every field is final, set once and non-null. A missing id ends bind with a NullPointerException
 * naming the first absent view, and a root that is not a LinearLayout fails its cast with a
 * ClassCastException.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

/**
 * Meets the ViewBinding contract by returning from getRoot the same LinearLayout that bind
 * received; instances can only be created through bind, because the constructor is private.
 */
public final class ManageOtherNotificationsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; every public view
   * field below was found by a findViewById search that started from it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field from here on is final and is assigned exactly once from a lookup that
   * bind has already checked against null, so callers can dereference these fields without checks
   * for as long as they hold this binding.
   */
  @NonNull
  public final RelativeLayout breakfastEmailRow;

  @NonNull
  public final Switch breakfastEmailSwitch;

  @NonNull
  public final ImageView breakfastEmailThumb;

  @NonNull
  public final TextView breakfastEmailTv;

  @NonNull
  public final TextView breakfastSms;

  @NonNull
  public final ImageView breakfastSmsIcon;

  @NonNull
  public final RelativeLayout breakfastSmsRow;

  @NonNull
  public final Switch breakfastSmsSwitch;

  @NonNull
  public final RelativeLayout campaignsEmailRow;

  @NonNull
  public final Switch campaignsEmailSwitch;

  @NonNull
  public final ImageView campaignsEmailThumb;

  @NonNull
  public final TextView campaignsEmailTv;

  @NonNull
  public final TextView campaignsSms;

  @NonNull
  public final ImageView campaignsSmsIcon;

  @NonNull
  public final RelativeLayout campaignsSmsRow;

  @NonNull
  public final Switch campaignsSmsSwitch;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final RelativeLayout dinnerEmailRow;

  @NonNull
  public final Switch dinnerEmailSwitch;

  @NonNull
  public final ImageView dinnerEmailThumb;

  @NonNull
  public final TextView dinnerEmailTv;

  @NonNull
  public final LinearLayout dinnerNotfications;

  @NonNull
  public final TextView dinnerSms;

  @NonNull
  public final ImageView dinnerSmsIcon;

  @NonNull
  public final RelativeLayout dinnerSmsRow;

  @NonNull
  public final Switch dinnerSmsSwitch;

  @NonNull
  public final LinearLayout emailPauseLayout;

  @NonNull
  public final TextView emailPauseTv;

  @NonNull
  public final RelativeLayout lucnhSmsRow;

  @NonNull
  public final RelativeLayout lunchEmailRow;

  @NonNull
  public final Switch lunchEmailSwitch;

  @NonNull
  public final ImageView lunchEmailThumb;

  @NonNull
  public final TextView lunchEmailTv;

  @NonNull
  public final TextView lunchSms;

  @NonNull
  public final ImageView lunchSmsIcon;

  @NonNull
  public final Switch lunchSmsSwitch;

  @NonNull
  public final NestedScrollView nsvOtherNotifications;

  @NonNull
  public final LinearLayout smsPauseLayout;

  @NonNull
  public final TextView smsPauseTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout weeklyEmailRow;

  @NonNull
  public final Switch weeklyEmailSwitch;

  @NonNull
  public final ImageView weeklyEmailThumb;

  @NonNull
  public final TextView weeklyEmailTv;

  /**
   * The constructor is private, so bind is the only way in, and it performs no checks of its own
   * because bind has already rejected null views. Its argument order must match the call in bind
   * exactly. Many parameters share a type, so a swapped pair of RelativeLayout or Switch arguments
   * would still compile and would bind the wrong views.
   */
  private ManageOtherNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout breakfastEmailRow, @NonNull Switch breakfastEmailSwitch,
      @NonNull ImageView breakfastEmailThumb, @NonNull TextView breakfastEmailTv,
      @NonNull TextView breakfastSms, @NonNull ImageView breakfastSmsIcon,
      @NonNull RelativeLayout breakfastSmsRow, @NonNull Switch breakfastSmsSwitch,
      @NonNull RelativeLayout campaignsEmailRow, @NonNull Switch campaignsEmailSwitch,
      @NonNull ImageView campaignsEmailThumb, @NonNull TextView campaignsEmailTv,
      @NonNull TextView campaignsSms, @NonNull ImageView campaignsSmsIcon,
      @NonNull RelativeLayout campaignsSmsRow, @NonNull Switch campaignsSmsSwitch,
      @NonNull CustomToolbar customToolbar, @NonNull RelativeLayout dinnerEmailRow,
      @NonNull Switch dinnerEmailSwitch, @NonNull ImageView dinnerEmailThumb,
      @NonNull TextView dinnerEmailTv, @NonNull LinearLayout dinnerNotfications,
      @NonNull TextView dinnerSms, @NonNull ImageView dinnerSmsIcon,
      @NonNull RelativeLayout dinnerSmsRow, @NonNull Switch dinnerSmsSwitch,
      @NonNull LinearLayout emailPauseLayout, @NonNull TextView emailPauseTv,
      @NonNull RelativeLayout lucnhSmsRow, @NonNull RelativeLayout lunchEmailRow,
      @NonNull Switch lunchEmailSwitch, @NonNull ImageView lunchEmailThumb,
      @NonNull TextView lunchEmailTv, @NonNull TextView lunchSms, @NonNull ImageView lunchSmsIcon,
      @NonNull Switch lunchSmsSwitch, @NonNull NestedScrollView nsvOtherNotifications,
      @NonNull LinearLayout smsPauseLayout, @NonNull TextView smsPauseTv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout weeklyEmailRow,
      @NonNull Switch weeklyEmailSwitch, @NonNull ImageView weeklyEmailThumb,
      @NonNull TextView weeklyEmailTv) {
    // These are plain assignments with nothing wrapped, so each field refers to the same view
    // object that lives in the inflated tree, and changes made through a field show up in that
    // tree.
    this.rootView = rootView;
    this.breakfastEmailRow = breakfastEmailRow;
    this.breakfastEmailSwitch = breakfastEmailSwitch;
    this.breakfastEmailThumb = breakfastEmailThumb;
    this.breakfastEmailTv = breakfastEmailTv;
    this.breakfastSms = breakfastSms;
    this.breakfastSmsIcon = breakfastSmsIcon;
    this.breakfastSmsRow = breakfastSmsRow;
    this.breakfastSmsSwitch = breakfastSmsSwitch;
    this.campaignsEmailRow = campaignsEmailRow;
    this.campaignsEmailSwitch = campaignsEmailSwitch;
    this.campaignsEmailThumb = campaignsEmailThumb;
    this.campaignsEmailTv = campaignsEmailTv;
    this.campaignsSms = campaignsSms;
    this.campaignsSmsIcon = campaignsSmsIcon;
    this.campaignsSmsRow = campaignsSmsRow;
    this.campaignsSmsSwitch = campaignsSmsSwitch;
    this.customToolbar = customToolbar;
    this.dinnerEmailRow = dinnerEmailRow;
    this.dinnerEmailSwitch = dinnerEmailSwitch;
    this.dinnerEmailThumb = dinnerEmailThumb;
    this.dinnerEmailTv = dinnerEmailTv;
    this.dinnerNotfications = dinnerNotfications;
    this.dinnerSms = dinnerSms;
    this.dinnerSmsIcon = dinnerSmsIcon;
    this.dinnerSmsRow = dinnerSmsRow;
    this.dinnerSmsSwitch = dinnerSmsSwitch;
    this.emailPauseLayout = emailPauseLayout;
    this.emailPauseTv = emailPauseTv;
    this.lucnhSmsRow = lucnhSmsRow;
    this.lunchEmailRow = lunchEmailRow;
    this.lunchEmailSwitch = lunchEmailSwitch;
    this.lunchEmailThumb = lunchEmailThumb;
    this.lunchEmailTv = lunchEmailTv;
    this.lunchSms = lunchSms;
    this.lunchSmsIcon = lunchSmsIcon;
    this.lunchSmsSwitch = lunchSmsSwitch;
    this.nsvOtherNotifications = nsvOtherNotifications;
    this.smsPauseLayout = smsPauseLayout;
    this.smsPauseTv = smsPauseTv;
    this.swipeRefresh = swipeRefresh;
    this.weeklyEmailRow = weeklyEmailRow;
    this.weeklyEmailSwitch = weeklyEmailSwitch;
    this.weeklyEmailThumb = weeklyEmailThumb;
    this.weeklyEmailTv = weeklyEmailTv;
  }

  /**
   * Returns the stored root without a lookup; the return type narrows the View declared by
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so root-level
   * layout_ attributes that need a parent are not applied, and the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static ManageOtherNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; passing attachToParent as true requires a
   * non-null parent, because the view is then added with parent.addView.
   */
  @NonNull
  public static ManageOtherNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams from it
    // without attaching the view. Attaching is done separately below, which keeps the return value
    // the inflated root rather than the parent, as bind needs.
    View root = inflater.inflate(R.layout.manage_other_notifications, parent, false);
    if (attachToParent) {
      // Adds the view as the parent's last child, using the LayoutParams built during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the view is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that is already inflated. The argument must be a
   * LinearLayout whose subtree contains all 44 ids, otherwise this method throws. Each lookup
   * calls findViewById on this same root, which searches the root and its descendants.
   */
  @NonNull
  public static ManageOtherNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    @SuppressWarnings("UnnecessaryLocalVariable")
    int id;
    // Lookups run in a fixed order and the first null stops the scan, so only one missing id is
    // reported even when several are absent. Example: if dinner_sms and weekly_email_tv are both
    // missing, the 22 lookups before dinner_sms succeed, the 23rd breaks out with id set to
    // R.id.dinner_sms, and weekly_email_tv is never checked.
    missingId: {
      id = R.id.breakfast_email_row;
      // Each cast assumes the view under this id is the stated class or a subclass of it; a view
      // of another type with the same id throws ClassCastException here, before the null check is
      // reached.
      RelativeLayout breakfastEmailRow = (RelativeLayout) rootView.findViewById(id);
      if (breakfastEmailRow == null) {
        break missingId;
      }

      id = R.id.breakfast_email_switch;
      Switch breakfastEmailSwitch = (Switch) rootView.findViewById(id);
      if (breakfastEmailSwitch == null) {
        break missingId;
      }

      id = R.id.breakfast_email_thumb;
      ImageView breakfastEmailThumb = (ImageView) rootView.findViewById(id);
      if (breakfastEmailThumb == null) {
        break missingId;
      }

      id = R.id.breakfast_email_tv;
      TextView breakfastEmailTv = (TextView) rootView.findViewById(id);
      if (breakfastEmailTv == null) {
        break missingId;
      }

      id = R.id.breakfast_sms;
      TextView breakfastSms = (TextView) rootView.findViewById(id);
      if (breakfastSms == null) {
        break missingId;
      }

      id = R.id.breakfast_sms_icon;
      ImageView breakfastSmsIcon = (ImageView) rootView.findViewById(id);
      if (breakfastSmsIcon == null) {
        break missingId;
      }

      id = R.id.breakfast_sms_row;
      RelativeLayout breakfastSmsRow = (RelativeLayout) rootView.findViewById(id);
      if (breakfastSmsRow == null) {
        break missingId;
      }

      id = R.id.breakfast_sms_switch;
      Switch breakfastSmsSwitch = (Switch) rootView.findViewById(id);
      if (breakfastSmsSwitch == null) {
        break missingId;
      }

      id = R.id.campaigns_email_row;
      RelativeLayout campaignsEmailRow = (RelativeLayout) rootView.findViewById(id);
      if (campaignsEmailRow == null) {
        break missingId;
      }

      id = R.id.campaigns_email_switch;
      Switch campaignsEmailSwitch = (Switch) rootView.findViewById(id);
      if (campaignsEmailSwitch == null) {
        break missingId;
      }

      id = R.id.campaigns_email_thumb;
      ImageView campaignsEmailThumb = (ImageView) rootView.findViewById(id);
      if (campaignsEmailThumb == null) {
        break missingId;
      }

      id = R.id.campaigns_email_tv;
      TextView campaignsEmailTv = (TextView) rootView.findViewById(id);
      if (campaignsEmailTv == null) {
        break missingId;
      }

      id = R.id.campaigns_sms;
      TextView campaignsSms = (TextView) rootView.findViewById(id);
      if (campaignsSms == null) {
        break missingId;
      }

      id = R.id.campaigns_sms_icon;
      ImageView campaignsSmsIcon = (ImageView) rootView.findViewById(id);
      if (campaignsSmsIcon == null) {
        break missingId;
      }

      id = R.id.campaigns_sms_row;
      RelativeLayout campaignsSmsRow = (RelativeLayout) rootView.findViewById(id);
      if (campaignsSmsRow == null) {
        break missingId;
      }

      id = R.id.campaigns_sms_switch;
      Switch campaignsSmsSwitch = (Switch) rootView.findViewById(id);
      if (campaignsSmsSwitch == null) {
        break missingId;
      }

      // The cast requires the custom_toolbar element to be a com.midelix.lib.ui.CustomToolbar or a
      // subclass of it.
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = (CustomToolbar) rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dinner_email_row;
      RelativeLayout dinnerEmailRow = (RelativeLayout) rootView.findViewById(id);
      if (dinnerEmailRow == null) {
        break missingId;
      }

      id = R.id.dinner_email_switch;
      Switch dinnerEmailSwitch = (Switch) rootView.findViewById(id);
      if (dinnerEmailSwitch == null) {
        break missingId;
      }

      id = R.id.dinner_email_thumb;
      ImageView dinnerEmailThumb = (ImageView) rootView.findViewById(id);
      if (dinnerEmailThumb == null) {
        break missingId;
      }

      id = R.id.dinner_email_tv;
      TextView dinnerEmailTv = (TextView) rootView.findViewById(id);
      if (dinnerEmailTv == null) {
        break missingId;
      }

      id = R.id.dinner_notfications;
      LinearLayout dinnerNotfications = (LinearLayout) rootView.findViewById(id);
      if (dinnerNotfications == null) {
        break missingId;
      }

      id = R.id.dinner_sms;
      TextView dinnerSms = (TextView) rootView.findViewById(id);
      if (dinnerSms == null) {
        break missingId;
      }

      id = R.id.dinner_sms_icon;
      ImageView dinnerSmsIcon = (ImageView) rootView.findViewById(id);
      if (dinnerSmsIcon == null) {
        break missingId;
      }

      id = R.id.dinner_sms_row;
      RelativeLayout dinnerSmsRow = (RelativeLayout) rootView.findViewById(id);
      if (dinnerSmsRow == null) {
        break missingId;
      }

      id = R.id.dinner_sms_switch;
      Switch dinnerSmsSwitch = (Switch) rootView.findViewById(id);
      if (dinnerSmsSwitch == null) {
        break missingId;
      }

      id = R.id.email_pause_layout;
      LinearLayout emailPauseLayout = (LinearLayout) rootView.findViewById(id);
      if (emailPauseLayout == null) {
        break missingId;
      }

      id = R.id.email_pause_tv;
      TextView emailPauseTv = (TextView) rootView.findViewById(id);
      if (emailPauseTv == null) {
        break missingId;
      }

      id = R.id.lucnh_sms_row;
      RelativeLayout lucnhSmsRow = (RelativeLayout) rootView.findViewById(id);
      if (lucnhSmsRow == null) {
        break missingId;
      }

      id = R.id.lunch_email_row;
      RelativeLayout lunchEmailRow = (RelativeLayout) rootView.findViewById(id);
      if (lunchEmailRow == null) {
        break missingId;
      }

      id = R.id.lunch_email_switch;
      Switch lunchEmailSwitch = (Switch) rootView.findViewById(id);
      if (lunchEmailSwitch == null) {
        break missingId;
      }

      id = R.id.lunch_email_thumb;
      ImageView lunchEmailThumb = (ImageView) rootView.findViewById(id);
      if (lunchEmailThumb == null) {
        break missingId;
      }

      id = R.id.lunch_email_tv;
      TextView lunchEmailTv = (TextView) rootView.findViewById(id);
      if (lunchEmailTv == null) {
        break missingId;
      }

      id = R.id.lunch_sms;
      TextView lunchSms = (TextView) rootView.findViewById(id);
      if (lunchSms == null) {
        break missingId;
      }

      id = R.id.lunch_sms_icon;
      ImageView lunchSmsIcon = (ImageView) rootView.findViewById(id);
      if (lunchSmsIcon == null) {
        break missingId;
      }

      id = R.id.lunch_sms_switch;
      Switch lunchSmsSwitch = (Switch) rootView.findViewById(id);
      if (lunchSmsSwitch == null) {
        break missingId;
      }

      id = R.id.nsv_other_notifications;
      NestedScrollView nsvOtherNotifications = (NestedScrollView) rootView.findViewById(id);
      if (nsvOtherNotifications == null) {
        break missingId;
      }

      id = R.id.sms_pause_layout;
      LinearLayout smsPauseLayout = (LinearLayout) rootView.findViewById(id);
      if (smsPauseLayout == null) {
        break missingId;
      }

      id = R.id.sms_pause_tv;
      TextView smsPauseTv = (TextView) rootView.findViewById(id);
      if (smsPauseTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.weekly_email_row;
      RelativeLayout weeklyEmailRow = (RelativeLayout) rootView.findViewById(id);
      if (weeklyEmailRow == null) {
        break missingId;
      }

      id = R.id.weekly_email_switch;
      Switch weeklyEmailSwitch = (Switch) rootView.findViewById(id);
      if (weeklyEmailSwitch == null) {
        break missingId;
      }

      id = R.id.weekly_email_thumb;
      ImageView weeklyEmailThumb = (ImageView) rootView.findViewById(id);
      if (weeklyEmailThumb == null) {
        break missingId;
      }

      // This is the last lookup; getting past its null check means all 44 views were found.
      id = R.id.weekly_email_tv;
      TextView weeklyEmailTv = (TextView) rootView.findViewById(id);
      if (weeklyEmailTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout here, after all
      // lookups, so a root of the wrong type whose subtree has every id fails with
      // ClassCastException rather than with the missing-view error.
      return new ManageOtherNotificationsBinding((LinearLayout) rootView, breakfastEmailRow,
          breakfastEmailSwitch, breakfastEmailThumb, breakfastEmailTv, breakfastSms, breakfastSmsIcon,
          breakfastSmsRow, breakfastSmsSwitch, campaignsEmailRow, campaignsEmailSwitch,
          campaignsEmailThumb, campaignsEmailTv, campaignsSms, campaignsSmsIcon, campaignsSmsRow,
          campaignsSmsSwitch, customToolbar, dinnerEmailRow, dinnerEmailSwitch, dinnerEmailThumb,
          dinnerEmailTv, dinnerNotfications, dinnerSms, dinnerSmsIcon, dinnerSmsRow,
          dinnerSmsSwitch, emailPauseLayout, emailPauseTv, lucnhSmsRow, lunchEmailRow,
          lunchEmailSwitch, lunchEmailThumb, lunchEmailTv, lunchSms, lunchSmsIcon, lunchSmsSwitch,
          nsvOtherNotifications, smsPauseLayout, smsPauseTv, swipeRefresh, weeklyEmailRow,
          weeklyEmailSwitch, weeklyEmailThumb, weeklyEmailTv);
    }
    // Runs only after a break, when id holds the first id that was not found. getResourceName
    // turns it into the package:type/entry form, so the message ends with something like
    // id/dinner_sms, which names the element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers are not forced to catch it; concat joins
    // the fixed prefix and the resource name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
