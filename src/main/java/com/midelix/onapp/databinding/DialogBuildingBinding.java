/*
 * Binds the dialog_building layout, a CardView with nine bound children: the apartmentNumber and
 * floorNumber EditTexts, several TextViews, a headerLayout, a crossIcon and a save Button. inflate
 * turns the layout resource into views, and bind resolves each child by id, building the binding
 * only when all are present. The fields are final, so the binding keeps pointing at these exact
 * views for its lifetime.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class DialogBuildingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * An EditText rather than a TextView, so typed input can be read from it; floorNumber is the
   * other editable field.
   */
  @NonNull
  public final EditText apartmentNumber;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText floorNumber;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final TextView tvMissingFieldWarning;

  @NonNull
  public final TextView tvTitle;

  private DialogBuildingBinding(@NonNull CardView rootView, @NonNull EditText apartmentNumber,
      @NonNull TextView buildingName, @NonNull ImageView crossIcon, @NonNull EditText floorNumber,
      @NonNull RelativeLayout headerLayout, @NonNull Button save, @NonNull TextView streetAddress,
      @NonNull TextView tvMissingFieldWarning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.apartmentNumber = apartmentNumber;
    this.buildingName = buildingName;
    this.crossIcon = crossIcon;
    this.floorNumber = floorNumber;
    this.headerLayout = headerLayout;
    this.save = save;
    this.streetAddress = streetAddress;
    this.tvMissingFieldWarning = tvMissingFieldWarning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams. When attachToParent is
    // true, the root is then added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuildingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the exception.
    int id;
    // Lookups follow field-name order from apartment_number to tv_title, so with several views
    // missing the earliest is reported. For example, if floor_number and save are both absent, the
    // message names floor_number.
    missingId: {
      id = R.id.apartment_number;
      EditText apartmentNumber = rootView.findViewById(id);
      if (apartmentNumber == null) {
        break missingId;
      }

      id = R.id.building_name;
      TextView buildingName = rootView.findViewById(id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.floor_number;
      EditText floorNumber = rootView.findViewById(id);
      if (floorNumber == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.save;
      // Found as a Button; a view of another class under this id throws ClassCastException at this
      // assignment rather than breaking out.
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextView streetAddress = rootView.findViewById(id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.tv_missing_field_warning;
      TextView tvMissingFieldWarning = rootView.findViewById(id);
      if (tvMissingFieldWarning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs only once all nine lookups pass.
      return new DialogBuildingBinding((CardView) rootView, apartmentNumber, buildingName,
          crossIcon, floorNumber, headerLayout, save, streetAddress, tvMissingFieldWarning, tvTitle);
    }
    // id holds the failed lookup's resource id, rendered as package:type/entry, e.g.
    // com.midelix.onapp:id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
