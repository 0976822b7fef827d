/*
 * Binds help_cancel_order_dialog, whose CardView root holds an inner ConstraintLayout, two
 * buttons, a cross image and a message. inflate builds the tree and calls bind, which resolves the
 * five children by ID in a fixed order. It stops at the first one not found and throws
 * NullPointerException with that resource name.
 */
package com.midelix.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.R;

public final class HelpCancelOrderDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYesCancel;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final ImageView ivCrossBtn;

  @NonNull
  public final TextView tvMessage;

  private HelpCancelOrderDialogBinding(@NonNull CardView rootView, @NonNull Button btnNo,
      @NonNull Button btnYesCancel, @NonNull ConstraintLayout clParentLayout,
      @NonNull ImageView ivCrossBtn, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYesCancel = btnYesCancel;
    this.clParentLayout = clParentLayout;
    this.ivCrossBtn = ivCrossBtn;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the CardView root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind is handed the CardView rather than
    // the parent.
    View root = inflater.inflate(R.layout.help_cancel_order_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCancelOrderDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was absent.
      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes_cancel;
      Button btnYesCancel = rootView.findViewById(id);
      if (btnYesCancel == null) {
        break missingId;
      }

      // clParentLayout is a child found by ID, not the root. The root is always the CardView
      // passed in.
      id = R.id.cl_parent_layout;
      ConstraintLayout clParentLayout = rootView.findViewById(id);
      if (clParentLayout == null) {
        break missingId;
      }

      id = R.id.iv_cross_btn;
      ImageView ivCrossBtn = rootView.findViewById(id);
      if (ivCrossBtn == null) {
        break missingId;
      }

      // If only tv_message is absent, the four earlier lookups succeed and the exception names
      // tv_message.
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws ClassCastException.
      return new HelpCancelOrderDialogBinding((CardView) rootView, btnNo, btnYesCancel,
          clParentLayout, ivCrossBtn, tvMessage);
    }
    // Builds the exception text from the failed ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
