/*
 * Binds the meal_tag_layout layout, whose LinearLayout root is itself exposed as mealTagLayout
 * alongside three required children: an ImageView divider, an ImageView tag_image and a TextView
 * tag_name. The inflate overloads hand the inflated root to bind, which looks up the children in
 * that order and throws on the first one missing, naming its resource.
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

public final class MealTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's divider view must carry the id value defined in com.midelix.ops.R, or the lookup
   * in bind returns null.
   */
  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout mealTagLayout;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView tagName;

  private MealTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView divider,
      @NonNull LinearLayout mealTagLayout, @NonNull ImageView tagImage, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.divider = divider;
    this.mealTagLayout = mealTagLayout;
    this.tagImage = tagImage;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.meal_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is read from com.midelix.ops.R, while the other ids come from this app's R.
      id = com.midelix.ops.R.id.divider;
      ImageView divider = (ImageView) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // mealTagLayout is the root cast rather than a lookup, so it is the same view as rootView
      // and cannot trigger the missing-id path.
      LinearLayout mealTagLayout = (LinearLayout) rootView;

      id = R.id.tag_image;
      ImageView tagImage = (ImageView) rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = (TextView) rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      return new MealTagLayoutBinding((LinearLayout) rootView, divider, mealTagLayout, tagImage,
          tagName);
    }
    // getResourceName takes only the numeric id, so the divider id is resolved through the same
    // Resources as the ids from this app's R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
