/*
 * Binds the delivers_at_item layout. bind finds a deliverAt TextView and a separator view under a
 * ConstraintLayout root and stores them for direct field access, throwing when either is absent.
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

public final class DeliversAtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliverAt;

  /**
   * Typed as a plain View, so a widget of any class with the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private DeliversAtItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deliverAt,
      @NonNull View separator) {
    this.rootView = rootView;
    this.deliverAt = deliverAt;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliversAtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliversAtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; adding the root manually keeps the returned root the
    // item itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.delivers_at_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliversAtItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the exception.
    int id;
    // deliverAt is looked up before separator, so it is the one named when both are absent.
    missingId: {
      id = R.id.deliverAt;
      TextView deliverAt = rootView.findViewById(id);
      if (deliverAt == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The cast runs last; a root of any other type throws ClassCastException.
      return new DeliversAtItemBinding((ConstraintLayout) rootView, deliverAt, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
