/*
 * Resolves the ten views of fragment_map and stores them in final fields: two ConstraintLayouts,
 * an ImageView, the toolbar, two LinearLayouts, a ProgressBar and three TextViews. The inflate
 * overloads build the layout and call bind. bind checks each id in turn, taking the toolbar id
 * from com.midelix.pro.R and the rest from the app's R, and either constructs the binding or
 * throws naming the first missing id.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.onapp.R;

/**
 * Typed references to the views in fragment_map, with a LinearLayout as root. The toolbar is the
 * CustomToolbar class from com.midelix.lib.ui.
 */
public final class FragmentMapBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clCompanyAddressMap;

    @NonNull
    public final ConstraintLayout clHomeAddressMap;

    @NonNull
    public final ImageView currentLocationIcon;

    /**
     * Declared with the library toolbar type, so callers can use its own methods without casting.
     */
    @NonNull
    public final CustomToolbar customToolbar;

    @NonNull
    public final LinearLayout llAddressTypeMap;

    /**
     * Stored as a LinearLayout rather than a Button, with its ProgressBar and TextView held as
     * separate fields next to it.
     */
    @NonNull
    public final LinearLayout locationConfirmButton;

    @NonNull
    public final ProgressBar locationConfirmButtonLoading;

    @NonNull
    public final TextView locationConfirmButtonText;

    @NonNull
    public final TextView tvCompanyAddressMap;

    @NonNull
    public final TextView tvHomeAddressMap;

    /**
     * Plain field assignment. Presence and type of every view are settled in bind before this
     * runs.
     */
    private FragmentMapBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clCompanyAddressMap,
            @NonNull ConstraintLayout clHomeAddressMap, @NonNull ImageView currentLocationIcon,
            @NonNull CustomToolbar customToolbar, @NonNull LinearLayout llAddressTypeMap,
            @NonNull LinearLayout locationConfirmButton,
            @NonNull ProgressBar locationConfirmButtonLoading,
            @NonNull TextView locationConfirmButtonText, @NonNull TextView tvCompanyAddressMap,
            @NonNull TextView tvHomeAddressMap) {
        this.rootView = rootView;
        this.clCompanyAddressMap = clCompanyAddressMap;
        this.clHomeAddressMap = clHomeAddressMap;
        this.currentLocationIcon = currentLocationIcon;
        this.customToolbar = customToolbar;
        this.llAddressTypeMap = llAddressTypeMap;
        this.locationConfirmButton = locationConfirmButton;
        this.locationConfirmButtonLoading = locationConfirmButtonLoading;
        this.locationConfirmButtonText = locationConfirmButtonText;
        this.tvCompanyAddressMap = tvCompanyAddressMap;
        this.tvHomeAddressMap = tvHomeAddressMap;
    }

    /**
     * Returns the LinearLayout root passed through bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root has no container LayoutParams until a caller adds it.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because it is used to add the root.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for LayoutParams while attach stays false, so the root is added
        // only by the explicit call below.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the root may already be inside parent when a missing view
        // is reported.
        return bind(root);
    }

    /**
     * Works on any view holding these ids in its subtree; rootView must be a LinearLayout for the
     * final cast.
     */
    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing.
        int id;
        // id is set before each lookup and a null result breaks out. If current_location_icon is
        // absent, the first two lookups succeed and id equals R.id.current_location_icon at the
        // throw.
        missingId: {
            id = R.id.cl_company_address_map;
            ConstraintLayout clCompanyAddressMap = rootView.findViewById(id);
            if (clCompanyAddressMap == null) {
                break missingId;
            }

            id = R.id.cl_home_address_map;
            ConstraintLayout clHomeAddressMap = rootView.findViewById(id);
            if (clHomeAddressMap == null) {
                break missingId;
            }

            id = R.id.current_location_icon;
            ImageView currentLocationIcon = rootView.findViewById(id);
            if (currentLocationIcon == null) {
                break missingId;
            }

            // This id is taken from com.midelix.pro.R, not the app's R. The found view must also be
            // a CustomToolbar, or assigning it fails with ClassCastException.
            id = com.midelix.pro.R.id.custom_toolbar;
            CustomToolbar customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.ll_address_type_map;
            LinearLayout llAddressTypeMap = rootView.findViewById(id);
            if (llAddressTypeMap == null) {
                break missingId;
            }

            id = R.id.location_confirm_button;
            LinearLayout locationConfirmButton = rootView.findViewById(id);
            if (locationConfirmButton == null) {
                break missingId;
            }

            id = R.id.location_confirm_button_loading;
            ProgressBar locationConfirmButtonLoading = rootView.findViewById(id);
            if (locationConfirmButtonLoading == null) {
                break missingId;
            }

            id = R.id.location_confirm_button_text;
            TextView locationConfirmButtonText = rootView.findViewById(id);
            if (locationConfirmButtonText == null) {
                break missingId;
            }

            id = R.id.tv_company_address_map;
            TextView tvCompanyAddressMap = rootView.findViewById(id);
            if (tvCompanyAddressMap == null) {
                break missingId;
            }

            id = R.id.tv_home_address_map;
            TextView tvHomeAddressMap = rootView.findViewById(id);
            if (tvHomeAddressMap == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other class fails here after
            // all lookups pass.
            return new FragmentMapBinding((LinearLayout) rootView, clCompanyAddressMap,
                    clHomeAddressMap, currentLocationIcon, customToolbar, llAddressTypeMap,
                    locationConfirmButton, locationConfirmButtonLoading, locationConfirmButtonText,
                    tvCompanyAddressMap, tvHomeAddressMap);
        }
        // getResourceName renders the missing int id as its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
