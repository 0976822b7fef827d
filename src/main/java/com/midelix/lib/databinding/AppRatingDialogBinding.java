/*
 * Wraps app_rating_dialog in typed fields: two buttons, two text views and an icon under a
 * LinearLayout root. inflate creates the view tree and hands its root to bind, which looks up the
 * five children by ID in a fixed order. It either returns a binding with every field non-null or
 * throws NullPointerException naming the first absent ID.
 */
package com.midelix.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.R;

public final class AppRatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appRatingCancelButton;

  @NonNull
  public final TextView appRatingDesc;

  @NonNull
  public final ImageView appRatingIcon;

  @NonNull
  public final Button appRatingSubmitButton;

  @NonNull
  public final TextView appRatingTitle;

  private AppRatingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button appRatingCancelButton, @NonNull TextView appRatingDesc,
      @NonNull ImageView appRatingIcon, @NonNull Button appRatingSubmitButton,
      @NonNull TextView appRatingTitle) {
    this.rootView = rootView;
    this.appRatingCancelButton = appRatingCancelButton;
    this.appRatingDesc = appRatingDesc;
    this.appRatingIcon = appRatingIcon;
    this.appRatingSubmitButton = appRatingSubmitButton;
    this.appRatingTitle = appRatingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because the root must be added by hand
    // below. That way bind sees the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.app_rating_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRatingDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // id always holds the last ID tried, so the code after the block knows which lookup failed.
      id = R.id.app_rating_cancel_button;
      Button appRatingCancelButton = rootView.findViewById(id);
      if (appRatingCancelButton == null) {
        break missingId;
      }

      // For example, if app_rating_desc is absent, the cancel button is still found, id becomes
      // app_rating_desc and the block is left. The icon, submit and title lookups never run, and
      // the message names app_rating_desc.
      id = R.id.app_rating_desc;
      TextView appRatingDesc = rootView.findViewById(id);
      if (appRatingDesc == null) {
        break missingId;
      }

      id = R.id.app_rating_icon;
      ImageView appRatingIcon = rootView.findViewById(id);
      if (appRatingIcon == null) {
        break missingId;
      }

      id = R.id.app_rating_submit_button;
      Button appRatingSubmitButton = rootView.findViewById(id);
      if (appRatingSubmitButton == null) {
        break missingId;
      }

      id = R.id.app_rating_title;
      TextView appRatingTitle = rootView.findViewById(id);
      if (appRatingTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AppRatingDialogBinding((LinearLayout) rootView, appRatingCancelButton,
          appRatingDesc, appRatingIcon, appRatingSubmitButton, appRatingTitle);
    }
    // Builds the error text from the resource name of the failed ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
