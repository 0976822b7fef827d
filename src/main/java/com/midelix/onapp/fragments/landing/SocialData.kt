/*
 * Mutable pair of a nullable People API gender and a birthday string.
 */
package com.midelix.onapp.fragments.landing

import com.google.api.services.people.v1.model.Gender

data class SocialData(var gender: Gender?, var birthday: String?)
