/*
 * Renders a sectioned country picker: each RecyclerView row is one section whose key comes from
 * entries and whose countries come from the map. The section title depends on the key: "#" hides
 * it, "1" shows the current-location label, and any other key is shown as is. Inside each section,
 * one item view per country is inflated into a container, showing its name, flag and, optionally,
 * its dial code. Tapping a country queues event 1005 from the shared events map and then hands
 * that country to the callback.
 */
package com.midelix.munchonlib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.getEventsHashMap
import com.midelix.autoeventloggin.getEventsQueue
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.munchonlib.R
import com.midelix.munchonlib.databinding.CountryCodesTitleBinding
import com.midelix.munchonlib.dto.CountryCodesModel

class CountryCodesAdapter(private val mContext: Context, private val list : HashMap<String, ArrayList<CountryCodesModel>>,
                          private val entries : List<String>, val genericAdapterCallback: GenericAdapterCallback,
                          private val isUpdate : Boolean, private val showCountryCodes : Boolean = true
) : RecyclerView.Adapter<CountryCodesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CountryCodesTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count comes from the map while keys are read from entries by position, so entries must
     * hold at least list.size keys or binding will throw.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A key missing from the map, or one mapped to an empty list, makes this bind do nothing.
        list[entries[position]]?.let {
            if(it.size > 0) {
                if (entries[position] == "#"){
                    holder.binding.countryCodeTitleTv.visibility = View.GONE
                }
                else if(entries[position] == "1"){
                    holder.binding.countryCodeTitleTv.text = mContext.getString(R.string.current_location)
                    holder.binding.countryCodeTitleTv.visibility = View.VISIBLE
                }
                else {
                    holder.binding.countryCodeTitleTv.text = entries[position]
                    holder.binding.countryCodeTitleTv.visibility = View.VISIBLE
                }
                // Holders are recycled, so the container is emptied first; without this, countries
                // from an earlier section would stack under the new ones.
                holder.binding.countryCodesContainer.removeAllViews()
                it.forEachIndexed { _, value ->
                    val layoutInflater =
                        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val tv: View = layoutInflater.inflate(R.layout.country_code_item, null)
                    tv.findViewById<TextView>(R.id.country_code_title).text = value.getName()
                    // When codes are hidden, the code view keeps whatever visibility its layout
                    // gives it; when shown, a code of 44 displays as "+44".
                    if(showCountryCodes){
                        tv.findViewById<TextView>(R.id.country_code).visibility = View.VISIBLE
                        tv.findViewById<TextView>(R.id.country_code).text = "+${value.country_code}"
                    }
                    tv.findViewById<ImageView>(R.id.country_code_image)
                        .setImageDrawable(
                            GeneralUtility.convertToDrawable(value.flag_url, mContext)
                        )
                    tv.findViewById<LinearLayout>(R.id.country_codes_item_parent)
                        .setOnClickListener {
                            if(isUpdate){
                                getEventsQueue().add(
                                    createEvent(getEventsHashMap()[1005])
                                )
                            }
                            else {
                                getEventsQueue().add(
                                    createEvent(getEventsHashMap()[1005])
                                )
                            }
                            // The position passed is the section's row position, not the country's
                            // index within that section.
                            genericAdapterCallback.getClickedObject(value, position)
                        }
                    holder.binding.countryCodesContainer.addView(tv)
                }
            }
        }
    }

    /**
     * The holder only keeps the binding, so onBindViewHolder can reach the title and container
     * views.
     */
    inner class ViewHolder(val binding: CountryCodesTitleBinding) : RecyclerView.ViewHolder(binding.root) {}
}
