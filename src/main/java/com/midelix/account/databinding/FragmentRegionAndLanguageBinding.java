/*
 * Gives typed access to the toolbar and the list of the fragment_region_and_language layout, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind. bind finds both
 * views by id and throws, naming the first one that is missing. The private constructor only
 * stores what bind found.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

public final class FragmentRegionAndLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomToolbar customToolbar;

    @NonNull
    public final RecyclerView recyclerViewForRegionAndLanguage;

    private FragmentRegionAndLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull CustomToolbar customToolbar,
            @NonNull RecyclerView recyclerViewForRegionAndLanguage) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.recyclerViewForRegionAndLanguage = recyclerViewForRegionAndLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegionAndLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegionAndLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the new root instead of the parent.
        // Attaching, when requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_region_and_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegionAndLanguageBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            // The toolbar is checked before the list, so when both are absent the message names
            // custom_toolbar.
            id = R.id.custom_toolbar;
            CustomToolbar customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.recyclerViewForRegionAndLanguage;
            RecyclerView recyclerViewForRegionAndLanguage = rootView.findViewById(id);
            if (recyclerViewForRegionAndLanguage == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups. A root of another class therefore
            // surfaces as ClassCastException only once both ids have been found.
            return new FragmentRegionAndLanguageBinding((LinearLayout) rootView, customToolbar,
                    recyclerViewForRegionAndLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
