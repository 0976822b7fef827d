/*
 * Gives typed access to dialog_layout: a date picker, disable and pause buttons, a message and a
 * title inside a LinearLayout root. inflate creates the tree and passes it to bind, which looks up
 * the five views by ID in order. Binding either completes with every field set or throws
 * NullPointerException naming the first absent view.
 */
package com.midelix.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.datepicker.DatePicker;
import com.midelix.lib.R;

/**
 * Typed access to dialog_layout. Its date picker is com.midelix.datepicker.DatePicker, not the
 * framework widget.
 */
public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePickerDialog;

  @NonNull
  public final Button disableBtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button pauseBtn;

  @NonNull
  public final TextView titleTv;

  private DialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePickerDialog, @NonNull Button disableBtn, @NonNull TextView msg,
      @NonNull Button pauseBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.datePickerDialog = datePickerDialog;
    this.disableBtn = disableBtn;
    this.msg = msg;
    this.pauseBtn = pauseBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the returned view. Attachment, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.datePickerDialog;
      // A view under this ID must be the midelix DatePicker type for the assignment to hold.
      DatePicker datePickerDialog = rootView.findViewById(id);
      if (datePickerDialog == null) {
        break missingId;
      }

      id = R.id.disable_btn;
      Button disableBtn = rootView.findViewById(id);
      if (disableBtn == null) {
        break missingId;
      }

      // If msg is absent, the picker and disable button were already found, id now holds msg, and
      // pause_btn and title_tv are never looked up.
      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.pause_btn;
      Button pauseBtn = rootView.findViewById(id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new DialogLayoutBinding((LinearLayout) rootView, datePickerDialog, disableBtn, msg,
          pauseBtn, titleTv);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
