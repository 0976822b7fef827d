/*
 * Binds date_picker_layout: the framework DatePicker, a close image, a save button and a title
 * text under a LinearLayout root. inflate creates the layout and hands the root to bind, which
 * resolves those four views by ID in that order. The first one not found ends binding with a
 * NullPointerException naming it.
 */
package com.midelix.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.R;

public final class DatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView dialogCloseBtn;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTv;

  private DatePickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull ImageView dialogCloseBtn, @NonNull Button saveBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dialogCloseBtn = dialogCloseBtn;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The root is added to parent below so the value
    // returned by inflate stays the layout root.
    View root = inflater.inflate(R.layout.date_picker_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null for this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // android.widget.DatePicker is expected here. A view of another class under this ID would
      // fail at runtime.
      id = R.id.datePicker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialogCloseBtn;
      ImageView dialogCloseBtn = rootView.findViewById(id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // title_tv is the same R.id field that dialog_layout uses for its title, so both layouts
      // share one integer ID.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new DatePickerLayoutBinding((LinearLayout) rootView, datePicker, dialogCloseBtn,
          saveBtn, titleTv);
    }
    // The message uses the resource name of the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
