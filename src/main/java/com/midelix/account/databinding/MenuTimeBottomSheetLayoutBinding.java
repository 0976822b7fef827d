/*
 * Holds typed references to a button and three NumberPicker views from the
 * menu_time_bottom_sheet_layout layout. The inflate overloads inflate that layout and pass the
 * root to bind. bind looks up the four ids in order and stops at the first one that is missing;
 * otherwise it builds a binding that cannot be changed and whose fields are all non-null.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;

public final class MenuTimeBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  /**
   * timeIndicator is typed as a NumberPicker like the two pickers above, so the cast in bind
   * requires a NumberPicker under time_indicator.
   */
  @NonNull
  public final NumberPicker timeIndicator;

  private MenuTimeBottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button doneBtn,
      @NonNull NumberPicker hoursPicker, @NonNull NumberPicker minutesPicker,
      @NonNull NumberPicker timeIndicator) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.timeIndicator = timeIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTimeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTimeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root rather than the parent, as bind needs;
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_time_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTimeBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    @SuppressWarnings("UnnecessaryLocalVariable")
    int id;
    missingId: {
      id = R.id.done_btn;
      Button doneBtn = (Button) rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.hours_picker;
      NumberPicker hoursPicker = (NumberPicker) rootView.findViewById(id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutes_picker;
      NumberPicker minutesPicker = (NumberPicker) rootView.findViewById(id);
      if (minutesPicker == null) {
        break missingId;
      }

      // If time_indicator is the only missing id, the three earlier lookups succeed and the error
      // message names time_indicator.
      id = R.id.time_indicator;
      NumberPicker timeIndicator = (NumberPicker) rootView.findViewById(id);
      if (timeIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all four views have been found.
      return new MenuTimeBottomSheetLayoutBinding((LinearLayout) rootView, doneBtn, hoursPicker,
          minutesPicker, timeIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
