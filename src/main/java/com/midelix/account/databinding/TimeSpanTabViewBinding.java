/*
 * Binds the time_span_tab_view layout, a LinearLayout root holding a single TextView exposed as
 * timeSpanLabel. Both inflate overloads inflate without attaching, add the root to the parent by
 * hand when asked, and then call bind, which is the only path to the private constructor.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;

public final class TimeSpanTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeSpanLabel;

  private TimeSpanTabViewBinding(@NonNull LinearLayout rootView, @NonNull TextView timeSpanLabel) {
    this.rootView = rootView;
    this.timeSpanLabel = timeSpanLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSpanTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSpanTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other overload, a true attachToParent needs a non-null parent, since the addView
    // call below has no null check.
    View root = inflater.inflate(R.layout.time_span_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSpanTabViewBinding bind(@NonNull View rootView) {
    int id = R.id.time_span_label;
    TextView timeSpanLabel = (TextView) rootView.findViewById(id);
    // If the label is absent, the error carries the ID's resource name, and no binding is created,
    // so timeSpanLabel is never null on a built instance.
    if (timeSpanLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TimeSpanTabViewBinding((LinearLayout) rootView, timeSpanLabel);
  }
}
