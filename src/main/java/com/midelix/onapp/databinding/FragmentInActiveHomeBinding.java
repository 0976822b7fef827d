/*
 * Gives typed access to the views of the fragment_in_active_home layout so callers need no lookups
 * of their own. Either inflate overload builds the layout and passes its root to bind. bind looks
 * up seventeen child ids in a fixed order and hands the views, with the root cast to
 * RelativeLayout, to the private constructor. If any lookup returns null, bind stops at that id
 * and throws rather than return a partly filled binding. All fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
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
 * Instances come only from bind, because the constructor is private, and every public field is
 * non-null once bind has returned.
 */
public final class FragmentInActiveHomeBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is kept private and exposed through getRoot with its
     * concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView accountSetting;

    @NonNull
    public final Button btnTryAnotherAddress;

    @NonNull
    public final LinearLayout companyInfo;

    @NonNull
    public final LinearLayout deliveryDineInOffers;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView homeArrow;

    @NonNull
    public final ImageView homeMarker;

    @NonNull
    public final TextView homeName;

    @NonNull
    public final ImageView ivHomeOffpageCenterIcon;

    @NonNull
    public final LinearLayout llFooter;

    /**
     * Typed as a plain View, so bind accepts a view of any class under this id and callers get
     * only View methods on it.
     */
    @NonNull
    public final View newDineInOffersTag;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Found through an id from a different R class than the other fields; see the note in bind.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvClickSampleMenu;

    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final TextView tvDineInOffers;

    @NonNull
    public final TextView tvHomeOffpageTitle;

    /**
     * Only stores its arguments. Every null check happens in bind before this runs, which is what
     * makes the NonNull annotations hold.
     */
    private FragmentInActiveHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accountSetting,
            @NonNull Button btnTryAnotherAddress, @NonNull LinearLayout companyInfo,
            @NonNull LinearLayout deliveryDineInOffers, @NonNull RelativeLayout header,
            @NonNull ImageView homeArrow, @NonNull ImageView homeMarker, @NonNull TextView homeName,
            @NonNull ImageView ivHomeOffpageCenterIcon, @NonNull LinearLayout llFooter,
            @NonNull View newDineInOffersTag, @NonNull ScrollView scrollContainer,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvClickSampleMenu,
            @NonNull TextView tvDelivery, @NonNull TextView tvDineInOffers,
            @NonNull TextView tvHomeOffpageTitle) {
        this.rootView = rootView;
        this.accountSetting = accountSetting;
        this.btnTryAnotherAddress = btnTryAnotherAddress;
        this.companyInfo = companyInfo;
        this.deliveryDineInOffers = deliveryDineInOffers;
        this.header = header;
        this.homeArrow = homeArrow;
        this.homeMarker = homeMarker;
        this.homeName = homeName;
        this.ivHomeOffpageCenterIcon = ivHomeOffpageCenterIcon;
        this.llFooter = llFooter;
        this.newDineInOffersTag = newDineInOffersTag;
        this.scrollContainer = scrollContainer;
        this.swipeRefresh = swipeRefresh;
        this.tvClickSampleMenu = tvClickSampleMenu;
        this.tvDelivery = tvDelivery;
        this.tvDineInOffers = tvDineInOffers;
        this.tvHomeOffpageTitle = tvHomeOffpageTitle;
    }

    /**
     * Returns the same RelativeLayout that bind received, narrowed from the View type declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container until a caller
     * adds it to one.
     */
    @NonNull
    public static FragmentInActiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static FragmentInActiveHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching LayoutParams. Attaching is left
        // false here and done below, so the root is added to parent at most once.
        View root = inflater.inflate(R.layout.fragment_in_active_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a view is missing, the exception is thrown even though
        // the root may already sit inside parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids, not only on a freshly inflated one.
     * rootView itself must be a RelativeLayout for the final cast to succeed.
     */
    @NonNull
    public static FragmentInActiveHomeBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup jump past the return while id still holds the
        // id that was not found. For example, if homeName is absent, the first seven lookups
        // succeed and id is R.id.homeName when control reaches the throw.
        missingId: {
            // findViewById also checks rootView itself. Its generic result is cast to the
            // variable's type, so a view of another class under this id throws ClassCastException
            // instead of breaking out.
            id = R.id.accountSetting;
            ImageView accountSetting = rootView.findViewById(id);
            if (accountSetting == null) {
                break missingId;
            }

            id = R.id.btnTryAnotherAddress;
            Button btnTryAnotherAddress = rootView.findViewById(id);
            if (btnTryAnotherAddress == null) {
                break missingId;
            }

            id = R.id.companyInfo;
            LinearLayout companyInfo = rootView.findViewById(id);
            if (companyInfo == null) {
                break missingId;
            }

            id = R.id.deliveryDineInOffers;
            LinearLayout deliveryDineInOffers = rootView.findViewById(id);
            if (deliveryDineInOffers == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // The field is camelCase but this R id keeps its underscore form; the id must match
            // the layout's android:id exactly.
            id = R.id.home_arrow;
            ImageView homeArrow = rootView.findViewById(id);
            if (homeArrow == null) {
                break missingId;
            }

            id = R.id.home_marker;
            ImageView homeMarker = rootView.findViewById(id);
            if (homeMarker == null) {
                break missingId;
            }

            id = R.id.homeName;
            TextView homeName = rootView.findViewById(id);
            if (homeName == null) {
                break missingId;
            }

            id = R.id.iv_home_offpage_center_icon;
            ImageView ivHomeOffpageCenterIcon = rootView.findViewById(id);
            if (ivHomeOffpageCenterIcon == null) {
                break missingId;
            }

            id = R.id.ll_footer;
            LinearLayout llFooter = rootView.findViewById(id);
            if (llFooter == null) {
                break missingId;
            }

            id = R.id.newDineInOffersTag;
            View newDineInOffersTag = rootView.findViewById(id);
            if (newDineInOffersTag == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            ScrollView scrollContainer = rootView.findViewById(id);
            if (scrollContainer == null) {
                break missingId;
            }

            // This id comes from com.midelix.dinein.R, not the app's own R. The SwipeRefreshLayout
            // in the layout must carry that id.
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

            id = R.id.tvDelivery;
            TextView tvDelivery = rootView.findViewById(id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tvDineInOffers;
            TextView tvDineInOffers = rootView.findViewById(id);
            if (tvDineInOffers == null) {
                break missingId;
            }

            id = R.id.tv_home_offpage_title;
            TextView tvHomeOffpageTitle = rootView.findViewById(id);
            if (tvHomeOffpageTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout. Any other root class throws
            // ClassCastException here, after all lookups have passed.
            return new FragmentInActiveHomeBinding((RelativeLayout) rootView, accountSetting,
                    btnTryAnotherAddress, companyInfo, deliveryDineInOffers, header, homeArrow,
                    homeMarker, homeName, ivHomeOffpageCenterIcon, llFooter, newDineInOffersTag,
                    scrollContainer, swipeRefresh, tvClickSampleMenu, tvDelivery, tvDineInOffers,
                    tvHomeOffpageTitle);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers catching other
        // exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
