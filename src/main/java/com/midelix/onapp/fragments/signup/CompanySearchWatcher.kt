/*
 * Debounces typing on the company select screen: each new trimmed query clears the selected
 * company and shows the bottom UI, then after 700 ms searches companies or home addresses unless a
 * newer query arrived meanwhile.
 */
package com.midelix.onapp.fragments.signup

import android.text.Editable
import android.text.TextWatcher
import com.midelix.onapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompanySearchWatcher(private val select: FragmentCompanySelect):TextWatcher {
    private var searchFor = ""
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text set by callback code is not searched; the flag is reset below in every case, so
        // only that one change is skipped.
        if(!select.flagIsCallBack){
            val searchText = s.toString().trim()
            if (searchText == searchFor) return

            searchFor = searchText
            select.globals.signupSession.company_id=-1
            select.showBottomUI()
            GlobalScope.launch(Dispatchers.Main) {
                delay(700)
                // Only search if the text has not changed during the delay
                if (searchText != searchFor)
                    return@launch

                // The icon follows the raw, untrimmed text: search icon when it is empty, cross
                // icon otherwise.
                if(s?.length==0)
                    select.binding.imgViewSearchIcon.setImageResource(R.drawable.search_icon)
                else
                    select.binding.imgViewSearchIcon.setImageResource(R.drawable.ic_cross)

                if(select.isCompanySearchSelected)
                    select.fetchCompanies(s.toString())
                else
                    select.fetchHomeAddress(s.toString())

            }
        }
        select.flagIsCallBack = false
    }
}
