/*
 * Binds a placeholder layout of four plain views under a ConstraintLayout root. inflate creates
 * the tree and passes it to bind, which requires all four ids. bind throws a NullPointerException
 * naming the first missing id.
 */
package com.midelix.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.order.R;

public final class MealPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four fields are typed View, so bind accepts any widget class under these ids. No child
   * lookup can raise ClassCastException; only the root cast can fail.
   */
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
    // attachToRoot is always false so bind receives the ConstraintLayout root. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.meal_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealPlaceholderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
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

      // Checked after image_placeholder and padding_view, so if tv_1 and tv_2 are both absent, the
      // message names tv_1.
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
    // The message carries the full resource name of the id held at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
