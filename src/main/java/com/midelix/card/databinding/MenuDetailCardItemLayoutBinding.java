/*
 * Holds typed references to the four required child views of the menu_detail_card_item_layout
 * resource, whose root is a RelativeLayout. Both inflate overloads build the view tree from that
 * resource and hand it to bind, so every path to an instance passes through bind's lookups. bind
 * returns an instance only when all four children are found, so once one exists its final fields
 * can be used without null checks.
 */
package com.midelix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.card.R;

public final class MenuDetailCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardDots;

  @NonNull
  public final TextView cardLast4;

  @NonNull
  public final ImageView cardThumb;

  @NonNull
  public final RadioButton defaultIndicator;

  private MenuDetailCardItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardDots, @NonNull TextView cardLast4, @NonNull ImageView cardThumb,
      @NonNull RadioButton defaultIndicator) {
    this.rootView = rootView;
    this.cardDots = cardDots;
    this.cardLast4 = cardLast4;
    this.cardThumb = cardThumb;
    this.defaultIndicator = defaultIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDetailCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDetailCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // while leaving the add to the step below; attachToParent true with a null parent reaches
    // addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_detail_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDetailCardItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first miss, so the error names only that id; e.g.
    // with card_dots present and card_last_4 absent, id still holds card_last_4 when the block
    // exits.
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

      id = R.id.default_indicator;
      RadioButton defaultIndicator = rootView.findViewById(id);
      if (defaultIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all four children were found.
      return new MenuDetailCardItemLayoutBinding((RelativeLayout) rootView, cardDots, cardLast4,
          cardThumb, defaultIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
