/*
 * Binds the views of the activity_refer_and_earn layout, whose root is a RelativeLayout, to eight
 * final fields. inflate creates the tree and passes it to bind. bind resolves each of the eight
 * ids in order and either returns a complete instance or throws, naming the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

/**
 * Unlike the two LinearLayout-rooted bindings in this package, the root here is a RelativeLayout,
 * and getRoot returns that narrower type.
 */
public final class ActivityReferAndEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TextView inviteFriendDetail;

  @NonNull
  public final TextView inviteFriendTitle;

  @NonNull
  public final ImageView inviteImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareInviteButton;

  @NonNull
  public final TextView userInviteCode;

  /**
   * Argument order must match the call in bind. buttonText, inviteFriendDetail, inviteFriendTitle
   * and userInviteCode are all TextViews, so a swap would compile and bind the wrong view.
   */
  private ActivityReferAndEarnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonText, @NonNull CustomToolbar customToolbar,
      @NonNull TextView inviteFriendDetail, @NonNull TextView inviteFriendTitle,
      @NonNull ImageView inviteImage, @NonNull ImageView shareIcon,
      @NonNull LinearLayout shareInviteButton, @NonNull TextView userInviteCode) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.customToolbar = customToolbar;
    this.inviteFriendDetail = inviteFriendDetail;
    this.inviteFriendTitle = inviteFriendTitle;
    this.inviteImage = inviteImage;
    this.shareIcon = shareIcon;
    this.shareInviteButton = shareInviteButton;
    this.userInviteCode = userInviteCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root, which bind casts to
    // RelativeLayout. Attaching by hand follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refer_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in field order and stop at the first null. With share_icon missing, the
   * first five succeed and the sixth breaks out with id equal to R.id.share_icon;
   * share_invite_button and user_invite_code are never checked.
   */
  @NonNull
  public static ActivityReferAndEarnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.invite_friend_detail;
      TextView inviteFriendDetail = rootView.findViewById(id);
      if (inviteFriendDetail == null) {
        break missingId;
      }

      id = R.id.invite_friend_title;
      TextView inviteFriendTitle = rootView.findViewById(id);
      if (inviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.invite_image;
      ImageView inviteImage = rootView.findViewById(id);
      if (inviteImage == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_invite_button;
      LinearLayout shareInviteButton = rootView.findViewById(id);
      if (shareInviteButton == null) {
        break missingId;
      }

      id = R.id.user_invite_code;
      TextView userInviteCode = rootView.findViewById(id);
      if (userInviteCode == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, not the
      // missing-view error.
      return new ActivityReferAndEarnBinding((RelativeLayout) rootView, buttonText, customToolbar,
          inviteFriendDetail, inviteFriendTitle, inviteImage, shareIcon, shareInviteButton,
          userInviteCode);
    }
    // Converts the saved id to its full resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
