/*
 * Binds the add_promo_code_dialog layout, rooted in a ConstraintLayout, and exposes seven child
 * views: a button, a RelativeLayout, two image views, two text views and an EditText. inflate
 * always delegates to bind, and bind can also be called directly on a view tree inflated
 * elsewhere. bind resolves each view by ID in turn and throws a NullPointerException naming the
 * first ID it cannot find, so it never returns a partly filled binding.
 */
package com.midelix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.pro.R;

public final class AddPromoCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addPromoButton;

  @NonNull
  public final RelativeLayout addPromoCodeFromPromoDialog;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView promoAddedText;

  @NonNull
  public final ImageView promoAddedTick;

  @NonNull
  public final TextView promoCodeDialogTitle;

  /**
   * Because this field is typed as EditText, the view with this ID must be an EditText or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText promoCodeFromPromoDialog;

  private AddPromoCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addPromoButton, @NonNull RelativeLayout addPromoCodeFromPromoDialog,
      @NonNull ImageView imageView3, @NonNull TextView promoAddedText,
      @NonNull ImageView promoAddedTick, @NonNull TextView promoCodeDialogTitle,
      @NonNull EditText promoCodeFromPromoDialog) {
    this.rootView = rootView;
    this.addPromoButton = addPromoButton;
    this.addPromoCodeFromPromoDialog = addPromoCodeFromPromoDialog;
    this.imageView3 = imageView3;
    this.promoAddedText = promoAddedText;
    this.promoAddedTick = promoAddedTick;
    this.promoCodeDialogTitle = promoCodeDialogTitle;
    this.promoCodeFromPromoDialog = promoCodeFromPromoDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-derived layout params, and the caller decides where
    // to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for the root. Attaching is
    // done separately so that inflate returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.add_promo_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPromoCodeDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the ID that failed; the
    // message is built from that value after the block.
    missingId: {
      id = R.id.add_promo_button;
      Button addPromoButton = rootView.findViewById(id);
      if (addPromoButton == null) {
        break missingId;
      }

      id = R.id.add_promo_code_from_promo_dialog;
      RelativeLayout addPromoCodeFromPromoDialog = rootView.findViewById(id);
      if (addPromoCodeFromPromoDialog == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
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

      id = R.id.promo_code_dialog_title;
      TextView promoCodeDialogTitle = rootView.findViewById(id);
      if (promoCodeDialogTitle == null) {
        break missingId;
      }

      id = R.id.promo_code_from_promo_dialog;
      EditText promoCodeFromPromoDialog = rootView.findViewById(id);
      if (promoCodeFromPromoDialog == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AddPromoCodeDialogBinding((ConstraintLayout) rootView, addPromoButton,
          addPromoCodeFromPromoDialog, imageView3, promoAddedText, promoAddedTick,
          promoCodeDialogTitle, promoCodeFromPromoDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
