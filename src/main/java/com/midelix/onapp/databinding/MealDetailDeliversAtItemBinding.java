/*
 * Binds the meal_detail_delivers_at_item layout, whose ConstraintLayout root holds one required
 * TextView, deliver_at_time. The inflate overloads inflate the layout and hand the result to bind,
 * which finds that child or throws with its resource name.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class MealDetailDeliversAtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliverAtTime;

  @NonNull
  public final ConstraintLayout deliverAtTimeParent;

  private MealDetailDeliversAtItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliverAtTime, @NonNull ConstraintLayout deliverAtTimeParent) {
    this.rootView = rootView;
    this.deliverAtTime = deliverAtTime;
    this.deliverAtTimeParent = deliverAtTimeParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealDetailDeliversAtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealDetailDeliversAtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but the inflater never attaches to it; addView does that
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.meal_detail_delivers_at_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealDetailDeliversAtItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliver_at_time;
      TextView deliverAtTime = (TextView) rootView.findViewById(id);
      if (deliverAtTime == null) {
        break missingId;
      }

      // deliverAtTimeParent is the root cast again, so it and rootView refer to the same view.
      ConstraintLayout deliverAtTimeParent = (ConstraintLayout) rootView;

      return new MealDetailDeliversAtItemBinding((ConstraintLayout) rootView, deliverAtTime,
          deliverAtTimeParent);
    }
    // Reached only when deliver_at_time is absent, since that is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
