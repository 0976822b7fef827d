/*
 * Leaderboard row with nullable fields; only perkUser is mutable, and it defaults to false.
 */
package com.midelix.models

data class LeaderboardPlayer(
    val userName: String?,
    val lifeTimeSaving: Long?,
    val rank: String?,
    var perkUser: Boolean = false
)
