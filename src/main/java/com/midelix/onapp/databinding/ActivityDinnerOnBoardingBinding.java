/*
 * Binds the onboarding screen: a RelativeLayout root holding a back-button image, a ViewPager2 for
 * the pages and a dots image. Inflating goes through bind, which looks up the three views by id in
 * a fixed order. It throws a NullPointerException naming the first one that is missing, so a
 * returned binding has all three fields set.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.midelix.onapp.R;

public final class ActivityDinnerOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ViewPager2 dinnerOnBoardingContainer;

  @NonNull
  public final ImageView dotsIndicator;

  private ActivityDinnerOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ViewPager2 dinnerOnBoardingContainer,
      @NonNull ImageView dotsIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dinnerOnBoardingContainer = dinnerOnBoardingContainer;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDinnerOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDinnerOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching is done
    // just after. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dinner_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDinnerOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.midelix.dinein.R, unlike the other two.
      id = com.midelix.dinein.R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dinnerOnBoardingContainer;
      ViewPager2 dinnerOnBoardingContainer = rootView.findViewById(id);
      if (dinnerOnBoardingContainer == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      ImageView dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityDinnerOnBoardingBinding((RelativeLayout) rootView, backButton,
          dinnerOnBoardingContainer, dotsIndicator);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
