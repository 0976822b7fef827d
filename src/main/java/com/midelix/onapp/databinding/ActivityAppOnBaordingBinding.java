/*
 * Binds the activity_app_on_baording layout to typed fields for its button, guideline, pager, dot
 * image and region text. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks the five ids in a fixed order and stops at the first one it cannot find. The binding is
 * built only when all five views exist, so every public field is non-null once an instance exists.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.midelix.onapp.R;

public final class ActivityAppOnBaordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ViewPager2 onBoardingContainer;

  @NonNull
  public final ImageView onBoardingDots;

  @NonNull
  public final TextView switchRegion;

  /**
   * Private, so instances come only from bind, after each view has been checked.
   */
  private ActivityAppOnBaordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getStartedButton, @NonNull Guideline guideline2,
      @NonNull ViewPager2 onBoardingContainer, @NonNull ImageView onBoardingDots,
      @NonNull TextView switchRegion) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.guideline2 = guideline2;
    this.onBoardingContainer = onBoardingContainer;
    this.onBoardingDots = onBoardingDots;
    this.switchRegion = switchRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppOnBaordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppOnBaordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so bind receives the root and not the
    // parent. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_app_on_baording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppOnBaordingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.get_started_button;
      // findViewById is generic, so this local's declared type casts the found view. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      Button getStartedButton = rootView.findViewById(id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The guideline has to exist under this id like any other view, or bind fails.
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.on_boarding_container;
      ViewPager2 onBoardingContainer = rootView.findViewById(id);
      if (onBoardingContainer == null) {
        break missingId;
      }

      id = R.id.on_boarding_dots;
      ImageView onBoardingDots = rootView.findViewById(id);
      if (onBoardingDots == null) {
        break missingId;
      }

      id = R.id.switch_region;
      TextView switchRegion = rootView.findViewById(id);
      if (switchRegion == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout runs only after all five lookups pass, so a wrong
      // root type fails here.
      return new ActivityAppOnBaordingBinding((ConstraintLayout) rootView, getStartedButton,
          guideline2, onBoardingContainer, onBoardingDots, switchRegion);
    }
    // Reached only through a break, so id holds the first id not found. For example, with the
    // button and guideline found but no pager, the message names on_boarding_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
