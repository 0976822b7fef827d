/*
 * Lets the user pick one of three daily menu preferences, shows the one stored on the session
 * user, and saves a new pick to the server. onCreate builds the view, ticks the stored choice
 * through initView and wires the row clicks. A click on an unticked row ticks only that row, keeps
 * its ID in mealPreference and calls updateUserPreference. On success that method writes the ID
 * into the session user and posts MealPreferenceChangeEvent; on a connection error it offers a
 * retry; otherwise it redraws from the session. mealPreference is the state shared between the
 * click and the save.
 */
package com.midelix.account

import android.os.Bundle
import android.view.View
import com.midelix.account.databinding.ActivityMealPreferenceBinding
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MealPreferenceChangeEvent
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.performHaptic
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

class MealPreferenceActivity : MunchOnActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMealPreferenceBinding

    /**
     * ID of the pick awaiting save; 0 means none, and updateUserPreference sends nothing while it
     * is 0 or less.
     */
    private var mealPreference = 0

    /**
     * mealID is the value sent to the server and stored as dailyMenuPreference; the entries are
     * not in ID order (MEAT 1, VEG 2, LITE 3).
     */
    enum class MealPreferences(val mealName: String, val mealID: Int, val analyticsMealIdentifier: String) {
        MEAT("Meat", 1, "meat"),

        LITE("Lite", 3, "lite"),

        VEG("Veg", 2, "veg")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        setListeners()
        // 3205: meal preference screen opened
        eventsQueue.add(createEvent(eventsHashMap[3205]))
    }

    override fun initData() {

    }

    /**
     * Ticks come from the session user, not from mealPreference, so after a failed save the rows
     * fall back to the last stored value; a null preference, or one matching no ID such as 0,
     * leaves all three unticked.
     */
    override fun initView() {
        val mealWish = globals.session.user.notifications?.dailyMenuPreference

        binding.meatSelect.isChecked = mealWish == MealPreferences.MEAT.mealID
        binding.liteSelect.isChecked = mealWish == MealPreferences.LITE.mealID
        binding.vegSelect.isChecked = mealWish == MealPreferences.VEG.mealID
    }

    /**
     * The three rows share onClick; the toolbar image logs its own event before going back.
     */
    override fun setListeners() {

        binding.preferenceMeat.setOnClickListener(this)
        binding.preferenceLite.setOnClickListener(this)
        binding.preferenceVeg.setOnClickListener(this)
        binding.customToolbar.setImageClickListener {
            eventsQueue.add(createEvent(EventData("clicked_back_button","32-01")))
            onBackPressed()
        }
    }

    /**
     * Each call starts a new save request and attaches a new observer to its result, so a retry
     * adds another observer rather than reusing the first.
     */
    internal fun updateUserPreference() {
        if (mealPreference > 0) {
            userViewModel.saveMealPreference(preference = mealPreference)
                    .observe(this,{
                        // 10: retry prompt, 16: loading, 200: success, anything else: error
                        when (it.status) {
                            LOADING -> {
                                showLoading()
                            }
                            SUCCESS -> {
                                hideLoading()
                                // The session user changes only after the server confirms, then is
                                // written back through updateUser; picking Veg, for example,
                                // stores 2 before initView redraws.
                                val user = globals.session.user
                                user.notifications?.dailyMenuPreference = mealPreference
                                globals.session.updateUser(user)
                                initView()
                                Constants.BUS.post(MealPreferenceChangeEvent())
                            }
                            // Retry repeats the save with the same mealPreference; the other
                            // choice redraws from the session but leaves mealPreference set.
                            INTERNET_CONNECTION_ERROR -> {
                                hideLoading()
                                GeneralUtility.promptRetry(this, {
                                    updateUserPreference()
                                }, {
                                    initView()
                                })
                            }
                            else -> {
                                hideLoading()
                                // Dropping the pending ID lets initView show the stored choice
                                // again before the alert appears.
                                mealPreference = 0
                                initView()
                                showErrorAlert(getString(R.string.something_went_wrong))
                            }
                    }
            })
        }
    }

    /**
     * Each tap logs its event and plays haptic feedback, but a save starts only when the tapped
     * row is not already ticked, so tapping the current choice sends nothing; the ticks change at
     * once, before the server answers.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.preference_meat -> {
                eventsQueue.add(createEvent(eventsHashMap[3202]))
                binding.preferenceMeat.performHaptic()
                if (!binding.meatSelect.isChecked) {
                    binding.meatSelect.isChecked = true
                    binding.liteSelect.isChecked = false
                    binding.vegSelect.isChecked = false
                    mealPreference = MealPreferences.MEAT.mealID
                    AnalyticsTracker.logClickMealType(MealPreferences.MEAT.analyticsMealIdentifier)
                    updateUserPreference()

                }
            }
            R.id.preference_lite -> {
                eventsQueue.add(createEvent(eventsHashMap[3203]))
                binding.preferenceLite.performHaptic()
                if (!binding.liteSelect.isChecked) {
                    binding.meatSelect.isChecked = false
                    binding.liteSelect.isChecked = true
                    binding.vegSelect.isChecked = false
                    mealPreference = MealPreferences.LITE.mealID
                    AnalyticsTracker.logClickMealType(MealPreferences.LITE.analyticsMealIdentifier)
                    updateUserPreference()

                }
            }
            // Same flow as the other two rows, sending VEG's ID of 2.
            R.id.preference_veg -> {
                eventsQueue.add(createEvent(eventsHashMap[3204]))
                binding.preferenceVeg.performHaptic()
                if (!binding.vegSelect.isChecked) {
                    binding.meatSelect.isChecked = false
                    binding.liteSelect.isChecked = false
                    binding.vegSelect.isChecked = true
                    mealPreference = MealPreferences.VEG.mealID
                    AnalyticsTracker.logClickMealType(MealPreferences.VEG.analyticsMealIdentifier)
                    updateUserPreference()

                }
            }

        }
    }
}
