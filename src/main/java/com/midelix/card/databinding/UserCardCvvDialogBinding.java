/*
 * Binds the user_card_cvv_dialog layout, whose root is a ConstraintLayout, to ten typed child-view
 * fields. inflate builds the view tree from the resource, optionally adds it to a parent, and
 * passes it to bind; bind is also the entry point for an already-inflated tree. bind resolves each
 * child id in turn and constructs the object only when all ten are found, so a caller holding an
 * instance can use any field without null checks.
 */
package com.midelix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.card.R;

public final class UserCardCvvDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardExpiryDate;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView cvvErrorMessage;

  @NonNull
  public final Button cvvSubmitButton;

  @NonNull
  public final EditText cvvText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView last4Didits;

  @NonNull
  public final TextView textView6;

  private UserCardCvvDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardExpiryDate, @NonNull ImageView cardType,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView cvvErrorMessage,
      @NonNull Button cvvSubmitButton, @NonNull EditText cvvText, @NonNull TextView errorMessage,
      @NonNull ImageView imageView7, @NonNull TextView last4Didits, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cardExpiryDate = cardExpiryDate;
    this.cardType = cardType;
    this.constraintLayout = constraintLayout;
    this.cvvErrorMessage = cvvErrorMessage;
    this.cvvSubmitButton = cvvSubmitButton;
    this.cvvText = cvvText;
    this.errorMessage = errorMessage;
    this.imageView7 = imageView7;
    this.last4Didits = last4Didits;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardCvvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardCvvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching happens below and needs parent to be
    // non-null when attachToParent is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_card_cvv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardCvvDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup so that, on the first null, the code after the block can
    // turn it into a resource name; later ids are not checked once one is missing. For example, if
    // cvvText is absent, the five lookups before it succeed and the message names cvvText.
    missingId: {
      id = R.id.cardExpiryDate;
      TextView cardExpiryDate = rootView.findViewById(id);
      if (cardExpiryDate == null) {
        break missingId;
      }

      id = R.id.cardType;
      ImageView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvvErrorMessage;
      TextView cvvErrorMessage = rootView.findViewById(id);
      if (cvvErrorMessage == null) {
        break missingId;
      }

      id = R.id.cvvSubmitButton;
      Button cvvSubmitButton = rootView.findViewById(id);
      if (cvvSubmitButton == null) {
        break missingId;
      }

      id = R.id.cvvText;
      EditText cvvText = rootView.findViewById(id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.last4Didits;
      TextView last4Didits = rootView.findViewById(id);
      if (last4Didits == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or the cast throws ClassCastException; this is
      // separate from the constraintLayout field, which comes from its own findViewById lookup.
      return new UserCardCvvDialogBinding((ConstraintLayout) rootView, cardExpiryDate, cardType,
          constraintLayout, cvvErrorMessage, cvvSubmitButton, cvvText, errorMessage, imageView7,
          last4Didits, textView6);
    }
    // getResourceName gives the full package:type/entry name for the id, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
