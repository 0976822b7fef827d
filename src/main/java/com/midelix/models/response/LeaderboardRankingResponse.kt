/*
 * Wraps leaderboard rankings in a BaseResponse whose body may be null; in the constructor,
 * topSavers defaults to an empty list.
 */
package com.midelix.models.response

import com.midelix.models.LeaderboardPlayer

data class LeaderboardRankingResponse(
    val body: LeaderboardRankings?
) : BaseResponse() {

    data class LeaderboardRankings(
        val topSavers: List<LeaderboardPlayer> = ArrayList(),
        val userRank: LeaderboardPlayer
    )
}
