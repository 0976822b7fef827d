/*
 * Binds the meal_placeholder layout: a ConstraintLayout root with four required children,
 * image_placeholder, padding_view, tv_1 and tv_2, all held as plain View references. inflate feeds
 * the new root to bind, which checks the four ids in that order and throws on the first one
 * findViewById cannot find. No child is cast, so bind checks only that these ids are present; the
 * root's type is enforced by the cast in the constructor call.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class MealPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imagePlaceholder;

  @NonNull
  public final View paddingView;

  @NonNull
  public final View tv1;

  @NonNull
  public final View tv2;

  private MealPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imagePlaceholder, @NonNull View paddingView, @NonNull View tv1,
      @NonNull View tv2) {
    this.rootView = rootView;
    this.imagePlaceholder = imagePlaceholder;
    this.paddingView = paddingView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters without attaching; addView attaches only when asked,
    // and parent must be non-null then.
    View root = inflater.inflate(R.layout.meal_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_placeholder;
      View imagePlaceholder = rootView.findViewById(id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.padding_view;
      View paddingView = rootView.findViewById(id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      View tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      View tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new MealPlaceholderBinding((ConstraintLayout) rootView, imagePlaceholder, paddingView,
          tv1, tv2);
    }
    // id still holds the last id tried; for example, if tv_1 is absent the message names tv_1, and
    // tv_2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
