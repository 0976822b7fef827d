/*
 * Binds the city row layout: a RelativeLayout root and its cityName TextView. bind looks up
 * cityName, reuses the root as cityNameParentContainer, and throws a NullPointerException naming
 * the id if cityName is absent. inflate inflates the layout, attaches it to a parent only on
 * request, and delegates to bind.
 */
package com.midelix.dinein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.dinein.R;

public final class CityChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityName;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout cityNameParentContainer;

  private CityChildViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityName,
      @NonNull RelativeLayout cityNameParentContainer) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.cityNameParentContainer = cityNameParentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.city_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityChildViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves it holding the missing id.
      id = R.id.cityName;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      // No lookup is needed since this is the root itself; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout cityNameParentContainer = (RelativeLayout) rootView;

      return new CityChildViewBinding((RelativeLayout) rootView, cityName, cityNameParentContainer);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
