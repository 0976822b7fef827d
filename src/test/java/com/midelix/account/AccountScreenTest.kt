package com.midelix.account

import com.midelix.device.AppScreenTest

/** Base of the account screen tests, in the app as it starts. */
abstract class AccountScreenTest : AppScreenTest()
