/*
 * Wraps a layout whose root element is itself a Material Chip, with no child views bound; getRoot
 * returns the Chip typed as such. inflate defers to bind, which rejects a null root and casts it.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.midelix.onapp.R;

public final class AddMoreCustomChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private AddMoreCustomChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreCustomChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the Chip gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreCustomChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the Chip layout params for that container; attaching only happens
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_more_custom_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreCustomChipBinding bind(@NonNull View rootView) {
    // The only check, since nothing else is looked up; the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Chip.
    return new AddMoreCustomChipBinding((Chip) rootView);
  }
}
