/*
 * Holds typed references to the views of the snooze_bottomsheet_layout resource, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up each of the fifteen child views by resource ID and
 * throws before any instance exists if one is absent, so every public field of a built binding is
 * non-null. A binding keeps the same views for its lifetime and holds no other state.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.datepicker.DatePicker;

public final class SnoozeBottomsheetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, not a child found by
   * ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton monthRadio;

  @NonNull
  public final TextView monthSnooze;

  @NonNull
  public final TextView oneWeek;

  @NonNull
  public final RadioButton oneWeekRadio;

  @NonNull
  public final RelativeLayout pickDateLayout;

  @NonNull
  public final RadioButton pickDateRadio;

  @NonNull
  public final TextView pickDateTv;

  /**
   * This is com.midelix.datepicker.DatePicker, not the platform widget of the same simple name, so
   * the view under snooze_date_picker must be that class for the cast in bind to pass.
   */
  @NonNull
  public final DatePicker snoozeDatePicker;

  @NonNull
  public final LinearLayout snoozeDatePickerLayout;

  @NonNull
  public final Button snoozeDoneBtn;

  @NonNull
  public final RelativeLayout snoozeForMonthLayout;

  @NonNull
  public final RelativeLayout snoozeThisWeekLayout;

  @NonNull
  public final RelativeLayout snoozeTwoWeeksLayout;

  @NonNull
  public final TextView twoWeek;

  @NonNull
  public final RadioButton twoWeekRadio;

  /**
   * Stores the references without checks; the non-null guarantee comes from bind, its only caller.
   */
  private SnoozeBottomsheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton monthRadio, @NonNull TextView monthSnooze, @NonNull TextView oneWeek,
      @NonNull RadioButton oneWeekRadio, @NonNull RelativeLayout pickDateLayout,
      @NonNull RadioButton pickDateRadio, @NonNull TextView pickDateTv,
      @NonNull DatePicker snoozeDatePicker, @NonNull LinearLayout snoozeDatePickerLayout,
      @NonNull Button snoozeDoneBtn, @NonNull RelativeLayout snoozeForMonthLayout,
      @NonNull RelativeLayout snoozeThisWeekLayout, @NonNull RelativeLayout snoozeTwoWeeksLayout,
      @NonNull TextView twoWeek, @NonNull RadioButton twoWeekRadio) {
    this.rootView = rootView;
    this.monthRadio = monthRadio;
    this.monthSnooze = monthSnooze;
    this.oneWeek = oneWeek;
    this.oneWeekRadio = oneWeekRadio;
    this.pickDateLayout = pickDateLayout;
    this.pickDateRadio = pickDateRadio;
    this.pickDateTv = pickDateTv;
    this.snoozeDatePicker = snoozeDatePicker;
    this.snoozeDatePickerLayout = snoozeDatePickerLayout;
    this.snoozeDoneBtn = snoozeDoneBtn;
    this.snoozeForMonthLayout = snoozeForMonthLayout;
    this.snoozeThisWeekLayout = snoozeThisWeekLayout;
    this.snoozeTwoWeeksLayout = snoozeTwoWeeksLayout;
    this.twoWeek = twoWeek;
    this.twoWeekRadio = twoWeekRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnoozeBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnoozeBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // is what bind must search from; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.snooze_bottomsheet_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so with attachToParent true the parent must be
      // non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnoozeBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands at the throw below with id still
    // holding the failed lookup; for example, if month_radio is found but month_snooze is not, the
    // message names month_snooze and the other thirteen lookups are never tried.
    missingId: {
      id = R.id.month_radio;
      // findViewById searches rootView and all its descendants; a view with this ID but another
      // type fails the cast with ClassCastException instead of the missing-view message.
      RadioButton monthRadio = (RadioButton) rootView.findViewById(id);
      if (monthRadio == null) {
        break missingId;
      }

      id = R.id.month_snooze;
      TextView monthSnooze = (TextView) rootView.findViewById(id);
      if (monthSnooze == null) {
        break missingId;
      }

      id = R.id.one_week;
      TextView oneWeek = (TextView) rootView.findViewById(id);
      if (oneWeek == null) {
        break missingId;
      }

      id = R.id.one_week_radio;
      RadioButton oneWeekRadio = (RadioButton) rootView.findViewById(id);
      if (oneWeekRadio == null) {
        break missingId;
      }

      id = R.id.pickDateLayout;
      RelativeLayout pickDateLayout = (RelativeLayout) rootView.findViewById(id);
      if (pickDateLayout == null) {
        break missingId;
      }

      id = R.id.pick_date_radio;
      RadioButton pickDateRadio = (RadioButton) rootView.findViewById(id);
      if (pickDateRadio == null) {
        break missingId;
      }

      id = R.id.pick_date_tv;
      TextView pickDateTv = (TextView) rootView.findViewById(id);
      if (pickDateTv == null) {
        break missingId;
      }

      id = R.id.snooze_date_picker;
      DatePicker snoozeDatePicker = (DatePicker) rootView.findViewById(id);
      if (snoozeDatePicker == null) {
        break missingId;
      }

      id = R.id.snoozeDatePickerLayout;
      LinearLayout snoozeDatePickerLayout = (LinearLayout) rootView.findViewById(id);
      if (snoozeDatePickerLayout == null) {
        break missingId;
      }

      id = R.id.snooze_done_btn;
      Button snoozeDoneBtn = (Button) rootView.findViewById(id);
      if (snoozeDoneBtn == null) {
        break missingId;
      }

      id = R.id.snoozeForMonthLayout;
      RelativeLayout snoozeForMonthLayout = (RelativeLayout) rootView.findViewById(id);
      if (snoozeForMonthLayout == null) {
        break missingId;
      }

      id = R.id.snoozeThisWeekLayout;
      RelativeLayout snoozeThisWeekLayout = (RelativeLayout) rootView.findViewById(id);
      if (snoozeThisWeekLayout == null) {
        break missingId;
      }

      id = R.id.snoozeTwoWeeksLayout;
      RelativeLayout snoozeTwoWeeksLayout = (RelativeLayout) rootView.findViewById(id);
      if (snoozeTwoWeeksLayout == null) {
        break missingId;
      }

      id = R.id.two_week;
      TextView twoWeek = (TextView) rootView.findViewById(id);
      if (twoWeek == null) {
        break missingId;
      }

      id = R.id.two_week_radio;
      RadioButton twoWeekRadio = (RadioButton) rootView.findViewById(id);
      if (twoWeekRadio == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // wrong root type would be.
      return new SnoozeBottomsheetLayoutBinding((LinearLayout) rootView, monthRadio, monthSnooze,
          oneWeek, oneWeekRadio, pickDateLayout, pickDateRadio, pickDateTv, snoozeDatePicker,
          snoozeDatePickerLayout, snoozeDoneBtn, snoozeForMonthLayout, snoozeThisWeekLayout,
          snoozeTwoWeeksLayout, twoWeek, twoWeekRadio);
    }
    // Turns the numeric ID into its full package:type/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
