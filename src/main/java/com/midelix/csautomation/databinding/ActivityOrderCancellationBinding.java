/*
 * Gives typed access to the root and ten child views of the order cancellation layout, including
 * two radio buttons, their containers and labels, and a confirm button. inflate builds the tree
 * from R.layout.activity_order_cancellation and passes it to bind. bind fetches each child by id
 * in a fixed order and stops at the first one it cannot find, raising an exception that names it,
 * so fields are never null on a returned binding.
 */
package com.midelix.csautomation.databinding;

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

import com.midelix.csautomation.R;
import com.midelix.lib.ui.CustomToolbar;

/**
 * A view binding for the activity_order_cancellation layout, rooted in a {@link RelativeLayout}.
 */
public final class ActivityOrderCancellationBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; private so callers cannot reassign or read it except
     * through that method.
     */
    private final RelativeLayout rootView;

    /**
     * bankRefundRadio and creditsRadio are independent fields, and this binding only holds them
     * without setting their checked state.
     */
    public final RadioButton bankRefundRadio;

    public final Button confirmBtn;

    public final RadioButton creditsRadio;

    /**
     * CustomToolbar comes from com.midelix.lib.ui. The view with id custom_toolbar must be that
     * class, or the assignment in bind fails.
     */
    public final CustomToolbar customToolbar;

    public final TextView headerText;

    public final LinearLayout llAccountCredits;

    public final LinearLayout llBankRefund;

    public final TextView subHeaderText;

    public final TextView tvBankRefund;

    public final TextView tvCredits;

    /**
     * Private, and called only from bind after all ten children are found.
     */
    private ActivityOrderCancellationBinding(RelativeLayout rootView, RadioButton bankRefundRadio,
            Button confirmBtn, RadioButton creditsRadio, CustomToolbar customToolbar,
            TextView headerText, LinearLayout llAccountCredits, LinearLayout llBankRefund,
            TextView subHeaderText, TextView tvBankRefund, TextView tvCredits) {
        this.rootView = rootView;
        this.bankRefundRadio = bankRefundRadio;
        this.confirmBtn = confirmBtn;
        this.creditsRadio = creditsRadio;
        this.customToolbar = customToolbar;
        this.headerText = headerText;
        this.llAccountCredits = llAccountCredits;
        this.llBankRefund = llBankRefund;
        this.subHeaderText = subHeaderText;
        this.tvBankRefund = tvBankRefund;
        this.tvCredits = tvCredits;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root's layout params are not built against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View as the layout root even when a parent is supplied,
        // which bind relies on.
        View root = inflater.inflate(R.layout.activity_order_cancellation, parent, false);
        // With this flag true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderCancellationBinding bind(@NonNull View rootView) {
        // Records each id just before its lookup, so the error path below reports the view that
        // was not found.
        int id;
        // Each break jumps to the error path below, and the return inside is reached only when no
        // lookup fails.
        missingId: {
            id = R.id.bank_refund_radio;
            // The lookup result is cast to RadioButton, so a view of another class under this id
            // throws ClassCastException.
            RadioButton bankRefundRadio = rootView.findViewById(id);
            if (bankRefundRadio == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.credits_radio;
            RadioButton creditsRadio = rootView.findViewById(id);
            if (creditsRadio == null) {
                break missingId;
            }

            id = R.id.custom_toolbar;
            CustomToolbar customToolbar = rootView.findViewById(id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.ll_account_credits;
            LinearLayout llAccountCredits = rootView.findViewById(id);
            if (llAccountCredits == null) {
                break missingId;
            }

            id = R.id.ll_bank_refund;
            LinearLayout llBankRefund = rootView.findViewById(id);
            if (llBankRefund == null) {
                break missingId;
            }

            id = R.id.sub_header_text;
            TextView subHeaderText = rootView.findViewById(id);
            if (subHeaderText == null) {
                break missingId;
            }

            id = R.id.tv_bank_refund;
            TextView tvBankRefund = rootView.findViewById(id);
            if (tvBankRefund == null) {
                break missingId;
            }

            id = R.id.tv_credits;
            TextView tvCredits = rootView.findViewById(id);
            if (tvCredits == null) {
                break missingId;
            }

            // All ten views are non-null here; the root is cast to RelativeLayout, which throws
            // ClassCastException for any other root type.
            return new ActivityOrderCancellationBinding((RelativeLayout) rootView, bankRefundRadio,
                    confirmBtn, creditsRadio, customToolbar, headerText, llAccountCredits,
                    llBankRefund, subHeaderText, tvBankRefund, tvCredits);
        }
        // Example: if header_text is absent, four lookups pass, id holds R.id.header_text, and
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
