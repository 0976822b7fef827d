/*
 * Gives callers typed references to the views of the fragment_profile layout, so the profile rows,
 * their tags and icons, the toolbar, and the scroll and refresh containers are reached through
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves every id beneath that root, and only when all of them are found
 * does it call the private constructor to store them. A caller that already holds an inflated tree
 * can call bind directly. An instance keeps nothing but final view references, so each binding
 * stays tied to the one tree it was bound from.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;
import com.midelix.lib.ui.CustomToolbar;

/**
 * Final, with a private constructor, so instances come only from bind or from the inflate
 * overloads that end in bind. It implements ViewBinding, whose single getRoot contract is met by
 * returning the stored root.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Top of the bound tree, typed ConstraintLayout because bind casts the view it receives to
     * that class. It is kept private and reached through getRoot, unlike the child references
     * below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addNumberTag;

    @NonNull
    public final TextView birthdayAddBtn;

    @NonNull
    public final ImageView birthdayArrow;

    @NonNull
    public final RelativeLayout birthdayRow;

    @NonNull
    public final ImageView birthdayThumb;

    @NonNull
    public final CustomToolbar customToolbar;

    @NonNull
    public final TextView dobText;

    @NonNull
    public final ImageView emailArrow;

    @NonNull
    public final RelativeLayout emailRow;

    @NonNull
    public final ImageView emailThumb;

    @NonNull
    public final TextView emailTitle;

    /**
     * Bound from the id email_unverfied_layout. Renaming that id in the layout means changing the
     * matching R.id reference in bind, or bind fails with the missing-view exception.
     */
    @NonNull
    public final LinearLayout emailUnverfiedLayout;

    @NonNull
    public final ImageView emailUnverifiedIcon;

    @NonNull
    public final TextView emailUnverifiedTag;

    @NonNull
    public final TextView etPassword;

    /**
     * Unlike the ImageView arrows of the other rows, the fb and google arrows are typed TextView.
     * The layout must therefore hold a TextView, or a subclass of it, under those ids.
     */
    @NonNull
    public final TextView fbArrow;

    @NonNull
    public final RelativeLayout fbRow;

    @NonNull
    public final ImageView fbThumb;

    @NonNull
    public final TextView fbTitle;

    @NonNull
    public final TextView googleArrow;

    @NonNull
    public final RelativeLayout googleRow;

    @NonNull
    public final ImageView googleThumb;

    @NonNull
    public final TextView googleTitle;

    @NonNull
    public final TextView nationalityAddBtn;

    @NonNull
    public final ImageView nationalityArrow;

    @NonNull
    public final RelativeLayout nationalityRow;

    @NonNull
    public final TextView nationalityText;

    @NonNull
    public final ImageView nationalityThumb;

    @NonNull
    public final ImageView numberUnverifiedIcon;

    @NonNull
    public final TextView numberUnverifiedTag;

    @NonNull
    public final ImageView passwordArrow;

    @NonNull
    public final RelativeLayout passwordRow;

    @NonNull
    public final ImageView passwordThumb;

    @NonNull
    public final ImageView phoneNumberArrow;

    @NonNull
    public final RelativeLayout phoneNumberRow;

    @NonNull
    public final ImageView phoneNumberThumb;

    @NonNull
    public final TextView phoneNumberTitle;

    /**
     * The scroll view and the refresh layout are bound like any other child. Because findViewById
     * searches the whole subtree, they can sit at any depth under the root.
     */
    @NonNull
    public final ScrollView svProfile;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView username;

    @NonNull
    public final ImageView usernameArrow;

    @NonNull
    public final RelativeLayout usernameRow;

    @NonNull
    public final TextView usernameTag;

    @NonNull
    public final ImageView usernameThumb;

    /**
     * Private and only reached from bind after every lookup has succeeded. It does nothing but
     * assign, so the argument order in bind's call must match this list exactly. Many neighbours
     * share a type, such as the ImageView arrows and thumbs, so a swapped pair would still compile
     * and silently bind the wrong view.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addNumberTag,
            @NonNull TextView birthdayAddBtn, @NonNull ImageView birthdayArrow,
            @NonNull RelativeLayout birthdayRow, @NonNull ImageView birthdayThumb,
            @NonNull CustomToolbar customToolbar, @NonNull TextView dobText,
            @NonNull ImageView emailArrow, @NonNull RelativeLayout emailRow,
            @NonNull ImageView emailThumb, @NonNull TextView emailTitle,
            @NonNull LinearLayout emailUnverfiedLayout, @NonNull ImageView emailUnverifiedIcon,
            @NonNull TextView emailUnverifiedTag, @NonNull TextView etPassword,
            @NonNull TextView fbArrow, @NonNull RelativeLayout fbRow, @NonNull ImageView fbThumb,
            @NonNull TextView fbTitle, @NonNull TextView googleArrow,
            @NonNull RelativeLayout googleRow, @NonNull ImageView googleThumb,
            @NonNull TextView googleTitle, @NonNull TextView nationalityAddBtn,
            @NonNull ImageView nationalityArrow, @NonNull RelativeLayout nationalityRow,
            @NonNull TextView nationalityText, @NonNull ImageView nationalityThumb,
            @NonNull ImageView numberUnverifiedIcon, @NonNull TextView numberUnverifiedTag,
            @NonNull ImageView passwordArrow, @NonNull RelativeLayout passwordRow,
            @NonNull ImageView passwordThumb, @NonNull ImageView phoneNumberArrow,
            @NonNull RelativeLayout phoneNumberRow, @NonNull ImageView phoneNumberThumb,
            @NonNull TextView phoneNumberTitle, @NonNull ScrollView svProfile,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView username,
            @NonNull ImageView usernameArrow, @NonNull RelativeLayout usernameRow,
            @NonNull TextView usernameTag, @NonNull ImageView usernameThumb) {
        this.rootView = rootView;
        this.addNumberTag = addNumberTag;
        this.birthdayAddBtn = birthdayAddBtn;
        this.birthdayArrow = birthdayArrow;
        this.birthdayRow = birthdayRow;
        this.birthdayThumb = birthdayThumb;
        this.customToolbar = customToolbar;
        this.dobText = dobText;
        this.emailArrow = emailArrow;
        this.emailRow = emailRow;
        this.emailThumb = emailThumb;
        this.emailTitle = emailTitle;
        this.emailUnverfiedLayout = emailUnverfiedLayout;
        this.emailUnverifiedIcon = emailUnverifiedIcon;
        this.emailUnverifiedTag = emailUnverifiedTag;
        this.etPassword = etPassword;
        this.fbArrow = fbArrow;
        this.fbRow = fbRow;
        this.fbThumb = fbThumb;
        this.fbTitle = fbTitle;
        this.googleArrow = googleArrow;
        this.googleRow = googleRow;
        this.googleThumb = googleThumb;
        this.googleTitle = googleTitle;
        this.nationalityAddBtn = nationalityAddBtn;
        this.nationalityArrow = nationalityArrow;
        this.nationalityRow = nationalityRow;
        this.nationalityText = nationalityText;
        this.nationalityThumb = nationalityThumb;
        this.numberUnverifiedIcon = numberUnverifiedIcon;
        this.numberUnverifiedTag = numberUnverifiedTag;
        this.passwordArrow = passwordArrow;
        this.passwordRow = passwordRow;
        this.passwordThumb = passwordThumb;
        this.phoneNumberArrow = phoneNumberArrow;
        this.phoneNumberRow = phoneNumberRow;
        this.phoneNumberThumb = phoneNumberThumb;
        this.phoneNumberTitle = phoneNumberTitle;
        this.svProfile = svProfile;
        this.swipeRefresh = swipeRefresh;
        this.username = username;
        this.usernameArrow = usernameArrow;
        this.usernameRow = usernameRow;
        this.usernameTag = usernameTag;
        this.usernameThumb = usernameThumb;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast. It returns
     * the very object that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no container. With a null parent the inflater has no parent
     * from which to build layout params for the root, and the new tree is not attached anywhere.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater create layout params for the root that suit that parent.
     * Attaching is decided separately by attachToParent.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
        // rather than the new root, and bind would then search from the wrong view. Attaching is
        // done by hand below instead.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // On this path parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the exception is
        // thrown with the root already added to the parent.
        return bind(root);
    }

    /**
     * Works on a root from any source, such as an inflated layout or an existing view. Each lookup
     * searches the root and its descendants, and if an id repeats, the first match found is kept.
     * Checks run in the order written, so only the first missing view is reported. For example, if
     * both birthdayRow and username are absent, the message names birthdayRow and username is
     * never looked up.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        // The block only ends early through break. When every view is found it returns from
        // inside, so the code after the block runs only for a missing view.
        missingId: {
            id = R.id.add_number_tag;
            // findViewById's result is cast to the declared local type on assignment. A view of
            // another class at this id therefore fails with ClassCastException rather than being
            // reported as missing.
            TextView addNumberTag = rootView.findViewById(id);
            if (addNumberTag == null) {
                break missingId;
            }

            id = R.id.birthdayAddBtn;
            TextView birthdayAddBtn = rootView.findViewById(id);
            if (birthdayAddBtn == null) {
                break missingId;
            }

            id = R.id.birthdayArrow;
            ImageView birthdayArrow = rootView.findViewById(id);
            if (birthdayArrow == null) {
                break missingId;
            }

            id = R.id.birthdayRow;
            RelativeLayout birthdayRow = rootView.findViewById(id);
            if (birthdayRow == null) {
                break missingId;
            }

            id = R.id.birthdayThumb;
            ImageView birthdayThumb = rootView.findViewById(id);
            if (birthdayThumb == null) {
                break missingId;
            }

            // custom_toolbar is also the toolbar id used in FragmentRegionAndLanguageBinding. Each
            // binding searches only its own root, so the shared name does not clash.
            id = R.id.custom_toolbar;
            CustomToolbar customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.dobText;
            TextView dobText = rootView.findViewById(id);
            if (dobText == null) {
                break missingId;
            }

            id = R.id.email_arrow;
            ImageView emailArrow = rootView.findViewById(id);
            if (emailArrow == null) {
                break missingId;
            }

            id = R.id.email_row;
            RelativeLayout emailRow = rootView.findViewById(id);
            if (emailRow == null) {
                break missingId;
            }

            id = R.id.email_thumb;
            ImageView emailThumb = rootView.findViewById(id);
            if (emailThumb == null) {
                break missingId;
            }

            id = R.id.email_title;
            TextView emailTitle = rootView.findViewById(id);
            if (emailTitle == null) {
                break missingId;
            }

            id = R.id.email_unverfied_layout;
            LinearLayout emailUnverfiedLayout = rootView.findViewById(id);
            if (emailUnverfiedLayout == null) {
                break missingId;
            }

            id = R.id.email_unverified_icon;
            ImageView emailUnverifiedIcon = rootView.findViewById(id);
            if (emailUnverifiedIcon == null) {
                break missingId;
            }

            id = R.id.email_unverified_tag;
            TextView emailUnverifiedTag = rootView.findViewById(id);
            if (emailUnverifiedTag == null) {
                break missingId;
            }

            id = R.id.et_password;
            TextView etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            // Fetched as a TextView to match the field type. The google arrow below is handled the
            // same way, unlike the other rows' ImageView arrows.
            id = R.id.fb_arrow;
            TextView fbArrow = rootView.findViewById(id);
            if (fbArrow == null) {
                break missingId;
            }

            id = R.id.fb_row;
            RelativeLayout fbRow = rootView.findViewById(id);
            if (fbRow == null) {
                break missingId;
            }

            id = R.id.fb_thumb;
            ImageView fbThumb = rootView.findViewById(id);
            if (fbThumb == null) {
                break missingId;
            }

            id = R.id.fb_title;
            TextView fbTitle = rootView.findViewById(id);
            if (fbTitle == null) {
                break missingId;
            }

            id = R.id.google_arrow;
            TextView googleArrow = rootView.findViewById(id);
            if (googleArrow == null) {
                break missingId;
            }

            id = R.id.google_row;
            RelativeLayout googleRow = rootView.findViewById(id);
            if (googleRow == null) {
                break missingId;
            }

            id = R.id.google_thumb;
            ImageView googleThumb = rootView.findViewById(id);
            if (googleThumb == null) {
                break missingId;
            }

            id = R.id.google_title;
            TextView googleTitle = rootView.findViewById(id);
            if (googleTitle == null) {
                break missingId;
            }

            id = R.id.nationalityAddBtn;
            TextView nationalityAddBtn = rootView.findViewById(id);
            if (nationalityAddBtn == null) {
                break missingId;
            }

            id = R.id.nationalityArrow;
            ImageView nationalityArrow = rootView.findViewById(id);
            if (nationalityArrow == null) {
                break missingId;
            }

            id = R.id.nationalityRow;
            RelativeLayout nationalityRow = rootView.findViewById(id);
            if (nationalityRow == null) {
                break missingId;
            }

            id = R.id.nationalityText;
            TextView nationalityText = rootView.findViewById(id);
            if (nationalityText == null) {
                break missingId;
            }

            id = R.id.nationalityThumb;
            ImageView nationalityThumb = rootView.findViewById(id);
            if (nationalityThumb == null) {
                break missingId;
            }

            id = R.id.number_unverified_icon;
            ImageView numberUnverifiedIcon = rootView.findViewById(id);
            if (numberUnverifiedIcon == null) {
                break missingId;
            }

            id = R.id.number_unverified_tag;
            TextView numberUnverifiedTag = rootView.findViewById(id);
            if (numberUnverifiedTag == null) {
                break missingId;
            }

            id = R.id.password_arrow;
            ImageView passwordArrow = rootView.findViewById(id);
            if (passwordArrow == null) {
                break missingId;
            }

            id = R.id.password_row;
            RelativeLayout passwordRow = rootView.findViewById(id);
            if (passwordRow == null) {
                break missingId;
            }

            id = R.id.password_thumb;
            ImageView passwordThumb = rootView.findViewById(id);
            if (passwordThumb == null) {
                break missingId;
            }

            id = R.id.phone_number_arrow;
            ImageView phoneNumberArrow = rootView.findViewById(id);
            if (phoneNumberArrow == null) {
                break missingId;
            }

            id = R.id.phone_number_row;
            RelativeLayout phoneNumberRow = rootView.findViewById(id);
            if (phoneNumberRow == null) {
                break missingId;
            }

            id = R.id.phone_number_thumb;
            ImageView phoneNumberThumb = rootView.findViewById(id);
            if (phoneNumberThumb == null) {
                break missingId;
            }

            id = R.id.phone_number_title;
            TextView phoneNumberTitle = rootView.findViewById(id);
            if (phoneNumberTitle == null) {
                break missingId;
            }

            // Container views are checked like leaf views. A layout that drops the scroll view or
            // the refresh layout fails here even if every row is present.
            id = R.id.sv_profile;
            ScrollView svProfile = rootView.findViewById(id);
            if (svProfile == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            id = R.id.username_arrow;
            ImageView usernameArrow = rootView.findViewById(id);
            if (usernameArrow == null) {
                break missingId;
            }

            id = R.id.username_row;
            RelativeLayout usernameRow = rootView.findViewById(id);
            if (usernameRow == null) {
                break missingId;
            }

            id = R.id.username_tag;
            TextView usernameTag = rootView.findViewById(id);
            if (usernameTag == null) {
                break missingId;
            }

            id = R.id.username_thumb;
            ImageView usernameThumb = rootView.findViewById(id);
            if (usernameThumb == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed. A layout with
            // another root class therefore reports a missing id first if one exists, and otherwise
            // fails here with ClassCastException.
            return new FragmentProfileBinding((ConstraintLayout) rootView, addNumberTag,
                    birthdayAddBtn, birthdayArrow, birthdayRow, birthdayThumb, customToolbar,
                    dobText, emailArrow, emailRow, emailThumb, emailTitle, emailUnverfiedLayout,
                    emailUnverifiedIcon, emailUnverifiedTag, etPassword, fbArrow, fbRow, fbThumb,
                    fbTitle, googleArrow, googleRow, googleThumb, googleTitle, nationalityAddBtn,
                    nationalityArrow, nationalityRow, nationalityText, nationalityThumb,
                    numberUnverifiedIcon, numberUnverifiedTag, passwordArrow, passwordRow,
                    passwordThumb, phoneNumberArrow, phoneNumberRow, phoneNumberThumb,
                    phoneNumberTitle, svProfile, swipeRefresh, username, usernameArrow, usernameRow,
                    usernameTag, usernameThumb);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message. This line is reached only through one of the breaks above, so id always holds
        // the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled binding. The @NonNull return and
        // the @NonNull fields hold, and a layout mismatch surfaces at bind time rather than at the
        // first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
