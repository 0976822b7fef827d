/*
 * Binds the user_cards_placeholder layout, a RelativeLayout root with three children. Their ids,
 * card_dots, card_last_4 and card_thumb, are the same ones MenuDetailCardItemLayoutBinding looks
 * up, without default_indicator. inflate creates the view tree and delegates to bind, which finds
 * each child and constructs the instance only if none is missing.
 */
package com.midelix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.card.R;

public final class UserCardsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardDots;

  @NonNull
  public final TextView cardLast4;

  @NonNull
  public final ImageView cardThumb;

  private UserCardsPlaceholderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardDots,
      @NonNull TextView cardLast4, @NonNull ImageView cardThumb) {
    this.rootView = rootView;
    this.cardDots = cardDots;
    this.cardLast4 = cardLast4;
    this.cardThumb = cardThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; the parent
    // passed here only shapes layout parameters.
    View root = inflater.inflate(R.layout.user_cards_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardsPlaceholderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Checks stop at the first id whose view is absent; e.g. a tree holding only card_dots fails
    // on card_last_4, and card_thumb is never searched.
    missingId: {
      id = R.id.card_dots;
      ImageView cardDots = rootView.findViewById(id);
      if (cardDots == null) {
        break missingId;
      }

      id = R.id.card_last_4;
      TextView cardLast4 = rootView.findViewById(id);
      if (cardLast4 == null) {
        break missingId;
      }

      id = R.id.card_thumb;
      ImageView cardThumb = rootView.findViewById(id);
      if (cardThumb == null) {
        break missingId;
      }

      return new UserCardsPlaceholderBinding((RelativeLayout) rootView, cardDots, cardLast4,
          cardThumb);
    }
    // The exception carries the resource name rather than the raw integer id, so the message is
    // readable without a separate lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
