/*
 * Binds an add_on_item_layout tree that has a RelativeLayout root and four required TextViews.
 * bind looks each one up by id in a fixed order and throws a NullPointerException naming the first
 * that is absent; otherwise it passes all four to the constructor. The inflate overloads create
 * the tree and delegate to bind.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class AddOnItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addOnCount;

  @NonNull
  public final TextView addOnName;

  @NonNull
  public final TextView addOnPrice;

  @NonNull
  public final TextView cross;

  private AddOnItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView addOnCount,
      @NonNull TextView addOnName, @NonNull TextView addOnPrice, @NonNull TextView cross) {
    this.rootView = rootView;
    this.addOnCount = addOnCount;
    this.addOnName = addOnName;
    this.addOnPrice = addOnPrice;
    this.cross = cross;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value while parent supplies layout
    // params; attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_on_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each findViewById result is cast to the declared local type. A view with the right id but a
    // different class therefore throws ClassCastException instead of taking the missing-id path.
    missingId: {
      id = R.id.add_on_count;
      TextView addOnCount = rootView.findViewById(id);
      if (addOnCount == null) {
        break missingId;
      }

      id = R.id.add_on_name;
      TextView addOnName = rootView.findViewById(id);
      if (addOnName == null) {
        break missingId;
      }

      id = R.id.add_on_price;
      TextView addOnPrice = rootView.findViewById(id);
      if (addOnPrice == null) {
        break missingId;
      }

      id = R.id.cross;
      TextView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      // The top view of the layout must be a RelativeLayout, or this cast throws
      // ClassCastException after every lookup has succeeded.
      return new AddOnItemLayoutBinding((RelativeLayout) rootView, addOnCount, addOnName,
          addOnPrice, cross);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
