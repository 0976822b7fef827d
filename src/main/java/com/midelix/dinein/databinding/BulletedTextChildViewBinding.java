/*
 * Binds the bulleted text row layout: its ConstraintLayout root and two TextView children. bind
 * looks up the two children by id, reusing the root itself as cityNameParentContainer. It throws a
 * NullPointerException naming the first id it cannot find. inflate inflates the layout, attaches
 * it to a parent only when asked, and then delegates to bind.
 */
package com.midelix.dinein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.dinein.R;

public final class BulletedTextChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletSign;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout cityNameParentContainer;

  @NonNull
  public final TextView termsText;

  private BulletedTextChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletSign, @NonNull ConstraintLayout cityNameParentContainer,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.bulletSign = bulletSign;
    this.cityNameParentContainer = cityNameParentContainer;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletedTextChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletedTextChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below if the flag asks for
    // it, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bulleted_text_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletedTextChildViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing view.
    missingId: {
      id = R.id.bulletSign;
      TextView bulletSign = rootView.findViewById(id);
      if (bulletSign == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check is needed; the cast throws
      // ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout cityNameParentContainer = (ConstraintLayout) rootView;

      // termsText is checked only after bulletSign; when both are missing, the error names
      // bulletSign.
      id = R.id.termsText;
      TextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      return new BulletedTextChildViewBinding((ConstraintLayout) rootView, bulletSign,
          cityNameParentContainer, termsText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
