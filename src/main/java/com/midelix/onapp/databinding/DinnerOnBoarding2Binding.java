/*
 * Binds the dinner_on_boarding_2 layout, adding a headerLayout to the centerImage, description,
 * textLayout and title lookups used by the first page. bind checks each child under the
 * LinearLayout root and constructs the binding only when all five exist. Otherwise it reports the
 * first missing id in an exception.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class DinnerOnBoarding2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView description;

  /**
   * A RelativeLayout; a view of another class with header_layout as its id fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  private DinnerOnBoarding2Binding(@NonNull LinearLayout rootView, @NonNull ImageView centerImage,
      @NonNull TextView description, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout textLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.description = description;
    this.headerLayout = headerLayout;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DinnerOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout_ attributes on the root have no
    // LayoutParams to go into and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DinnerOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned root is the layout's own; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dinner_on_boarding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DinnerOnBoarding2Binding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the exception.
    int id;
    // The order is center_image, description, header_layout, text_layout, title. For example, if
    // only header_layout and title are missing, header_layout is named.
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

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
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

      // The root cast runs after all five lookups and throws ClassCastException if the root is not
      // a LinearLayout.
      return new DinnerOnBoarding2Binding((LinearLayout) rootView, centerImage, description,
          headerLayout, textLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
