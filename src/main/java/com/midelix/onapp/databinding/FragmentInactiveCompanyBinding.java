/*
 * Gives typed access to the views of fragment_inactive_company, including two included sub-layouts
 * that get binding objects of their own. The inflate overloads build that layout and pass its root
 * to bind. bind resolves each required id in order, wraps the two included views in their binding
 * classes, and passes everything to the private constructor. A null lookup ends bind with an
 * exception naming the missing id, so a binding that is returned has every field set.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

/**
 * Built only through bind, since the constructor is private; the fields are final and never
 * reassigned.
 */
public final class FragmentInactiveCompanyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnTryAnotherAddress;

    /**
     * Holds the binding for the included top bar rather than the raw view, so that bar's children
     * are reached through this object.
     */
    @NonNull
    public final InactiveCompanyTopBarBinding inactiveCompanyTopBar;

    /**
     * The second included bar, wrapped the same way in its own binding class.
     */
    @NonNull
    public final InactiveCompanyTopBar2Binding inactiveCompanyTopBar2;

    @NonNull
    public final ImageView ivCompanyOffpageCenterIcon;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvClickSampleMenu;

    @NonNull
    public final TextView tvOffpageDesc;

    @NonNull
    public final TextView tvOffpageTitle;

    /**
     * Stores the arguments as given. The lookups, null checks and wrapping of the included bars
     * are all done in bind beforehand.
     */
    private FragmentInactiveCompanyBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnTryAnotherAddress,
            @NonNull InactiveCompanyTopBarBinding inactiveCompanyTopBar,
            @NonNull InactiveCompanyTopBar2Binding inactiveCompanyTopBar2,
            @NonNull ImageView ivCompanyOffpageCenterIcon, @NonNull LinearLayout llFooter,
            @NonNull ScrollView scrollContainer, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView tvClickSampleMenu, @NonNull TextView tvOffpageDesc,
            @NonNull TextView tvOffpageTitle) {
        this.rootView = rootView;
        this.btnTryAnotherAddress = btnTryAnotherAddress;
        this.inactiveCompanyTopBar = inactiveCompanyTopBar;
        this.inactiveCompanyTopBar2 = inactiveCompanyTopBar2;
        this.ivCompanyOffpageCenterIcon = ivCompanyOffpageCenterIcon;
        this.llFooter = llFooter;
        this.scrollContainer = scrollContainer;
        this.swipeRefresh = swipeRefresh;
        this.tvClickSampleMenu = tvClickSampleMenu;
        this.tvOffpageDesc = tvOffpageDesc;
        this.tvOffpageTitle = tvOffpageTitle;
    }

    /**
     * Returns the RelativeLayout root exactly as bind received it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container LayoutParams are applied until the caller
     * attaches the root somewhere.
     */
    @NonNull
    public static FragmentInactiveCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent.addView is then
     * called on it.
     */
    @NonNull
    public static FragmentInactiveCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for LayoutParams only. Attachment is left false so the explicit
        // addView below is the single place the root is added.
        View root = inflater.inflate(R.layout.fragment_inactive_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so inflated and externally supplied views go through
        // the same checks.
        return bind(root);
    }

    @NonNull
    public static FragmentInactiveCompanyBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing.
        int id;
        // Same labeled-block scheme as the other bindings. id is assigned before every lookup, so
        // after a break it names the view that was missing.
        missingId: {
            id = R.id.btnTryAnotherAddress;
            Button btnTryAnotherAddress = rootView.findViewById(id);
            if (btnTryAnotherAddress == null) {
                break missingId;
            }

            id = R.id.inactive_company_top_bar;
            // Fetched as a plain View, and only its presence is checked here before it is wrapped.
            View inactiveCompanyTopBar = rootView.findViewById(id);
            if (inactiveCompanyTopBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so anything it raises comes ahead
            // of the checks for the later ids.
            InactiveCompanyTopBarBinding binding_inactiveCompanyTopBar = InactiveCompanyTopBarBinding.bind(inactiveCompanyTopBar);

            id = R.id.inactive_company_top_bar_2;
            View inactiveCompanyTopBar2 = rootView.findViewById(id);
            if (inactiveCompanyTopBar2 == null) {
                break missingId;
            }
            // Same wrapping for the second bar, again done before the later views are looked up.
            InactiveCompanyTopBar2Binding binding_inactiveCompanyTopBar2 = InactiveCompanyTopBar2Binding.bind(inactiveCompanyTopBar2);

            id = R.id.iv_company_offpage_center_icon;
            ImageView ivCompanyOffpageCenterIcon = rootView.findViewById(id);
            if (ivCompanyOffpageCenterIcon == null) {
                break missingId;
            }

            id = R.id.ll_footer;
            LinearLayout llFooter = rootView.findViewById(id);
            if (llFooter == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            ScrollView scrollContainer = rootView.findViewById(id);
            if (scrollContainer == null) {
                break missingId;
            }

            // This id comes from com.midelix.dinein.R instead of the app's R. The view in the
            // layout must use that id.
            id = com.midelix.dinein.R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvClickSampleMenu;
            TextView tvClickSampleMenu = rootView.findViewById(id);
            if (tvClickSampleMenu == null) {
                break missingId;
            }

            // The remaining ids come from the app's own R class; only swipe_refresh above is taken
            // from another package.
            id = R.id.tv_offpage_desc;
            TextView tvOffpageDesc = rootView.findViewById(id);
            if (tvOffpageDesc == null) {
                break missingId;
            }

            id = R.id.tv_offpage_title;
            TextView tvOffpageTitle = rootView.findViewById(id);
            if (tvOffpageTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other class fails here even
            // after all lookups succeed.
            return new FragmentInactiveCompanyBinding((RelativeLayout) rootView, btnTryAnotherAddress,
                    binding_inactiveCompanyTopBar, binding_inactiveCompanyTopBar2,
                    ivCompanyOffpageCenterIcon, llFooter, scrollContainer, swipeRefresh,
                    tvClickSampleMenu, tvOffpageDesc, tvOffpageTitle);
        }
        // getResourceName expands the failing int id into a readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
