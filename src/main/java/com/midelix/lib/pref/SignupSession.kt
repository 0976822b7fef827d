/*
 * Persists the fields gathered during signup in a private SharedPreferences file, so they outlast
 * screen changes and process restarts, while the password lives only in a field. One Editor, made
 * at construction, is shared by every setter and by the three clear methods. Each of them ends
 * with commit(), so no edit is left pending for the next call to pick up. Properties read from
 * pref on each access, so this object keeps no copy that could drift from the file. The clear
 * methods reset everything, everything except the referral code, or only the building and company
 * details.
 */
package com.midelix.lib.pref

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps signup fields in a private preferences file, except the password, which stays in memory.
 * Each other setter commits synchronously, so the value is on disk when the setter returns. Unset
 * values read back as "", -1 or false.
 */
class SignupSession(context: Context) {
    /**
     * Opened in MODE_PRIVATE under PREF_KEY, so every SignupSession in the app reads and writes
     * the same file.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
    /**
     * One editor is reused for the object's lifetime. An Editor stays usable after commit(), and
     * each commit writes the edits queued since the previous one.
     */
    private val editor: SharedPreferences.Editor = pref.edit()

    var email: String
        get() = pref.getString(EMAIL,"")!!
        set(value) {
            editor.putString(EMAIL, value)
            editor.commit()
        }

    var first_name: String
        get() = pref.getString(FIRST_NAME,"")!!
        set(value){
            editor.putString(FIRST_NAME, value)
            editor.commit()
        }

    var last_name: String
        get() = pref.getString(LAST_NAME,"")!!
        set(value) {
            editor.putString(LAST_NAME, value)
            editor.commit()
        }

    var company: String
        get() = pref.getString(COMPANY, "")!!
        set(value) {
            editor.putString(COMPANY, value)
            editor.commit()
        }

    /**
     * Int properties use -1 as their unset value, so a stored -1 cannot be told apart from a
     * missing key.
     */
    var no_of_employees: Int
        get() = pref.getInt(NO_OF_EMPLOYEES, -1)
        set(value) {
            editor.putInt(NO_OF_EMPLOYEES, value)
            editor.commit()
        }

    var phone_number: String
        get() = pref.getString(PHONE_NUMBER, "")!!
        set(value) {
            editor.putString(PHONE_NUMBER, value)
            editor.commit()
        }

    var company_id: Int
        get() = pref.getInt(COMPANY_ID, -1)
        set(value) {
            editor.putInt(COMPANY_ID, value)
            editor.commit()
        }

    var provider_id: String
        get() = pref.getString(PROVIDER_ID,"")!!
        set(value) {
            editor.putString(PROVIDER_ID, value)
            editor.commit()
        }

    var provider: String
        get() = pref.getString(PROVIDER,"")!!
        set(value) {
            editor.putString(PROVIDER, value)
            editor.commit()
        }

    /**
     * Held in memory only, never written to the preferences file. It lasts until the session is
     * cleared or the process ends.
     */
    var password: String = ""

    var is_external: Boolean
        get() = pref.getBoolean(IS_EXTERNAL,false)
        set(value) {
            editor.putBoolean(IS_EXTERNAL,value)
            editor.commit()
        }

    var referCode: String
        get() = pref.getString(REFER_CODE,"")!!
        set(value) {
            editor.putString(REFER_CODE,value)
            editor.commit()
        }

    var floorNumber: String
        get() = pref.getString(FLOOR_NUMBER, "")!!
        set(value) {
            editor.putString(FLOOR_NUMBER, value)
            editor.commit()
        }

    var apartmentNumber: String
        get() = pref.getString(APARTMENT_NUMBER, "")!!
        set(value) {
            editor.putString(APARTMENT_NUMBER, value)
            editor.commit()
        }

    var isBuildingCreated: Boolean
        get() = pref.getBoolean(IS_BUILDING_CREATED, false)
        set(value) {
            editor.putBoolean(IS_BUILDING_CREATED, value)
            editor.commit()
        }

    var buildingId: Int
        get() = pref.getInt(BUILDING_ID, -1)
        set(value) {
            editor.putInt(BUILDING_ID, value)
            editor.commit()
        }

    var buildingName: String
        get() = pref.getString(BUILDING_NAME, "")!!
        set(value) {
            editor.putString(BUILDING_NAME, value)
            editor.commit()
        }

    /**
     * The type is nullable because putString with null removes the key. The getter then returns
     * the "" default, so a null written here reads back as "".
     */
    var companyName: String?
        get() = pref.getString(COMPANY_NAME,"")
        set(value) {
            editor.putString(COMPANY_NAME, value)
            editor.commit()
        }

    var isCompanyCreated: Boolean
        get() = pref.getBoolean(IS_COMPANY_CREATED, false)
        set(value) {
            editor.putBoolean(IS_COMPANY_CREATED, value)
            editor.commit()
        }

    var gender: String?
        get() = pref.getString(GENDER,"")
        set(value) {
            editor.putString(GENDER, value)
            editor.commit()
        }

    var birthday: String?
        get() = pref.getString(BIRTHDAY,"")
        set(value) {
            editor.putString(BIRTHDAY, value)
            editor.commit()
        }


    /**
     * Removes ten keys in one commit: the building id, floor, apartment, building flag, company,
     * company name, company id, company address, gender and birthday. building_name and
     * is_company_created are kept, so afterwards buildingId reads -1 while buildingName keeps its
     * old value.
     */
    fun clearBuildingAndCompanyId(){
        editor.remove(BUILDING_ID)
        editor.remove(APARTMENT_NUMBER)
        editor.remove(FLOOR_NUMBER)
        editor.remove(IS_BUILDING_CREATED)
        editor.remove(COMPANY)
        editor.remove(COMPANY_NAME)
        editor.remove(COMPANY_ID)
        editor.remove(COMPANY_ADDRESS)
        editor.remove(GENDER)
        editor.remove(BIRTHDAY)
        editor.commit()
    }

    // Wipes the whole signup session but keeps the referral code.
    fun clearAndSaveReferCode() {
        // The code is copied before clearing because the getter reads the file and would return ""
        // after the commit. For example, with "AB12" stored, the local keeps "AB12", the file is
        // emptied, and the setter writes "AB12" back in a second commit.
        val referCode = referCode
        editor.clear()
        editor.commit()
        this.referCode = referCode
        // The password is not in the file, so editor.clear() leaves it alone and it has to be
        // reset here.
        password = ""
    }

    fun clear(){
        // Empties the whole file, the referral code included, unlike clearAndSaveReferCode.
        editor.clear()
        editor.commit()
        password = ""
    }
    /**
     * These keys name the entries in the preferences file. Renaming one leaves values saved under
     * the old name unreachable.
     */
    companion object {
        private const val PREF_KEY = "lunchon_signup"
        private const val EMAIL = "email"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
        private const val COMPANY = "company"
        private const val NO_OF_EMPLOYEES = "no_of_employees"
        private const val PHONE_NUMBER = "phone_number"
        private const val COMPANY_ID = "company_id"
        private const val PROVIDER_ID = "provider_id"
        private const val PROVIDER = "provider"
        private const val PASSWORD = "password"
        private const val IS_EXTERNAL = "is_external"
        private const val REFER_CODE = "referCode"
        private const val FLOOR_NUMBER = "floorNumber"
        private const val APARTMENT_NUMBER = "apartmentNumber"
        private const val IS_BUILDING_CREATED = "isBuildingCreated"
        private const val BUILDING_ID = "building_id"
        private const val BUILDING_NAME = "building_name"
        private const val COMPANY_NAME = "company_name"
        private const val IS_COMPANY_CREATED = "is_company_created"
        private const val GENDER = "gender"
        private const val BIRTHDAY = "birthday"
        private const val COMPANY_ADDRESS = "company_address"
    }
}
