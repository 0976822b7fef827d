/*
 * Binds the activity_app_launch layout, whose root is a RelativeLayout holding one ViewPager2, to
 * typed fields. Both inflate overloads end in bind. bind looks the pager up by id and either
 * builds the binding or throws with the missing id's resource name.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.midelix.onapp.R;

public final class ActivityAppLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 onBoardingContainer;

  private ActivityAppLaunchBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 onBoardingContainer) {
    this.rootView = rootView;
    this.onBoardingContainer = onBoardingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout's own root and not the parent.
    // The parent is still passed so that its layout params apply. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_app_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLaunchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.on_boarding_container;
      ViewPager2 onBoardingContainer = rootView.findViewById(id);
      if (onBoardingContainer == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAppLaunchBinding((RelativeLayout) rootView, onBoardingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
