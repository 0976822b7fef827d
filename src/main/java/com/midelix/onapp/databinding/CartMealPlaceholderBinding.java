/*
 * Binds the cart_meal_placeholder layout: a ConstraintLayout root and three children found by ID.
 * The children are stored as plain View, so any widget type under those IDs is accepted. Inflation
 * and binding follow the same sequence as the other bindings: inflate detached, optionally attach,
 * then look up the children. A missing child causes a throw with the resource name of the first
 * missing ID.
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

public final class CartMealPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, like tv1 and tv2, so callers that need a specific widget API must cast.
   */
  @NonNull
  public final View textView8;

  @NonNull
  public final View tv1;

  @NonNull
  public final View tv2;

  private CartMealPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View textView8,
      @NonNull View tv1, @NonNull View tv2) {
    this.rootView = rootView;
    this.textView8 = textView8;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartMealPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMealPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_meal_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMealPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textView8;
      View textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The layout IDs tv_1 and tv_2 map to the fields tv1 and tv2 without underscores.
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

      // Reached only when textView8, tv_1 and tv_2 were all found; the root must still be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new CartMealPlaceholderBinding((ConstraintLayout) rootView, textView8, tv1, tv2);
    }
    // id still holds whichever of the three IDs came back null first, checked in the order
    // textView8, tv_1, tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
