/*
 * Holds typed references to the views of the start-chat screen layout so callers avoid repeated
 * lookups. Instances come only from inflate or bind: inflate builds R.layout.activity_start_chat
 * and then calls bind, which looks up the seven child views by ID and throws if any is absent.
 * getRoot returns the top-level ConstraintLayout.
 */
package com.midelix.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.ops.R;

public final class ActivityStartChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactSupportDescription;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final Button submit;

  /**
   * Private so that instances come only from bind, which ensures every field is non-null.
   */
  private ActivityStartChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactSupportDescription, @NonNull CustomToolbar customToolbar,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText message,
      @NonNull TextView messageError, @NonNull Button submit) {
    this.rootView = rootView;
    this.contactSupportDescription = contactSupportDescription;
    this.customToolbar = customToolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.message = message;
    this.messageError = messageError;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the layout is inflated without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching always
    // happens separately below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_start_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in the exception below.
    int id;
    // Each missing view breaks out of this labelled block with id still set to the ID that failed,
    // so the code after it can report that exact name.
    missingId: {
      id = R.id.contact_support_description;
      TextView contactSupportDescription = rootView.findViewById(id);
      if (contactSupportDescription == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = rootView.findViewById(id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStartChatBinding((ConstraintLayout) rootView, contactSupportDescription,
          customToolbar, divider1, divider2, message, messageError, submit);
    }
    // For example, if R.id.message is absent, id still holds that ID and getResourceName returns
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
