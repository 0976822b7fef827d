/*
 * Wraps the inactive_home_top_bar layout in a ViewBinding that holds typed references to its
 * views, so callers use fields instead of repeated findViewById calls. A caller either inflates
 * the layout through one of the inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by id, stops at the first one
 * that is absent, and throws with that id's resource name. Otherwise it builds an instance whose
 * fields are final from construction on.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class InactiveHomeTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountSetting1;

  @NonNull
  public final ImageView companyArrow1;

  @NonNull
  public final LinearLayout companyInfo1;

  @NonNull
  public final ImageView companyMarker1;

  @NonNull
  public final TextView companyName1;

  @NonNull
  public final RelativeLayout headerLayout1;

  @NonNull
  public final Button inviteButton2;

  private InactiveHomeTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountSetting1, @NonNull ImageView companyArrow1,
      @NonNull LinearLayout companyInfo1, @NonNull ImageView companyMarker1,
      @NonNull TextView companyName1, @NonNull RelativeLayout headerLayout1,
      @NonNull Button inviteButton2) {
    this.rootView = rootView;
    this.accountSetting1 = accountSetting1;
    this.companyArrow1 = companyArrow1;
    this.companyInfo1 = companyInfo1;
    this.companyMarker1 = companyMarker1;
    this.companyName1 = companyName1;
    this.headerLayout1 = headerLayout1;
    this.inviteButton2 = inviteButton2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, while parent still supplies layout parameters
    // for the root. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.inactive_home_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveHomeTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id set
    // to the missing view for the message after the block.
    missingId: {
      id = R.id.account_setting_1;
      ImageView accountSetting1 = (ImageView) rootView.findViewById(id);
      if (accountSetting1 == null) {
        break missingId;
      }

      id = R.id.company_arrow_1;
      ImageView companyArrow1 = (ImageView) rootView.findViewById(id);
      if (companyArrow1 == null) {
        break missingId;
      }

      id = R.id.company_info_1;
      LinearLayout companyInfo1 = (LinearLayout) rootView.findViewById(id);
      if (companyInfo1 == null) {
        break missingId;
      }

      id = R.id.company_marker_1;
      ImageView companyMarker1 = (ImageView) rootView.findViewById(id);
      if (companyMarker1 == null) {
        break missingId;
      }

      id = R.id.company_name_1;
      TextView companyName1 = (TextView) rootView.findViewById(id);
      if (companyName1 == null) {
        break missingId;
      }

      // The header is the root itself, so it needs no lookup or null check; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout headerLayout1 = (RelativeLayout) rootView;

      id = R.id.invite_button_2;
      Button inviteButton2 = (Button) rootView.findViewById(id);
      if (inviteButton2 == null) {
        break missingId;
      }

      return new InactiveHomeTopBarBinding((RelativeLayout) rootView, accountSetting1, companyArrow1,
          companyInfo1, companyMarker1, companyName1, headerLayout1, inviteButton2);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
