/*
 * Binds the company_selection_sheet layout, a LinearLayout root with thirty-nine required child
 * views, to typed references. inflate builds the view tree from that resource and passes the root
 * to bind. bind looks up each child by id in a fixed order and checks it against null. Only when
 * all are found does it call the private constructor, which copies them into final public fields.
 * The first id not found ends binding with a NullPointerException carrying that id's resource
 * name, and later ids are never looked up. The holder keeps no other state and does no work after
 * construction.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.midelix.onapp.R;

public final class CompanySelectionSheetBinding implements ViewBinding {
    /**
     * This is the root of the bound tree. bind casts the view it receives to LinearLayout, so this
     * is the same object that was passed in, and getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and assigned once from a lookup that bind has checked
     * against null, so none of them is null for the life of the holder.
     */
    @NonNull
    public final View addCompanyAddressDivider;

    @NonNull
    public final RelativeLayout addCompanyAddressSheetview;

    @NonNull
    public final ImageView addCompanyAddressThumb;

    @NonNull
    public final RelativeLayout addCompanyAddressThumbContainer;

    @NonNull
    public final ImageView addHomeAddressThumb;

    @NonNull
    public final RelativeLayout addHomeAddressThumbContainer;

    /**
     * divider1 and divider2 are typed only as View, so bind accepts any view class under those
     * ids. The same holds for the other View-typed fields.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final RelativeLayout homeAddressContainer;

    @NonNull
    public final LinearLayout llCompanyTabs;

    @NonNull
    public final LinearLayout llHomeTabs;

    @NonNull
    public final ImageView locationMarkerCompany;

    @NonNull
    public final ImageView locationMarkerHome;

    @NonNull
    public final RelativeLayout officeAddressContainer;

    @NonNull
    public final LinearLayout sheetBreakfastLunchDinnerOptionsContainer;

    @NonNull
    public final LinearLayout sheetBreakfastLunchOptionsContainer;

    @NonNull
    public final TextView sheetCompanyAddress;

    @NonNull
    public final ImageView sheetCompanyMarker;

    @NonNull
    public final TextView sheetCompanyName;

    @NonNull
    public final RadioButton sheetCompanyRadioSelect;

    /**
     * The field name follows the id sheet_container_seperator, spelled the same way. Renaming the
     * id in the layout renames the R.id constant that bind uses.
     */
    @NonNull
    public final View sheetContainerSeperator;

    @NonNull
    public final RelativeLayout sheetDinnerAddHomeAddress;

    @NonNull
    public final TextView sheetDinnerCompanyAddress;

    @NonNull
    public final RelativeLayout sheetDinnerCompanyContainer;

    @NonNull
    public final TextView sheetDinnerCompanyEdit;

    @NonNull
    public final TextView sheetDinnerCompanyName;

    @NonNull
    public final Button sheetDinnerDone;

    @NonNull
    public final TextView sheetDinnerHomeAddress;

    @NonNull
    public final TextView sheetDinnerHomeApartmentFloor;

    @NonNull
    public final RelativeLayout sheetDinnerHomeContainer;

    @NonNull
    public final TextView sheetDinnerHomeEdit;

    @NonNull
    public final TextView sheetDinnerHomeName;

    @NonNull
    public final RadioButton sheetDinnerHomeSelect;

    /**
     * The two TabLayout fields use the Material Components class. The layout must put that class
     * or a subclass under these ids for bind's typed lookups to pass.
     */
    @NonNull
    public final TabLayout sheetHomeMenuOptions;

    @NonNull
    public final TabLayout sheetOfficeMenuOptions;

    @NonNull
    public final ImageView sheetUpdateCompanyArrow;

    @NonNull
    public final TextView sheetUpdateCompanyTitle;

    /**
     * tvInfo holds a LinearLayout, and bind's lookup of tv_info is typed the same way. A view of
     * another class under that id fails with ClassCastException, not the missing-view error.
     */
    @NonNull
    public final LinearLayout tvInfo;

    @NonNull
    public final RelativeLayout updateCompany;

    /**
     * The constructor does no checking of its own; it relies on bind, its only caller here, to
     * pass forty non-null views in exactly this order. Many parameters share a type, so swapping
     * two of them in the call would compile and silently bind the wrong views.
     */
    private CompanySelectionSheetBinding(@NonNull LinearLayout rootView,
            @NonNull View addCompanyAddressDivider,
            @NonNull RelativeLayout addCompanyAddressSheetview,
            @NonNull ImageView addCompanyAddressThumb,
            @NonNull RelativeLayout addCompanyAddressThumbContainer,
            @NonNull ImageView addHomeAddressThumb,
            @NonNull RelativeLayout addHomeAddressThumbContainer, @NonNull View divider1,
            @NonNull View divider2, @NonNull RelativeLayout homeAddressContainer,
            @NonNull LinearLayout llCompanyTabs, @NonNull LinearLayout llHomeTabs,
            @NonNull ImageView locationMarkerCompany, @NonNull ImageView locationMarkerHome,
            @NonNull RelativeLayout officeAddressContainer,
            @NonNull LinearLayout sheetBreakfastLunchDinnerOptionsContainer,
            @NonNull LinearLayout sheetBreakfastLunchOptionsContainer,
            @NonNull TextView sheetCompanyAddress, @NonNull ImageView sheetCompanyMarker,
            @NonNull TextView sheetCompanyName, @NonNull RadioButton sheetCompanyRadioSelect,
            @NonNull View sheetContainerSeperator,
            @NonNull RelativeLayout sheetDinnerAddHomeAddress,
            @NonNull TextView sheetDinnerCompanyAddress,
            @NonNull RelativeLayout sheetDinnerCompanyContainer,
            @NonNull TextView sheetDinnerCompanyEdit, @NonNull TextView sheetDinnerCompanyName,
            @NonNull Button sheetDinnerDone, @NonNull TextView sheetDinnerHomeAddress,
            @NonNull TextView sheetDinnerHomeApartmentFloor,
            @NonNull RelativeLayout sheetDinnerHomeContainer, @NonNull TextView sheetDinnerHomeEdit,
            @NonNull TextView sheetDinnerHomeName, @NonNull RadioButton sheetDinnerHomeSelect,
            @NonNull TabLayout sheetHomeMenuOptions, @NonNull TabLayout sheetOfficeMenuOptions,
            @NonNull ImageView sheetUpdateCompanyArrow,
            @NonNull TextView sheetUpdateCompanyTitle, @NonNull LinearLayout tvInfo,
            @NonNull RelativeLayout updateCompany) {
        this.rootView = rootView;
        this.addCompanyAddressDivider = addCompanyAddressDivider;
        this.addCompanyAddressSheetview = addCompanyAddressSheetview;
        this.addCompanyAddressThumb = addCompanyAddressThumb;
        this.addCompanyAddressThumbContainer = addCompanyAddressThumbContainer;
        this.addHomeAddressThumb = addHomeAddressThumb;
        this.addHomeAddressThumbContainer = addHomeAddressThumbContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.homeAddressContainer = homeAddressContainer;
        this.llCompanyTabs = llCompanyTabs;
        this.llHomeTabs = llHomeTabs;
        this.locationMarkerCompany = locationMarkerCompany;
        this.locationMarkerHome = locationMarkerHome;
        this.officeAddressContainer = officeAddressContainer;
        this.sheetBreakfastLunchDinnerOptionsContainer = sheetBreakfastLunchDinnerOptionsContainer;
        this.sheetBreakfastLunchOptionsContainer = sheetBreakfastLunchOptionsContainer;
        this.sheetCompanyAddress = sheetCompanyAddress;
        this.sheetCompanyMarker = sheetCompanyMarker;
        this.sheetCompanyName = sheetCompanyName;
        this.sheetCompanyRadioSelect = sheetCompanyRadioSelect;
        this.sheetContainerSeperator = sheetContainerSeperator;
        this.sheetDinnerAddHomeAddress = sheetDinnerAddHomeAddress;
        this.sheetDinnerCompanyAddress = sheetDinnerCompanyAddress;
        this.sheetDinnerCompanyContainer = sheetDinnerCompanyContainer;
        this.sheetDinnerCompanyEdit = sheetDinnerCompanyEdit;
        this.sheetDinnerCompanyName = sheetDinnerCompanyName;
        this.sheetDinnerDone = sheetDinnerDone;
        this.sheetDinnerHomeAddress = sheetDinnerHomeAddress;
        this.sheetDinnerHomeApartmentFloor = sheetDinnerHomeApartmentFloor;
        this.sheetDinnerHomeContainer = sheetDinnerHomeContainer;
        this.sheetDinnerHomeEdit = sheetDinnerHomeEdit;
        this.sheetDinnerHomeName = sheetDinnerHomeName;
        this.sheetDinnerHomeSelect = sheetDinnerHomeSelect;
        this.sheetHomeMenuOptions = sheetHomeMenuOptions;
        this.sheetOfficeMenuOptions = sheetOfficeMenuOptions;
        this.sheetUpdateCompanyArrow = sheetUpdateCompanyArrow;
        this.sheetUpdateCompanyTitle = sheetUpdateCompanyTitle;
        this.tvInfo = tvInfo;
        this.updateCompany = updateCompany;
    }

    /**
     * Returns the root that bind cast, typed as LinearLayout so callers need no further cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanySelectionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with no parent the inflater creates no layout params for the
        // root, and nothing adds it anywhere, so the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanySelectionSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The parent is given only so layout
        // params are built for it, and attaching is done below.
        View root = inflater.inflate(R.layout.company_selection_sheet, parent, false);
        if (attachToParent) {
            // This runs only when requested and needs a non-null parent at that point. Attaching
            // comes before bind, so if bind then throws, the view is already in parent.
            parent.addView(root);
        }
        // The returned holder refers to root itself, so it and parent, when attached, share the
        // same view objects.
        return bind(root);
    }

    @NonNull
    public static CompanySelectionSheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The labeled block is left either by the return at its end or by a break. Only a break
        // reaches the throw below, with id holding the last id tried.
        missingId: {
            // The lookup order decides which id is reported when several are missing. If both
            // add_company_address_divider and update_company are absent, the error names
            // add_company_address_divider, because lookups stop at the first null.
            id = R.id.add_company_address_divider;
            View addCompanyAddressDivider = rootView.findViewById(id);
            if (addCompanyAddressDivider == null) {
                break missingId;
            }

            id = R.id.add_company_address_sheetview;
            // findViewById is generic, so this assignment casts to RelativeLayout. A view with
            // this id but of another class throws ClassCastException here rather than the
            // missing-view NullPointerException.
            RelativeLayout addCompanyAddressSheetview = rootView.findViewById(id);
            if (addCompanyAddressSheetview == null) {
                break missingId;
            }

            id = R.id.add_company_address_thumb;
            ImageView addCompanyAddressThumb = rootView.findViewById(id);
            if (addCompanyAddressThumb == null) {
                break missingId;
            }

            id = R.id.add_company_address_thumb_container;
            RelativeLayout addCompanyAddressThumbContainer = rootView.findViewById(id);
            if (addCompanyAddressThumbContainer == null) {
                break missingId;
            }

            id = R.id.add_home_address_thumb;
            ImageView addHomeAddressThumb = rootView.findViewById(id);
            if (addHomeAddressThumb == null) {
                break missingId;
            }

            id = R.id.add_home_address_thumb_container;
            RelativeLayout addHomeAddressThumbContainer = rootView.findViewById(id);
            if (addHomeAddressThumbContainer == null) {
                break missingId;
            }

            // findViewById searches the whole subtree under rootView, rootView included, so these
            // views need not be direct children of the root. If an id appears more than once, the
            // first match found is used.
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

            id = R.id.home_address_container;
            RelativeLayout homeAddressContainer = rootView.findViewById(id);
            if (homeAddressContainer == null) {
                break missingId;
            }

            id = R.id.ll_company_tabs;
            LinearLayout llCompanyTabs = rootView.findViewById(id);
            if (llCompanyTabs == null) {
                break missingId;
            }

            id = R.id.ll_home_tabs;
            LinearLayout llHomeTabs = rootView.findViewById(id);
            if (llHomeTabs == null) {
                break missingId;
            }

            id = R.id.location_marker_company;
            ImageView locationMarkerCompany = rootView.findViewById(id);
            if (locationMarkerCompany == null) {
                break missingId;
            }

            id = R.id.location_marker_home;
            ImageView locationMarkerHome = rootView.findViewById(id);
            if (locationMarkerHome == null) {
                break missingId;
            }

            id = R.id.office_address_container;
            RelativeLayout officeAddressContainer = rootView.findViewById(id);
            if (officeAddressContainer == null) {
                break missingId;
            }

            id = R.id.sheet_breakfast_lunch_dinner_options_container;
            LinearLayout sheetBreakfastLunchDinnerOptionsContainer = rootView.findViewById(id);
            if (sheetBreakfastLunchDinnerOptionsContainer == null) {
                break missingId;
            }

            id = R.id.sheet_breakfast_lunch_options_container;
            LinearLayout sheetBreakfastLunchOptionsContainer = rootView.findViewById(id);
            if (sheetBreakfastLunchOptionsContainer == null) {
                break missingId;
            }

            id = R.id.sheet_company_address;
            TextView sheetCompanyAddress = rootView.findViewById(id);
            if (sheetCompanyAddress == null) {
                break missingId;
            }

            id = R.id.sheet_company_marker;
            ImageView sheetCompanyMarker = rootView.findViewById(id);
            if (sheetCompanyMarker == null) {
                break missingId;
            }

            id = R.id.sheet_company_name;
            TextView sheetCompanyName = rootView.findViewById(id);
            if (sheetCompanyName == null) {
                break missingId;
            }

            // A typed lookup also accepts subclasses, so any view whose class extends RadioButton
            // passes this cast.
            id = R.id.sheet_company_radio_select;
            RadioButton sheetCompanyRadioSelect = rootView.findViewById(id);
            if (sheetCompanyRadioSelect == null) {
                break missingId;
            }

            id = R.id.sheet_container_seperator;
            View sheetContainerSeperator = rootView.findViewById(id);
            if (sheetContainerSeperator == null) {
                break missingId;
            }

            // Each sheet_dinner_ id is required just like the others. A layout variant that omits
            // any one of them cannot be bound by this class.
            id = R.id.sheet_dinner_add_home_address;
            RelativeLayout sheetDinnerAddHomeAddress = rootView.findViewById(id);
            if (sheetDinnerAddHomeAddress == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_company_address;
            TextView sheetDinnerCompanyAddress = rootView.findViewById(id);
            if (sheetDinnerCompanyAddress == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_company_container;
            RelativeLayout sheetDinnerCompanyContainer = rootView.findViewById(id);
            if (sheetDinnerCompanyContainer == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_company_edit;
            TextView sheetDinnerCompanyEdit = rootView.findViewById(id);
            if (sheetDinnerCompanyEdit == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_company_name;
            TextView sheetDinnerCompanyName = rootView.findViewById(id);
            if (sheetDinnerCompanyName == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_done;
            Button sheetDinnerDone = rootView.findViewById(id);
            if (sheetDinnerDone == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_home_address;
            TextView sheetDinnerHomeAddress = rootView.findViewById(id);
            if (sheetDinnerHomeAddress == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_home_apartment_floor;
            TextView sheetDinnerHomeApartmentFloor = rootView.findViewById(id);
            if (sheetDinnerHomeApartmentFloor == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_home_container;
            RelativeLayout sheetDinnerHomeContainer = rootView.findViewById(id);
            if (sheetDinnerHomeContainer == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_home_edit;
            TextView sheetDinnerHomeEdit = rootView.findViewById(id);
            if (sheetDinnerHomeEdit == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_home_name;
            TextView sheetDinnerHomeName = rootView.findViewById(id);
            if (sheetDinnerHomeName == null) {
                break missingId;
            }

            id = R.id.sheet_dinner_home_select;
            RadioButton sheetDinnerHomeSelect = rootView.findViewById(id);
            if (sheetDinnerHomeSelect == null) {
                break missingId;
            }

            id = R.id.sheet_home_menu_options;
            TabLayout sheetHomeMenuOptions = rootView.findViewById(id);
            if (sheetHomeMenuOptions == null) {
                break missingId;
            }

            id = R.id.sheet_office_menu_options;
            TabLayout sheetOfficeMenuOptions = rootView.findViewById(id);
            if (sheetOfficeMenuOptions == null) {
                break missingId;
            }

            id = R.id.sheet_update_company_arrow;
            ImageView sheetUpdateCompanyArrow = rootView.findViewById(id);
            if (sheetUpdateCompanyArrow == null) {
                break missingId;
            }

            id = R.id.sheet_update_company_title;
            TextView sheetUpdateCompanyTitle = rootView.findViewById(id);
            if (sheetUpdateCompanyTitle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            LinearLayout tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all thirty-nine ids
            // resolved to non-null views of the expected types.
            id = R.id.update_company;
            RelativeLayout updateCompany = rootView.findViewById(id);
            if (updateCompany == null) {
                break missingId;
            }

            // The cast succeeds only when rootView is a LinearLayout. Any other root class throws
            // ClassCastException here, and only after every lookup has already succeeded.
            return new CompanySelectionSheetBinding((LinearLayout) rootView,
                    addCompanyAddressDivider, addCompanyAddressSheetview, addCompanyAddressThumb,
                    addCompanyAddressThumbContainer, addHomeAddressThumb,
                    addHomeAddressThumbContainer, divider1, divider2, homeAddressContainer,
                    llCompanyTabs, llHomeTabs, locationMarkerCompany, locationMarkerHome,
                    officeAddressContainer, sheetBreakfastLunchDinnerOptionsContainer,
                    sheetBreakfastLunchOptionsContainer, sheetCompanyAddress, sheetCompanyMarker,
                    sheetCompanyName, sheetCompanyRadioSelect, sheetContainerSeperator,
                    sheetDinnerAddHomeAddress, sheetDinnerCompanyAddress, sheetDinnerCompanyContainer,
                    sheetDinnerCompanyEdit, sheetDinnerCompanyName, sheetDinnerDone,
                    sheetDinnerHomeAddress, sheetDinnerHomeApartmentFloor, sheetDinnerHomeContainer,
                    sheetDinnerHomeEdit, sheetDinnerHomeName, sheetDinnerHomeSelect,
                    sheetHomeMenuOptions, sheetOfficeMenuOptions, sheetUpdateCompanyArrow,
                    sheetUpdateCompanyTitle, tvInfo, updateCompany);
        }
        // getResourceName gives the full package:type/entry name of the last id tried. For
        // example, if the update_company lookup failed, the name ends in id/update_company.
        String missingId = rootView.getResources().getResourceName(id);
        // A caller that wants to handle a layout lacking one of these ids has to catch
        // NullPointerException. Its message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
