/*
 * Binds the views of the membership detail item layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up the tick image and the detail text by id. It builds the binding only when
 * both are found; otherwise it throws a NullPointerException naming the first missing resource.
 * The root must itself be a ConstraintLayout, and it is exposed both through getRoot and as
 * clParentLayout.
 */
package com.midelix.munchonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.munchonlib.R;

public final class MembershipDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root view to this type instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final ImageView ivBlueTick;

  @NonNull
  public final TextView tvDetail;

  private MembershipDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentLayout, @NonNull ImageView ivBlueTick,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.clParentLayout = clParentLayout;
    this.ivBlueTick = ivBlueTick;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params. The view is attached by the
    // addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.membership_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDetailItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root view is not a ConstraintLayout.
    ConstraintLayout clParentLayout = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_blue_tick;
      ImageView ivBlueTick = rootView.findViewById(id);
      if (ivBlueTick == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      return new MembershipDetailItemBinding((ConstraintLayout) rootView, clParentLayout,
          ivBlueTick, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
