/*
 * Binds the favourite_message_dialog layout, a LinearLayout root with a message and a title text
 * view. inflate always ends in bind, which looks up the message before the title. If either is
 * absent, bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null field.
 */
package com.midelix.munchonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.munchonlib.R;

public final class FavouriteMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView favouriteMealMessage;

  @NonNull
  public final TextView favouriteMealTitle;

  private FavouriteMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView favouriteMealMessage, @NonNull TextView favouriteMealTitle) {
    this.rootView = rootView;
    this.favouriteMealMessage = favouriteMealMessage;
    this.favouriteMealTitle = favouriteMealTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; the addView below runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.favourite_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteMessageDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.favouriteMealMessage;
      TextView favouriteMealMessage = rootView.findViewById(id);
      if (favouriteMealMessage == null) {
        break missingId;
      }

      id = R.id.favouriteMealTitle;
      TextView favouriteMealTitle = rootView.findViewById(id);
      if (favouriteMealTitle == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise the cast throws ClassCastException even
      // though both lookups succeeded.
      return new FavouriteMessageDialogBinding((LinearLayout) rootView, favouriteMealMessage,
          favouriteMealTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
