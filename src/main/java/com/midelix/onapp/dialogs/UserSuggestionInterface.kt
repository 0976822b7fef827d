/*
 * Callback the suggestion dialog calls after a successful submit.
 */
package com.midelix.onapp.dialogs

interface UserSuggestionInterface {
    fun userSuggestionSubmitted()
}
