/*
 * Binds the help_question_item layout to typed fields so callers reach its root ConstraintLayout,
 * image and question text without repeated view lookups. Callers either use an inflate overload,
 * which inflates the layout and then calls bind, or pass an already inflated view straight to
 * bind. bind resolves each child by ID and fails at once if one is absent, so a built binding
 * always holds non-null views.
 */
package com.midelix.csautomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.csautomation.R;

public final class HelpQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvQuestion;

  private HelpQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentLayout, @NonNull ImageView imageView,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.clParentLayout = clParentLayout;
    this.imageView = imageView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static HelpQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added by hand afterwards, so root is always the
    // layout's own root rather than the parent; parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.help_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpQuestionItemBinding bind(@NonNull View rootView) {
    // The root view doubles as clParentLayout, so this cast throws ClassCastException if the
    // layout's root is not a ConstraintLayout.
    ConstraintLayout clParentLayout = (ConstraintLayout) rootView;

    ImageView imageView = rootView.findViewById(R.id.imageView);
    if (imageView == null) {
      // The resource name is looked up only on failure, so the exception message names the missing
      // view ID.
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvQuestion = rootView.findViewById(R.id.tv_question);
    if (tvQuestion == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_question);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HelpQuestionItemBinding((ConstraintLayout) rootView, clParentLayout, imageView,
        tvQuestion);
  }
}
