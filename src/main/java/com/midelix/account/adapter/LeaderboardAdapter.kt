/*
 * Binds each LeaderboardPlayer to a row showing rank, name and lifetime saving, and reports taps
 * on a row to the supplied GenericCallback. Rows map one-to-one to playersList by position.
 */
package com.midelix.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midelix.account.databinding.LeaderboardItemBinding
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.utils.appendCurrency
import com.midelix.models.LeaderboardPlayer

class LeaderboardAdapter(
    context: Context,
    var playersList: List<LeaderboardPlayer>,
    var genericCallback: GenericCallback
) : RecyclerView.Adapter<LeaderboardAdapter.ViewHolder>() {

    private val mContext : Context = context

    inner class ViewHolder(val binding: LeaderboardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val binding = LeaderboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return playersList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val player = playersList.get(position)
        holder.binding.tvPosition.setText(player.rank.toString())
        holder.binding.tvName.setText(player.userName)
        // The saving is turned into text first and then passed through appendCurrency.
        holder.binding.tvSaving.setText(appendCurrency(player.lifeTimeSaving.toString()))
        holder.binding.rrParentPlayer.setOnClickListener {
            // Passes the tapped player, its position and the tag LeaderBoardAdapter, so a callback
            // shared by several sources can tell this one apart.
            genericCallback.getData(player, position, "LeaderBoardAdapter")
        }
    }

}
