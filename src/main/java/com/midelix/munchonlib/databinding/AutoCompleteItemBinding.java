/*
 * Holds typed references to the views of the auto_complete_item layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind looks up the subtitle, title, divider and
 * parent_auto_complete views in that order and throws with the resource name of the first one it
 * cannot find, so callers get either a complete binding or an exception.
 */
package com.midelix.munchonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.munchonlib.R;

/**
 * Every public field is set once by bind and is not null afterwards; getRoot returns the same root
 * view each time.
 */
public final class AutoCompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autocompleteItemSubtitle;

  @NonNull
  public final TextView autocompleteItemTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout parentAutoComplete;

  private AutoCompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autocompleteItemSubtitle, @NonNull TextView autocompleteItemTitle,
      @NonNull View divider, @NonNull LinearLayout parentAutoComplete) {
    this.rootView = rootView;
    this.autocompleteItemSubtitle = autocompleteItemSubtitle;
    this.autocompleteItemTitle = autocompleteItemTitle;
    this.divider = divider;
    this.parentAutoComplete = parentAutoComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching; the view is added by hand below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.auto_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autocomplete_item_subtitle;
      TextView autocompleteItemSubtitle = rootView.findViewById(id);
      if (autocompleteItemSubtitle == null) {
        break missingId;
      }

      id = R.id.autocomplete_item_title;
      TextView autocompleteItemTitle = rootView.findViewById(id);
      if (autocompleteItemTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.parent_auto_complete;
      LinearLayout parentAutoComplete = rootView.findViewById(id);
      if (parentAutoComplete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new AutoCompleteItemBinding((LinearLayout) rootView, autocompleteItemSubtitle,
          autocompleteItemTitle, divider, parentAutoComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
