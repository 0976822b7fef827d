/*
 * Binds the user suggestion popup layout, a CardView root holding a close image, a progress bar, a
 * submit button and a text field. inflate builds the view tree and hands it to bind. bind resolves
 * each child by id in declaration order and fails fast with the name of the first missing id, so a
 * returned binding has every field present.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class UserSuggestionPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText userSuggestion;

  private UserSuggestionPopupBinding(@NonNull CardView rootView, @NonNull ImageView crossBtn,
      @NonNull ProgressBar progressBar, @NonNull Button submitBtn,
      @NonNull EditText userSuggestion) {
    this.rootView = rootView;
    this.crossBtn = crossBtn;
    this.progressBar = progressBar;
    this.submitBtn = submitBtn;
    this.userSuggestion = userSuggestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSuggestionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params,
    // and the card is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSuggestionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_suggestion_popup, parent, false);
    // Attaching is separate from inflating, so a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSuggestionPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crossBtn;
      ImageView crossBtn = rootView.findViewById(id);
      if (crossBtn == null) {
        break missingId;
      }

      // This id comes from the com.midelix.pro R class, not this app's. The layout must use that id
      // for the progress bar, or the lookup returns null and bind throws.
      id = com.midelix.pro.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.user_suggestion;
      EditText userSuggestion = rootView.findViewById(id);
      if (userSuggestion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView, which getRoot's return type depends on.
      return new UserSuggestionPopupBinding((CardView) rootView, crossBtn, progressBar, submitBtn,
          userSuggestion);
    }
    // Only reached through a break, when id holds the missing view's id. For example, a missing
    // submitBtn gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
