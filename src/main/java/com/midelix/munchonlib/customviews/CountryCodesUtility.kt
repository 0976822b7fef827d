/*
 * Builds a bottom sheet for picking a country dialing code. Construction reads a JSON asset into a
 * name-sorted list, picks a default for the region, and groups the list into sections keyed by
 * first letter, plus a "1" section for the default. It then inflates the sheet and fills its list.
 * Typing in the search box swaps in a single "#" section of name matches, and an empty query
 * restores the grouped sections. Picks reach the caller through the callback given to the adapter.
 */
package com.midelix.munchonlib.customviews

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.SearchView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.munchonlib.R
import com.midelix.munchonlib.adapter.CountryCodesAdapter
import com.midelix.munchonlib.databinding.CountryCodesViewBinding
import com.midelix.munchonlib.dto.CountryCodesModel
import java.nio.charset.Charset

class CountryCodesUtility(
    val context: Context,
    val isUpdate: Boolean,
    val genericAdapterCallback: GenericAdapterCallback,
    var showCountryCodes: Boolean = true
) {

    private lateinit var binding: CountryCodesViewBinding
    var sheetView: View? = null
    lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Maps a section key to its countries. Keys are the first character of each name, so
     * "Pakistan" lands under "P", plus the "1" key for the default.
     */
    val hashmap = hashMapOf<String, ArrayList<CountryCodesModel>>()
    var countryCodesList: ArrayList<CountryCodesModel> = arrayListOf()
    var defaultCountry: CountryCodesModel = CountryCodesModel()

    /**
     * Order matters here: the list must be loaded before the default is looked up, and the default
     * must be set before grouping, because convertCountryListToHashMap copies whatever
     * defaultCountry holds at that moment.
     */
    init {
        countryCodesList = loadJSONFromAsset()
        initDefaultCountryCode()
        convertCountryListToHashMap(countryCodesList)
        initBottomSheetForCountryCodes()
    }

    private fun initBottomSheetForCountryCodes() {
        mBottomSheetDialog = BottomSheetDialog(context)
        binding = CountryCodesViewBinding.inflate(LayoutInflater.from(context))
        mBottomSheetDialog.setContentView(binding.root)
        // Dismissing by any route, including a swipe or an outside tap, empties the query so that
        // the next opening shows all sections.
        mBottomSheetDialog.setOnDismissListener {
            clearSearchText()
        }

        setCountryCodeSearchListener()
        setCountryCodesRecyclerView(genericAdapterCallback)
    }

    private fun setCountryCodeSearchListener() {
        mBottomSheetDialog.findViewById<SearchView>(R.id.country_code_search)?.clearFocus()
        mBottomSheetDialog.findViewById<SearchView>(R.id.country_code_search)
            ?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText == null || newText.isEmpty()) {
                        setCountryCodesRecyclerView(genericAdapterCallback)
                    } else {
                        // Matches the name as a case-insensitive substring, so "an" matches both
                        // "Pakistan" and "Andorra". Results keep the list's name order.
                        val matchingCountries = countryCodesList.filter {
                            it.getName().contains(newText, true)

                        }
                        val searchSections = hashMapOf<String, ArrayList<CountryCodesModel>>()
                        searchSections["#"] = ArrayList(matchingCountries)
                        setCountryCodesRecyclerView(genericAdapterCallback, searchSections)
                    }
                    return true
                }
            })
    }

    private fun loadJSONFromAsset(fileName: String="CountryCodes.json"): ArrayList<CountryCodesModel> {
        val json: String?
        try {
            val inputStream = context.assets.open(fileName)
            // The whole asset is read in one call into a buffer sized by available(). Any failure
            // while opening or reading returns an empty list, which leaves only the default
            // section.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: Exception) {
            ex.printStackTrace()
            return arrayListOf()
        }
        val gson = Gson()
        val arrayList = gson.fromJson(json, Array<CountryCodesModel>::class.java)
        // Sorts with case-sensitive string order on the name.
        return ArrayList(arrayList.asList().sortedBy { it.getName() })
    }

    private fun convertCountryListToHashMap(countryCodesList: ArrayList<CountryCodesModel>) {
        countryCodesList.forEach {
            val key = it.getName().get(0).toString()
            if (hashmap[key] == null) {
                hashmap[key] = arrayListOf()
            }
            hashmap[key]?.add(it)
        }
        // Default country gets its own section, keyed "1" so it sorts before the letter sections
        hashmap["1"] = arrayListOf()
        hashmap["1"]?.add(defaultCountry)
    }

    /**
     * Chooses the default by the dialing code for the active region, checking the Saudi region
     * first, then Dubai, and otherwise using "92". The ?: return leaves defaultCountry as its
     * empty-constructed model when no entry matches.
     */
    private fun initDefaultCountryCode() {
        if (RegionConfigs.isSaudiRegionCode()) {
            defaultCountry = countryCodesList.find { it.country_code == "966" } ?: return
        } else if (RegionConfigs.isDubaiRegion()) {
            defaultCountry = countryCodesList.find { it.country_code == "971" } ?: return
        } else {
            defaultCountry = countryCodesList.find { it.country_code == "92" } ?: return
        }
    }

    fun setCountryCodeBottomSheetHeight() {
        // Stretches the sheet content to the full physical screen height. It runs after each
        // adapter rebuild.
        binding.countryCodeParent.layoutParams.height =
            Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * The owner must call this. The cancel button logs event 1006, dismisses the sheet and clears
     * the search, and the search box logs event 1007 when it gains focus.
     */
    fun setBottomSheetClickListeners() {
        binding.bottomSheetCancel.setOnClickListener {
            if (isUpdate) {
                eventsQueue.add(createEvent(eventsHashMap[1006]))
            } else {
                eventsQueue.add(createEvent(eventsHashMap[1006]))
            }
            mBottomSheetDialog.dismiss()
            binding.countryCodeSearch.setQuery("", false)
            binding.countryCodeSearch.clearFocus()
        }

        binding.countryCodeSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (isUpdate) {
                    eventsQueue.add(
                        createEvent(eventsHashMap[1007])
                    )
                } else {
                    eventsQueue.add(
                        createEvent(eventsHashMap[1007])
                    )
                }
            }
        }


    }

    fun setCountryCodesRecyclerView(
        getSelectedObject: GenericAdapterCallback,
        list: HashMap<String, ArrayList<CountryCodesModel>> = hashmap
    ) {
        // An empty map leaves the previous adapter in place.
        if (list.isNotEmpty()) {
            // Sorted keys fix the section order, so {"P", "A", "1"} becomes ["1", "A", "P"]. A new
            // adapter is built on every call, so a changed showCountryCodes takes effect on the
            // next rebuild.
            val keylist = list.keys.sorted().toList()
            val countryCodeAdapter = CountryCodesAdapter(
                context,
                list,
                keylist,
                getSelectedObject,
                isUpdate,
                showCountryCodes
            )
            binding.countryCodesRecyclerview.adapter = countryCodeAdapter
            countryCodeAdapter.notifyDataSetChanged()
            setCountryCodeBottomSheetHeight()
        }
    }

    private fun clearSearchText() {
        mBottomSheetDialog.findViewById<SearchView>(R.id.country_code_search)?.setQuery("", false)
        mBottomSheetDialog.findViewById<SearchView>(R.id.country_code_search)?.clearFocus()
    }

}
