/*
 * Binds the dinner_on_boarding_3 layout, which unlike the first two pages has no centerImage. bind
 * looks up only description, textLayout and title under the LinearLayout root and builds the
 * binding when all three exist.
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

public final class DinnerOnBoarding3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after every argument was found non-null.
   */
  private DinnerOnBoarding3Binding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull LinearLayout textLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DinnerOnBoarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DinnerOnBoarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root instead of parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dinner_on_boarding_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DinnerOnBoarding3Binding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the exception.
    int id;
    // description is checked before text_layout and title, so it is reported when several are
    // absent, e.g. "Missing required view with ID: com.midelix.onapp:id/description".
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Cast to LinearLayout after the lookups; any other root type throws ClassCastException.
      return new DinnerOnBoarding3Binding((LinearLayout) rootView, description, textLayout, title);
    }
    // Reached only via a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
