/*
 * Binds the card row layout, a RelativeLayout with thumbnail, last four digits, expiry, default
 * tag, dots and arrow views, to six typed fields. The three-argument inflate with a parent and
 * false sizes a row for that container without adding it, and bind then resolves each view. bind
 * returns a binding only if all six IDs are found, and otherwise throws naming the first missing
 * one.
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

public final class CardItemLayoutBinding implements ViewBinding {
  /**
   * The row's root view, cast from the view given to bind and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardDots;

  @NonNull
  public final TextView cardExpiry;

  @NonNull
  public final TextView cardLast4;

  @NonNull
  public final ImageView cardThumb;

  @NonNull
  public final TextView defaultTag;

  @NonNull
  public final ImageView paymentArrow;

  private CardItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardDots,
      @NonNull TextView cardExpiry, @NonNull TextView cardLast4, @NonNull ImageView cardThumb,
      @NonNull TextView defaultTag, @NonNull ImageView paymentArrow) {
    this.rootView = rootView;
    this.cardDots = cardDots;
    this.cardExpiry = cardExpiry;
    this.cardLast4 = cardLast4;
    this.cardThumb = cardThumb;
    this.defaultTag = defaultTag;
    this.paymentArrow = paymentArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects, even when the
    // caller asks to attach.
    View root = inflater.inflate(R.layout.card_item_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with a null one this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block records the failed ID in id and skips the constructor.
    missingId: {
      id = R.id.card_dots;
      ImageView cardDots = rootView.findViewById(id);
      if (cardDots == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      TextView cardExpiry = rootView.findViewById(id);
      if (cardExpiry == null) {
        break missingId;
      }

      // Looks up card_last_4 into the cardLast4 field.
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

      id = R.id.default_tag;
      TextView defaultTag = rootView.findViewById(id);
      if (defaultTag == null) {
        break missingId;
      }

      id = R.id.payment_arrow;
      ImageView paymentArrow = rootView.findViewById(id);
      if (paymentArrow == null) {
        break missingId;
      }

      // Only reached with all six views found; the root must be a RelativeLayout.
      return new CardItemLayoutBinding((RelativeLayout) rootView, cardDots, cardExpiry, cardLast4,
          cardThumb, defaultTag, paymentArrow);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
