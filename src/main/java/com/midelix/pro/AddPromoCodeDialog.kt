package com.midelix.pro

import androidx.fragment.app.DialogFragment

/**
 * Promo code dialog that dismissAfterDelay closes; only what that line needs is here.
 */
class AddPromoCodeDialog : DialogFragment()
