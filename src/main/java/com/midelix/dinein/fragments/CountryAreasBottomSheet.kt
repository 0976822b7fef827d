/*
 * Shows a bottom sheet where the user picks a city and one of its areas, and passes the chosen
 * pair back through the caller's GenericAdapterCallback. The constructor marks the incoming city
 * and area on the shared City and Area objects, then builds the dialog, the city list and a radio
 * group holding the selected city's areas. Tapping a city rebuilds the radio group. Done reads the
 * checked button's id as the area id, finds the city, logs an event, rewrites the selection flags
 * and dismisses the sheet. These isSelected flags on the cities list decide what the sheet draws.
 */
package com.midelix.dinein.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.dinein.R
import com.midelix.dinein.adapters.DineInCitiesAdapter
import com.midelix.dinein.databinding.SelectAreaBottomSheetBinding
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.Area
import com.midelix.models.response.City

class CountryAreasBottomSheet(
    val context: Context,
    val genericAdapterCallback: GenericAdapterCallback,
    var cities: ArrayList<City>?,
    var _cityId: Int,
    var _areaId: Int
) : View.OnClickListener, GenericAdapterCallback {

    /**
     * Holds the chosen area id; stays 0 when no area of the matching city equals _areaId.
     */
    var areaId: Int = 0
    var cityId: Int
    lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var binding: SelectAreaBottomSheetBinding
    /**
     * Holds the city being browsed, set when a city is tapped or on Done with one city; area-pick
     * events log it.
     */
    var journeyCityId: Int
    /**
     * Set while the radio group is rebuilt, so that adding an already-checked button does not log
     * an area pick.
     */
    private var isPopulatingAreas = false

    init {
        // Stays -1 when no city has the id _cityId.
        cityId = -1
        cities?.forEach { city ->
            if (city.id == _cityId) {
                city.isSelected = true
                cityId = city.id
                // Only areas inside the matching city are reset; areas of other cities keep their
                // earlier isSelected values.
                city.areas.forEach { area ->
                    if (_areaId == area.id) {
                        area.isSelected = true
                        areaId = _areaId
                    } else {
                        area.isSelected = false
                    }
                }
            } else {
                city.isSelected = false
            }
        }
        // Must run before any other method, because it sets the lateinit dialog and binding.
        initBottomSheet()
        journeyCityId = -1
    }

    private fun initBottomSheet() {
        val layoutInflater = LayoutInflater.from(context)
        mBottomSheetDialog = BottomSheetDialog(context, R.style.DineInBottomSheetDialogTheme)
        binding = SelectAreaBottomSheetBinding.inflate(layoutInflater)

        mBottomSheetDialog.setContentView(binding.root)
        cities?.let {
            // With one city the city list is hidden and only areas are offered; an empty list
            // keeps the title as inflated.
            if (nonNullValue(it.size) == 1) {
                binding.selectCityAndAreaTitle.text = context.getString(R.string.select_an_area)
                binding.countryAreaRecyclerview.visibility = View.GONE
            } else if (nonNullValue(it.size) > 1) {
                binding.selectCityAndAreaTitle.text = context.getString(R.string.select_city_and_area)
            }
        }
        initCitiesRecyclerView()
        setBottomSheetListeners()
    }

    private fun initCitiesRecyclerView() {
        cities?.let { data ->
            if (nonNullValue(data.size) > 0) {
                val citiesAdapter = DineInCitiesAdapter(context, data, this)
                binding.countryAreaRecyclerview.adapter = citiesAdapter
                citiesAdapter.notifyDataSetChanged()
                binding.countryAreaRecyclerview.layoutManager?.scrollToPosition(
                    data.indexOf(data.firstOrNull { it.isSelected })
                )
                // With no selected city the areas are null, so the radio group is left empty.
                populateCountriesAndAreas(data.firstOrNull { it.isSelected }?.areas)
            }
        }
    }

    private fun setBottomSheetListeners() {
        binding.countryAreaDoneBtn.setOnClickListener(this)
        // On dismiss the cities adapter's selected position is cleared.
        mBottomSheetDialog.setOnDismissListener {
            (binding.countryAreaRecyclerview.adapter as DineInCitiesAdapter?)?.clearSelectedPosition()
        }
        binding.countryAreaRadioGroup.setOnCheckedChangeListener { _, i ->
            if (isPopulatingAreas) return@setOnCheckedChangeListener
            // Button tags hold area ids, so the checked button maps back to an area; a missing
            // view or a non-numeric tag gives null.
            val selectedAreaId =
                binding.countryAreaRadioGroup.findViewById<RadioButton>(i)?.tag?.toString()?.toIntOrNull()
            val areaIdV = nonNullValue(selectedAreaId)
            val params = HashMap<String, String?>()
            params["city_id"] = journeyCityId.toString()
            params["area_id"] = areaIdV.toString()
            eventsQueue.add(createEventWithAttributes(eventsHashMap[4307], params))
        }
    }

    /**
     * Lets the owner set a new chosen pair: areaId 12 with cityId 3 marks city 3 and area 12 and
     * rebuilds city 3's buttons.
     */
    fun updateAreaAndCityId(_areaId: Int, _cityId: Int) {
        areaId = _areaId
        cityId = _cityId
        updateAreaAndCitySelection()
        populateCountriesAndAreas(cities?.firstOrNull { it.isSelected }?.areas)
    }

    private fun populateCountriesAndAreas(areas: ArrayList<Area>?) {
        isPopulatingAreas = true
        binding.countryAreaRadioGroup.removeAllViews()
        binding.countryAreaRadioGroup.invalidate()
        areas?.let {
            for ((index, area) in it.withIndex()) {
                var radioBtn = RadioButton(context)
                radioBtn.text = area.name
                radioBtn.tag = area.id
                radioBtn.textSize = 13f
                // The button id equals the area id, which onClick relies on: checking area 12's
                // button makes checkedRadioButtonId 12.
                radioBtn.id = area.id
                radioBtn.typeface = ResourcesCompat.getFont(context, R.font.gotham_book)
                radioBtn.setPadding(40, 10, 10, 10)
                radioBtn.setTextColor(ContextCompat.getColor(context, R.color.darkGrey))
                radioBtn.isChecked = area.isSelected
                binding.countryAreaRadioGroup.addView(radioBtn)
            }
        }
        isPopulatingAreas = false
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.countryAreaDoneBtn) {
            val checkedId = binding.countryAreaRadioGroup.checkedRadioButtonId
            // With nothing checked the id is -1, no view matches, and Done returns with the sheet
            // still open.
            if (binding.countryAreaRadioGroup.findViewById<View>(checkedId) == null) {
                return
            } else {
                areaId = checkedId
            }

            cities?.let {
                // With one city its id is used directly, since the city list is hidden; otherwise
                // the cities adapter's getCity() supplies it.
                if (nonNullValue(it.size) == 1) {
                    cityId = nonNullValue(it[0].id)
                    journeyCityId = nonNullValue(it[0].id)
                } else {
                    cityId = (binding.countryAreaRecyclerview.adapter as DineInCitiesAdapter).getCity()
                }
            }

            val params = HashMap<String, String?>()
            params["city_id"] = cityId.toString()
            params["area_id"] = areaId.toString()
            eventsQueue.add(createEventWithAttributes(eventsHashMap[4308], params))

            // Flags are rewritten before the callback so the sheet shows the chosen pair when
            // opened again; the callback gets areaId, cityId and "BottomSheetData".
            updateAreaAndCitySelection()
            genericAdapterCallback.getClickedObject(areaId, cityId, "BottomSheetData")
            mBottomSheetDialog.dismiss()
        }
    }

    fun updateAreaAndCitySelection() {
        cities?.let {
            for (city in it) {
                // Area ids are compared across every city, so an id shared by two cities is marked
                // in both.
                city.isSelected = city.id == cityId
                for (area in city.areas) {
                    area.isSelected = area.id == areaId
                }
            }
            populateCountriesAndAreas(it.firstOrNull { it.isSelected }?.areas)
            updateBottomSheetData()
        }
    }

    private fun updateBottomSheetData() {
        binding.countryAreaRecyclerview.adapter?.notifyDataSetChanged()
    }

    /**
     * Handles a tapped City; clickedObj must be a City or the cast throws. Only journeyCityId
     * changes, so cityId and areaId stay as they were until Done.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        val city = clickedObj as City
        journeyCityId = city.id

        val params = HashMap<String, String?>()
        params["city_id"] = city.id.toString()
        eventsQueue.add(createEventWithAttributes(eventsHashMap[4306], params))

        var selected = false
        city.areas.forEach { area ->
            if (cityId == city.id && area.id == areaId) {
                area.isSelected = true
                selected = true
            }
        }
        if (!selected)
            city.areas.firstOrNull()?.isSelected = true
        populateCountriesAndAreas(city.areas)
    }
}
