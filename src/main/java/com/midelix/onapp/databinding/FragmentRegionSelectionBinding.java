/*
 * Gives typed access to the views of the fragment_region_selection layout, whose root is a
 * ScrollView. inflate builds the view tree and hands it to bind, which looks up twenty view ids in
 * a fixed order. It stops at the first absent id with a NullPointerException that names it. The
 * root itself fills both rootView and svRegionSelection, so those two fields hold the same object.
 * Callers read the public fields directly and place getRoot in their screen.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class FragmentRegionSelectionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same ScrollView instance that bind also stores
   * in svRegionSelection.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final LinearLayout ksaArabic;

  @NonNull
  public final ImageView ksaArabicIcon;

  @NonNull
  public final TextView ksaArabicTitle;

  @NonNull
  public final LinearLayout ksaEng;

  @NonNull
  public final ImageView ksaEngIcon;

  @NonNull
  public final TextView ksaEngTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView pakIcon;

  @NonNull
  public final TextView pakTitle;

  @NonNull
  public final LinearLayout pakistan;

  @NonNull
  public final ImageView regionSelectionIcon;

  @NonNull
  public final TextView regionSelectionTitle;

  /**
   * Not looked up by id: bind assigns the root view here, so this field can never be the one
   * reported missing.
   */
  @NonNull
  public final ScrollView svRegionSelection;

  @NonNull
  public final LinearLayout uaeEng;

  @NonNull
  public final ImageView uaeIcon;

  @NonNull
  public final TextView uaeTitle;

  @NonNull
  public final TextView welcomeLabel;

  /**
   * Private; only bind calls it, and only after every one of the twenty lookups has returned a
   * non-null view.
   */
  private FragmentRegionSelectionBinding(@NonNull ScrollView rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull LinearLayout ksaArabic, @NonNull ImageView ksaArabicIcon,
      @NonNull TextView ksaArabicTitle, @NonNull LinearLayout ksaEng, @NonNull ImageView ksaEngIcon,
      @NonNull TextView ksaEngTitle, @NonNull ImageView logo, @NonNull ImageView pakIcon,
      @NonNull TextView pakTitle, @NonNull LinearLayout pakistan,
      @NonNull ImageView regionSelectionIcon, @NonNull TextView regionSelectionTitle,
      @NonNull ScrollView svRegionSelection, @NonNull LinearLayout uaeEng,
      @NonNull ImageView uaeIcon, @NonNull TextView uaeTitle, @NonNull TextView welcomeLabel) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ksaArabic = ksaArabic;
    this.ksaArabicIcon = ksaArabicIcon;
    this.ksaArabicTitle = ksaArabicTitle;
    this.ksaEng = ksaEng;
    this.ksaEngIcon = ksaEngIcon;
    this.ksaEngTitle = ksaEngTitle;
    this.logo = logo;
    this.pakIcon = pakIcon;
    this.pakTitle = pakTitle;
    this.pakistan = pakistan;
    this.regionSelectionIcon = regionSelectionIcon;
    this.regionSelectionTitle = regionSelectionTitle;
    this.svRegionSelection = svRegionSelection;
    this.uaeEng = uaeEng;
    this.uaeIcon = uaeIcon;
    this.uaeTitle = uaeTitle;
    this.welcomeLabel = welcomeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself rather than the
    // parent; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_region_selection, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a null parent combined with true cannot pass
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these checks decides the error: if divider1 and logo were both absent, only
      // divider1 would be named in the message.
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

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.ksa_arabic;
      LinearLayout ksaArabic = rootView.findViewById(id);
      if (ksaArabic == null) {
        break missingId;
      }

      id = R.id.ksa_arabic_icon;
      ImageView ksaArabicIcon = rootView.findViewById(id);
      if (ksaArabicIcon == null) {
        break missingId;
      }

      id = R.id.ksa_arabic_title;
      TextView ksaArabicTitle = rootView.findViewById(id);
      if (ksaArabicTitle == null) {
        break missingId;
      }

      id = R.id.ksa_eng;
      LinearLayout ksaEng = rootView.findViewById(id);
      if (ksaEng == null) {
        break missingId;
      }

      id = R.id.ksa_eng_icon;
      ImageView ksaEngIcon = rootView.findViewById(id);
      if (ksaEngIcon == null) {
        break missingId;
      }

      id = R.id.ksa_eng_title;
      TextView ksaEngTitle = rootView.findViewById(id);
      if (ksaEngTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pak_icon;
      ImageView pakIcon = rootView.findViewById(id);
      if (pakIcon == null) {
        break missingId;
      }

      id = R.id.pak_title;
      TextView pakTitle = rootView.findViewById(id);
      if (pakTitle == null) {
        break missingId;
      }

      id = R.id.pakistan;
      LinearLayout pakistan = rootView.findViewById(id);
      if (pakistan == null) {
        break missingId;
      }

      id = R.id.region_selection_icon;
      ImageView regionSelectionIcon = rootView.findViewById(id);
      if (regionSelectionIcon == null) {
        break missingId;
      }

      id = R.id.region_selection_title;
      TextView regionSelectionTitle = rootView.findViewById(id);
      if (regionSelectionTitle == null) {
        break missingId;
      }

      // The root is cast, not found by id. A layout whose root is not a ScrollView throws
      // ClassCastException here, after the first sixteen lookups succeed but before the UAE and
      // welcome lookups run.
      ScrollView svRegionSelection = (ScrollView) rootView;

      id = R.id.uae_eng;
      LinearLayout uaeEng = rootView.findViewById(id);
      if (uaeEng == null) {
        break missingId;
      }

      id = R.id.uae_icon;
      ImageView uaeIcon = rootView.findViewById(id);
      if (uaeIcon == null) {
        break missingId;
      }

      id = R.id.uae_title;
      TextView uaeTitle = rootView.findViewById(id);
      if (uaeTitle == null) {
        break missingId;
      }

      id = R.id.welcome_label;
      TextView welcomeLabel = rootView.findViewById(id);
      if (welcomeLabel == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so getRoot and svRegionSelection
      // return the same view.
      return new FragmentRegionSelectionBinding((ScrollView) rootView, divider1, divider2, divider3,
          divider4, ksaArabic, ksaArabicIcon, ksaArabicTitle, ksaEng, ksaEngIcon, ksaEngTitle, logo,
          pakIcon, pakTitle, pakistan, regionSelectionIcon, regionSelectionTitle, svRegionSelection,
          uaeEng, uaeIcon, uaeTitle, welcomeLabel);
    }
    // id still holds the value assigned just before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
