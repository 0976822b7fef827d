/*
 * Holds direct references to the views of the activity_manage_notification layout, so callers can
 * read and change them without repeated lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves 32 ids one after another. It either returns an instance with every field filled or
 * throws on the first id it cannot find, so an instance never holds a null view. After
 * construction the object only hands out the references it captured and does no further lookups.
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
 * Every public field is final and set once by the private constructor, so the references stay tied
 * to the tree that was passed to bind. To get the views of a fresh layout, create a new instance
 * through inflate or bind.
 */
public final class ActivityManageNotificationBinding implements ViewBinding {
  /**
   * The root is kept private and typed as LinearLayout because bind casts the given view to that
   * type. getRoot, required by the ViewBinding interface, is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is non-null by construction, because bind throws instead of
   * calling the constructor when the matching id is absent.
   */
  @NonNull
  public final ImageView blueSnoozeArrow;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final ImageView menuArrow;

  @NonNull
  public final ImageView menuThumb;

  @NonNull
  public final TextView menuTime;

  @NonNull
  public final RelativeLayout menuTimeRow;

  @NonNull
  public final TextView menuTv;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final NestedScrollView nsvManageNotifications;

  @NonNull
  public final ImageView otherArrow;

  @NonNull
  public final RelativeLayout otherNotificationRow;

  @NonNull
  public final ImageView otherThumb;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final ImageView pushNotificationIcon;

  @NonNull
  public final RelativeLayout pushNotificationRow;

  @NonNull
  public final RelativeLayout remindMeRow;

  @NonNull
  public final TextView remindMsg;

  @NonNull
  public final Switch remindSwitch;

  @NonNull
  public final ImageView remindThumb;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final RelativeLayout smsRow;

  @NonNull
  public final Switch smsSwitch;

  @NonNull
  public final ImageView smsThumb;

  @NonNull
  public final TextView smsTv;

  @NonNull
  public final RelativeLayout snoozeRow;

  @NonNull
  public final Switch snoozeSwitch;

  @NonNull
  public final ImageView snoozeThumb;

  @NonNull
  public final LinearLayout snoozeTimeLayout;

  @NonNull
  public final TextView snoozeTimeTv;

  @NonNull
  public final TextView snoozeTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only way in. Argument order must match the call at the end of bind
   * exactly. Many parameters share a type (ImageView, TextView, RelativeLayout, Switch), so a
   * swapped pair would still compile while wiring a field to the wrong view.
   */
  private ActivityManageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blueSnoozeArrow, @NonNull CustomToolbar customToolbar,
      @NonNull ImageView menuArrow, @NonNull ImageView menuThumb, @NonNull TextView menuTime,
      @NonNull RelativeLayout menuTimeRow, @NonNull TextView menuTv,
      @NonNull Switch notificationSwitch, @NonNull TextView notificationTv,
      @NonNull NestedScrollView nsvManageNotifications, @NonNull ImageView otherArrow,
      @NonNull RelativeLayout otherNotificationRow, @NonNull ImageView otherThumb,
      @NonNull TextView otherTv, @NonNull ImageView pushNotificationIcon,
      @NonNull RelativeLayout pushNotificationRow, @NonNull RelativeLayout remindMeRow,
      @NonNull TextView remindMsg, @NonNull Switch remindSwitch, @NonNull ImageView remindThumb,
      @NonNull TextView remindTv, @NonNull RelativeLayout smsRow, @NonNull Switch smsSwitch,
      @NonNull ImageView smsThumb, @NonNull TextView smsTv, @NonNull RelativeLayout snoozeRow,
      @NonNull Switch snoozeSwitch, @NonNull ImageView snoozeThumb,
      @NonNull LinearLayout snoozeTimeLayout, @NonNull TextView snoozeTimeTv,
      @NonNull TextView snoozeTv, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.blueSnoozeArrow = blueSnoozeArrow;
    this.customToolbar = customToolbar;
    this.menuArrow = menuArrow;
    this.menuThumb = menuThumb;
    this.menuTime = menuTime;
    this.menuTimeRow = menuTimeRow;
    this.menuTv = menuTv;
    this.notificationSwitch = notificationSwitch;
    this.notificationTv = notificationTv;
    this.nsvManageNotifications = nsvManageNotifications;
    this.otherArrow = otherArrow;
    this.otherNotificationRow = otherNotificationRow;
    this.otherThumb = otherThumb;
    this.otherTv = otherTv;
    this.pushNotificationIcon = pushNotificationIcon;
    this.pushNotificationRow = pushNotificationRow;
    this.remindMeRow = remindMeRow;
    this.remindMsg = remindMsg;
    this.remindSwitch = remindSwitch;
    this.remindThumb = remindThumb;
    this.remindTv = remindTv;
    this.smsRow = smsRow;
    this.smsSwitch = smsSwitch;
    this.smsThumb = smsThumb;
    this.smsTv = smsTv;
    this.snoozeRow = snoozeRow;
    this.snoozeSwitch = snoozeSwitch;
    this.snoozeThumb = snoozeThumb;
    this.snoozeTimeLayout = snoozeTimeLayout;
    this.snoozeTimeTv = snoozeTimeTv;
    this.snoozeTv = snoozeTv;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the top of the inflated layout, which
   * an activity can pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from that parent's type
   * even when the root is not attached. If attachToParent is true, parent must be non-null or the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. That
    // way inflate returns the layout's own root rather than the parent, and the root is what bind
    // searches and casts.
    View root = inflater.inflate(R.layout.activity_manage_notification, parent, false);
    // Attaching happens before bind, so if a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls findViewById on rootView, which searches it and its descendants, for each required id in
   * field order, and stops at the first miss. For example, if menu_arrow were absent,
   * blue_snooze_arrow and custom_toolbar would be found, the third lookup would break out, and no
   * later id would be checked. Only that one name is reported even if several are missing.
   */
  @NonNull
  public static ActivityManageNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Every path through this block either returns or breaks, so reaching the code after it means
    // id holds the id of the view that was not found.
    missingId: {
      id = R.id.blue_snooze_arrow;
      ImageView blueSnoozeArrow = rootView.findViewById(id);
      if (blueSnoozeArrow == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.menu_arrow;
      ImageView menuArrow = rootView.findViewById(id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menu_thumb;
      ImageView menuThumb = rootView.findViewById(id);
      if (menuThumb == null) {
        break missingId;
      }

      id = R.id.menu_time;
      TextView menuTime = rootView.findViewById(id);
      if (menuTime == null) {
        break missingId;
      }

      id = R.id.menu_time_row;
      RelativeLayout menuTimeRow = rootView.findViewById(id);
      if (menuTimeRow == null) {
        break missingId;
      }

      id = R.id.menu_tv;
      TextView menuTv = rootView.findViewById(id);
      if (menuTv == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      Switch notificationSwitch = rootView.findViewById(id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = rootView.findViewById(id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.nsv_manage_notifications;
      NestedScrollView nsvManageNotifications = rootView.findViewById(id);
      if (nsvManageNotifications == null) {
        break missingId;
      }

      id = R.id.other_arrow;
      ImageView otherArrow = rootView.findViewById(id);
      if (otherArrow == null) {
        break missingId;
      }

      id = R.id.other_notification_row;
      RelativeLayout otherNotificationRow = rootView.findViewById(id);
      if (otherNotificationRow == null) {
        break missingId;
      }

      id = R.id.other_thumb;
      ImageView otherThumb = rootView.findViewById(id);
      if (otherThumb == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.push_notification_icon;
      ImageView pushNotificationIcon = rootView.findViewById(id);
      if (pushNotificationIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_row;
      RelativeLayout pushNotificationRow = rootView.findViewById(id);
      if (pushNotificationRow == null) {
        break missingId;
      }

      id = R.id.remind_me_row;
      RelativeLayout remindMeRow = rootView.findViewById(id);
      if (remindMeRow == null) {
        break missingId;
      }

      id = R.id.remind_msg;
      TextView remindMsg = rootView.findViewById(id);
      if (remindMsg == null) {
        break missingId;
      }

      id = R.id.remind_switch;
      Switch remindSwitch = rootView.findViewById(id);
      if (remindSwitch == null) {
        break missingId;
      }

      id = R.id.remind_thumb;
      ImageView remindThumb = rootView.findViewById(id);
      if (remindThumb == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = rootView.findViewById(id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.sms_row;
      RelativeLayout smsRow = rootView.findViewById(id);
      if (smsRow == null) {
        break missingId;
      }

      id = R.id.sms_switch;
      Switch smsSwitch = rootView.findViewById(id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.sms_thumb;
      ImageView smsThumb = rootView.findViewById(id);
      if (smsThumb == null) {
        break missingId;
      }

      id = R.id.sms_tv;
      TextView smsTv = rootView.findViewById(id);
      if (smsTv == null) {
        break missingId;
      }

      id = R.id.snooze_row;
      RelativeLayout snoozeRow = rootView.findViewById(id);
      if (snoozeRow == null) {
        break missingId;
      }

      id = R.id.snooze_switch;
      Switch snoozeSwitch = rootView.findViewById(id);
      if (snoozeSwitch == null) {
        break missingId;
      }

      id = R.id.snooze_thumb;
      ImageView snoozeThumb = rootView.findViewById(id);
      if (snoozeThumb == null) {
        break missingId;
      }

      id = R.id.snooze_time_layout;
      LinearLayout snoozeTimeLayout = rootView.findViewById(id);
      if (snoozeTimeLayout == null) {
        break missingId;
      }

      id = R.id.snooze_time_tv;
      TextView snoozeTimeTv = rootView.findViewById(id);
      if (snoozeTimeTv == null) {
        break missingId;
      }

      id = R.id.snooze_tv;
      TextView snoozeTv = rootView.findViewById(id);
      if (snoozeTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reaching here means all 32 lookups succeeded. The cast assumes the tree's root is a
      // LinearLayout; any other root type fails with a ClassCastException instead of the
      // missing-view error.
      return new ActivityManageNotificationBinding((LinearLayout) rootView, blueSnoozeArrow,
          customToolbar, menuArrow, menuThumb, menuTime, menuTimeRow, menuTv, notificationSwitch,
          notificationTv, nsvManageNotifications, otherArrow, otherNotificationRow, otherThumb,
          otherTv, pushNotificationIcon, pushNotificationRow, remindMeRow, remindMsg, remindSwitch,
          remindThumb, remindTv, smsRow, smsSwitch, smsThumb, smsTv, snoozeRow, snoozeSwitch,
          snoozeThumb, snoozeTimeLayout, snoozeTimeTv, snoozeTv, swipeRefresh);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry,
    // ending in id/menu_arrow in the example above, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's result and on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
