/*
 * Binds the search_restaurant_itemview resource, a LinearLayout root, to its divider and title
 * views. inflate builds the tree and, when asked, adds it to the parent. bind then finds the
 * divider and the title in that order. It either builds the binding or throws naming the first id
 * not found.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class SearchRestaurantItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so only generic View operations such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView searchRestaurantItemTitle;

  private SearchRestaurantItemviewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView searchRestaurantItemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchRestaurantItemTitle = searchRestaurantItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRestaurantItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRestaurantItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayout root itself; a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.search_restaurant_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRestaurantItemviewBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // If the title is present but the divider is not, the exception names divider, as it is
    // checked first, and the title is never looked up in that case.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_restaurant_item_title;
      TextView searchRestaurantItemTitle = rootView.findViewById(id);
      if (searchRestaurantItemTitle == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast to succeed.
      return new SearchRestaurantItemviewBinding((LinearLayout) rootView, divider,
          searchRestaurantItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
