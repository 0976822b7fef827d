/*
 * Binds the dinner_on_boarding_1 layout. bind resolves a centerImage, a description, a textLayout
 * and a title under a LinearLayout root and wraps them in a binding, throwing instead when any is
 * missing. The same ids reappear in the dinner_on_boarding_2 and 3 bindings, but each bind
 * searches only the root it is given.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class DinnerOnBoarding1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  private DinnerOnBoarding1Binding(@NonNull LinearLayout rootView, @NonNull ImageView centerImage,
      @NonNull TextView description, @NonNull LinearLayout textLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.centerImage = centerImage;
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
  public static DinnerOnBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, since there is no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DinnerOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so bind receives the layout root, not parent. A true flag later
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dinner_on_boarding_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DinnerOnBoarding1Binding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the exception.
    int id;
    // Views are checked in the order center_image, description, text_layout, title, and the first
    // absent one is named. For example, a layout lacking description and title reports
    // description.
    missingId: {
      id = R.id.center_image;
      ImageView centerImage = rootView.findViewById(id);
      if (centerImage == null) {
        break missingId;
      }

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

      // The LinearLayout cast comes last and throws ClassCastException for any other root type.
      return new DinnerOnBoarding1Binding((LinearLayout) rootView, centerImage, description,
          textLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
