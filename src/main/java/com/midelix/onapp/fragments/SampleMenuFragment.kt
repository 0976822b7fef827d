/*
 * Shows a sample menu image for the selected region, meal price and language, and a button that
 * leads to favourite restaurants. The fragment reads its navigation argument and globals in
 * initData, then builds the image URL and sets button visibility in initView. It also wires the
 * scroll, back and button listeners. The navigation controller is set in onViewCreated, after
 * onCreateView has returned.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.ui.CustomToolbar
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.scrollListener
import com.midelix.onapp.R

class SampleMenuFragment : BaseFragment() {

    private lateinit var fragmentView: View
    private var navController: NavController? = null
    lateinit var globals: Globals

    /**
     * Comes from the required navigation argument; when true, the favourites button layout is
     * hidden.
     */
    private var isAreaActive: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        fragmentView =  inflater.inflate(R.layout.fragment_sample_menu, container, false)
        eventsQueue.add(createEvent(eventsHashMap[9005] as EventData))
        // initData has to run first, because initView reads globals and isAreaActive.
        initData()
        initView()
        setListeners()
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun initData() {
        isAreaActive = requireArguments().let { SampleMenuFragmentArgs.fromBundle(it).isCompanyAreaActive }
        globals = Globals.getInstance()
    }

    private fun initView() {
        val mealPrice = GeneralUtility.extractPriceValueFromPriceString(
                globals.generalConfigs.currency,
                globals.generalConfigs.proConfigurations?.proMealPrice.nonNullValue(),
                requireContext())
        // An empty price string counts as 0, and the URL then uses "free" in place of a number.
        val price = if (mealPrice.isEmpty()) 0 else mealPrice.toInt()
        // Only Arabic maps to "ar"; every other language falls back to "en".
        val locale = if (LanguageConfigs.isArabic()) "ar" else "en"

        try {
            // Shows a spinning progress drawable as the placeholder until Glide finishes loading.
            val progressDrawable = CircularProgressDrawable(requireContext())
            progressDrawable.strokeWidth = 5f
            progressDrawable.centerRadius = 30f
            progressDrawable.start()
            // With price 25 and Arabic, the file is "sample_menu_<region>_25_ar.png"; with price 0
            // and English, it ends "_free_en.png".
            Glide.with(requireContext())
                    .load("${URLs.getInstance().S3_BUCKET_BASE_URL}sample_menu/sample_menu_" +
                            RegionConfigs.selectedRegion.regionIdentifier!!.lowercase() + '_' +
                            "${if(price>0) price else "free"}_${locale}.png")
                    .placeholder(progressDrawable)
                    .into(fragmentView.findViewById<ImageView>(R.id.sample_img))

        }catch (e: Exception){
        }
        // INVISIBLE keeps the layout's space in place, so the screen arrangement does not shift
        // between the two cases.
        if(!isAreaActive && !RegionConfigs.isPakistanRegion()){
            fragmentView.findViewById<LinearLayout>(R.id.favBtn_layout).setVisibility(View.VISIBLE)
        }else{
            fragmentView.findViewById<LinearLayout>(R.id.favBtn_layout).setVisibility(View.INVISIBLE)
        }
    }

    private fun setListeners(){
        scrollListener(fragmentView.findViewById<ScrollView>(R.id.sample_menu_scroll_container), 9001)
        fragmentView.findViewById<CustomToolbar>(R.id.custom_toolbar).setImageClickListener{
            eventsQueue.add(createEvent(eventsHashMap[9004] as EventData))
            activity?.onBackPressed()
        }

        fragmentView.findViewById<Button>(R.id.sample_button).setOnClickListener{
            eventsQueue.add(createEvent(eventsHashMap[9003] as EventData))
            // Navigates only while this fragment is still the current destination, so repeated
            // taps do not call the action twice.
            if (navController?.currentDestination?.id == R.id.sample_menu_fragment) {
                navController?.navigate(R.id.action_sample_menu_fragment_to_favorite_restaurants_fragment)
            }
        }
    }
}
