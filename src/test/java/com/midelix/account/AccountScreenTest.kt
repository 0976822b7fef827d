package com.midelix.account

import com.midelix.device.AppScreenTest
import com.midelix.order.freshDaysState
import org.junit.Before

/** Base of the account screen tests, in the app as it starts. */
abstract class AccountScreenTest : AppScreenTest() {

    /** See [freshDaysState]. */
    @Before
    fun freshDays() = freshDaysState()
}
