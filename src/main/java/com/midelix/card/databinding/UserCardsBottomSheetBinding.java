/*
 * Binds the user_cards_bottom_sheet layout, rooted at a LinearLayout, to three children: a
 * TextView, a RecyclerView and a ShimmerFrameLayout from the Facebook Shimmer library. Callers
 * either go through one of the inflate overloads or bind an existing tree, and both routes end in
 * bind. bind returns only once every child is found; otherwise it throws naming the first missing
 * id.
 */
package com.midelix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midelix.card.R;

public final class UserCardsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewCard;

  @NonNull
  public final RecyclerView userCardsList;

  @NonNull
  public final ShimmerFrameLayout userCardsShimmer;

  private UserCardsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView addNewCard,
      @NonNull RecyclerView userCardsList, @NonNull ShimmerFrameLayout userCardsShimmer) {
    this.rootView = rootView;
    this.addNewCard = addNewCard;
    this.userCardsList = userCardsList;
    this.userCardsShimmer = userCardsShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_cards_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardsBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The three ids must match the resource exactly as written, including their mixed underscore
    // and camel-case forms; the first one not found leaves its value in id and ends the block.
    missingId: {
      id = R.id.add_new_card;
      TextView addNewCard = rootView.findViewById(id);
      if (addNewCard == null) {
        break missingId;
      }

      id = R.id.user_cards_list;
      RecyclerView userCardsList = rootView.findViewById(id);
      if (userCardsList == null) {
        break missingId;
      }

      id = R.id.userCardsShimmer;
      ShimmerFrameLayout userCardsShimmer = rootView.findViewById(id);
      if (userCardsShimmer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new UserCardsBottomSheetBinding((LinearLayout) rootView, addNewCard, userCardsList,
          userCardsShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
