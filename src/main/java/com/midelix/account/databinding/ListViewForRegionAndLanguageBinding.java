/*
 * Binds one entry of the list_view_for_region_and_language layout. The entry is a ConstraintLayout
 * root, with a RelativeLayout, a flag image, a radio button and a title found beneath it. The
 * inflate overloads build the entry and call bind, and bind may also be given an existing entry
 * view. bind checks the four child ids in a fixed order and throws on the first one it cannot
 * find. Only then does the private constructor store the references.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;

public final class ListViewForRegionAndLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root, reached under a second name. Casting it and getRoot are
     * interchangeable.
     */
    @NonNull
    public final ConstraintLayout parentRegionAndLanguage;

    @NonNull
    public final RelativeLayout regionAndLanguage;

    @NonNull
    public final ImageView regionAndLanguageFlag;

    /**
     * Holds the entry's selection control. This class only stores the reference and never sets or
     * clears its checked state.
     */
    @NonNull
    public final RadioButton regionAndLanguageSelect;

    @NonNull
    public final TextView regionAndLanguageTitle;

    /**
     * Only assigns. The two ConstraintLayout parameters are the same object when called from bind,
     * and the other parameters each have a different type, so a misordered call among those others
     * would not compile.
     */
    private ListViewForRegionAndLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout parentRegionAndLanguage,
            @NonNull RelativeLayout regionAndLanguage, @NonNull ImageView regionAndLanguageFlag,
            @NonNull RadioButton regionAndLanguageSelect,
            @NonNull TextView regionAndLanguageTitle) {
        this.rootView = rootView;
        this.parentRegionAndLanguage = parentRegionAndLanguage;
        this.regionAndLanguage = regionAndLanguage;
        this.regionAndLanguageFlag = regionAndLanguageFlag;
        this.regionAndLanguageSelect = regionAndLanguageSelect;
        this.regionAndLanguageTitle = regionAndLanguageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListViewForRegionAndLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListViewForRegionAndLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is given false so that it returns the entry's own root. Attaching, when asked
        // for, happens through addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.list_view_for_region_and_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListViewForRegionAndLanguageBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
            // ClassCastException before any child id is checked.
            ConstraintLayout parentRegionAndLanguage = (ConstraintLayout) rootView;

            id = R.id.regionAndLanguage;
            RelativeLayout regionAndLanguage = rootView.findViewById(id);
            if (regionAndLanguage == null) {
                break missingId;
            }

            id = R.id.regionAndLanguageFlag;
            ImageView regionAndLanguageFlag = rootView.findViewById(id);
            if (regionAndLanguageFlag == null) {
                break missingId;
            }

            // Lookups stop at the first missing id. If the flag is absent, neither the radio
            // button nor the title is looked up, and the message names only the flag.
            id = R.id.regionAndLanguageSelect;
            RadioButton regionAndLanguageSelect = rootView.findViewById(id);
            if (regionAndLanguageSelect == null) {
                break missingId;
            }

            id = R.id.regionAndLanguageTitle;
            TextView regionAndLanguageTitle = rootView.findViewById(id);
            if (regionAndLanguageTitle == null) {
                break missingId;
            }

            return new ListViewForRegionAndLanguageBinding((ConstraintLayout) rootView,
                    parentRegionAndLanguage, regionAndLanguage, regionAndLanguageFlag,
                    regionAndLanguageSelect, regionAndLanguageTitle);
        }
        // id still holds the value set just before the failing break, which getResourceName turns
        // into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
