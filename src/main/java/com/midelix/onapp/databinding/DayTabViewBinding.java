/*
 * Binds the day_tab_view layout. inflate builds it, and bind looks up a date label and a day label
 * under a LinearLayout root before constructing the binding, throwing instead if either is absent.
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

public final class DayTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dayLabel;

  private DayTabViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dateLabel,
      @NonNull TextView dayLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dayLabel = dayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually so the returned root is the layout's own LinearLayout, not
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.day_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayTabViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the exception.
    int id;
    // date_label is checked first, so if both labels are missing the message names it, e.g.
    // "Missing required view with ID: com.midelix.onapp:id/date_label".
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = rootView.findViewById(id);
      if (dayLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, which happens
      // only after both lookups pass.
      return new DayTabViewBinding((LinearLayout) rootView, dateLabel, dayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
