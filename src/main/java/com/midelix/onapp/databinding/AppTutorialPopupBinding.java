/*
 * Binds an app_tutorial_popup tree whose ConstraintLayout root is exposed twice, through getRoot
 * and through appTutorialContainer. bind takes the root as the container without any lookup, then
 * finds six child views by id in a fixed order and throws on the first one that is absent. inflate
 * builds the tree and calls bind, and the constructor only stores the references.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class AppTutorialPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than by id.
   */
  @NonNull
  public final ConstraintLayout appTutorialContainer;

  @NonNull
  public final TextView appTutorialHeader;

  @NonNull
  public final TextView appTutorialMessage;

  @NonNull
  public final TextView appTutorialNextBtn;

  @NonNull
  public final TextView appTutorialSkipBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView10;

  private AppTutorialPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appTutorialContainer, @NonNull TextView appTutorialHeader,
      @NonNull TextView appTutorialMessage, @NonNull TextView appTutorialNextBtn,
      @NonNull TextView appTutorialSkipBtn, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.appTutorialContainer = appTutorialContainer;
    this.appTutorialHeader = appTutorialHeader;
    this.appTutorialMessage = appTutorialMessage;
    this.appTutorialNextBtn = appTutorialNextBtn;
    this.appTutorialSkipBtn = appTutorialSkipBtn;
    this.constraintLayout3 = constraintLayout3;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTutorialPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container-specific layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTutorialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root, not parent, as the value bind receives;
    // attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.app_tutorial_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTutorialPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a ConstraintLayout fails here
      // with ClassCastException. The missing-id path needs id to be set, and the header lookup
      // sets it before any break can happen.
      ConstraintLayout appTutorialContainer = (ConstraintLayout) rootView;

      id = R.id.appTutorialHeader;
      TextView appTutorialHeader = rootView.findViewById(id);
      if (appTutorialHeader == null) {
        break missingId;
      }

      id = R.id.appTutorialMessage;
      TextView appTutorialMessage = rootView.findViewById(id);
      if (appTutorialMessage == null) {
        break missingId;
      }

      id = R.id.appTutorialNextBtn;
      TextView appTutorialNextBtn = rootView.findViewById(id);
      if (appTutorialNextBtn == null) {
        break missingId;
      }

      id = R.id.appTutorialSkipBtn;
      TextView appTutorialSkipBtn = rootView.findViewById(id);
      if (appTutorialSkipBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      // rootView is cast again and stored both as the root and as appTutorialContainer, so the two
      // fields refer to one view.
      return new AppTutorialPopupBinding((ConstraintLayout) rootView, appTutorialContainer,
          appTutorialHeader, appTutorialMessage, appTutorialNextBtn, appTutorialSkipBtn,
          constraintLayout3, imageView10);
    }
    // For example, a tree without imageView10 reaches this point with id equal to
    // R.id.imageView10, and the message ends with a name of the form package:id/imageView10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
