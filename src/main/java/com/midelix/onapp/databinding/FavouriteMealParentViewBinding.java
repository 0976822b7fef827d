/*
 * Wraps the favourite_meal_parent_view layout, whose root must be a ConstraintLayout. Either
 * inflate overload builds the view tree and passes it to bind, which finds the recycler view and
 * the title by id and keeps them in final fields. Callers then use these fields instead of calling
 * findViewById again, and use getRoot as the view to display.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class FavouriteMealParentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favouriteMealRecyclerview;

  @NonNull
  public final TextView title;

  private FavouriteMealParentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favouriteMealRecyclerview, @NonNull TextView title) {
    this.rootView = rootView;
    this.favouriteMealRecyclerview = favouriteMealRecyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteMealParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteMealParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still take layout params from the
    // parent while adding the view is left to the next step; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.favourite_meal_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteMealParentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor call to the throw. id always holds the id
    // tried last, so the message names the first missing view: a missing title gives a name ending
    // in id/title.
    missingId: {
      id = R.id.favourite_meal_recyclerview;
      RecyclerView favouriteMealRecyclerview = rootView.findViewById(id);
      if (favouriteMealRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FavouriteMealParentViewBinding((ConstraintLayout) rootView,
          favouriteMealRecyclerview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
