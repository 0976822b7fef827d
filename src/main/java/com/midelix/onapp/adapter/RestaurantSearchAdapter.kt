/*
 * Supplies restaurant-name suggestions for a search field and greys out the part of each name that
 * matches the typed text. Its filter never removes names: performFiltering only stores the trimmed
 * query in text and returns the whole list, and publishResults puts that list back into fullList
 * and notifies the view. getView then calls highlight with the stored query. highlight tries three
 * ways to match: as typed, with the query's spaces removed, and with spaces removed from both. For
 * the last, it maps positions back into the name with getStartSpan and getEndSpan. getCount and
 * getItem read fullList, so they follow whatever publishResults sets.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.midelix.onapp.R

import java.text.Normalizer
import java.util.Locale

class RestaurantSearchAdapter(private val mContext: Context,
                              itemId: Int,
                              viewId: Int,
                              private var fullList: ArrayList<String>
                                     ) :
        ArrayAdapter<String>(mContext, itemId, viewId, fullList) {
    private var inflater: LayoutInflater? = null
    /**
     * Holds the last non-empty query, trimmed. A null or empty filter prefix leaves it unchanged,
     * so the previous query's highlight stays.
     */
    private var text: String = ""
    private var filter: ArrayFilter? = null

    init {
        inflater = LayoutInflater.from(mContext)
    }

    override fun getCount(): Int {
        return fullList.size
    }

    override fun getItem(position: Int): String? {
        return fullList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given; otherwise inflates a new row without a
        // parent.
        val cv: View = convertView ?: inflater?.inflate(R.layout.search_restaurant_itemview, null)!!
        cv.findViewById<TextView>(R.id.search_restaurant_item_title).text = highlight(text, fullList[position], mContext)
        return cv
    }

    override fun getFilter(): Filter {
        // The filter is created on first use and reused afterwards.
        if (filter == null) {
            filter = ArrayFilter()
        }
        return filter!!
    }
    // Accent Handler
    private fun highlight(search: String, originalText: String, context: Context): CharSequence {
        if (search.isBlank())
            return originalText
        // strippedText is the name after NFD decomposition, with combining accent marks removed
        // and lowercased. Matches after the first are searched in it rather than in
        // originalTextLowerCase.
        val normalizer = Normalizer.normalize(originalText, Normalizer.Form.NFD);
        val pattern = "\\p{InCombiningDiacriticalMarks}+".toRegex();
        val normalizedString = normalizer.replace(pattern, "");
        val strippedText = normalizedString.toLowerCase(Locale.getDefault())
        val searchNoSpaces = search.replace(" ", "")
        val originalTextNoSpaces = originalText.replace(" ", "")
        val originalTextLowerCase = originalText.toLowerCase(Locale.getDefault())
        val searchLowerCase = search.toLowerCase(Locale.getDefault())
        val searchNoSpacesLowerCase = searchNoSpaces.toLowerCase(Locale.getDefault())
        val originalTextNoSpacesLowerCase = originalTextNoSpaces.toLowerCase(Locale.getDefault())

        if (originalTextLowerCase.contains(searchLowerCase)) {
            var indexOfSearch = originalTextLowerCase.indexOf(searchLowerCase, 0)
            val spannable = SpannableString(originalText)
            // Each span covers the query's length from the match, clamped to the name's end. The
            // next search starts at that end, so spans do not overlap. For example, "pizza" in
            // "Pizza Pizza" gives span 0–5, then 6–11, then indexOf returns -1 and the loop stops.
            while (indexOfSearch >= 0) {
                val startSpan = indexOfSearch.coerceAtMost(originalText.length)
                val endSpan = (startSpan + search.length).coerceAtMost(originalText.length)
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey1)), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                indexOfSearch = strippedText.indexOf(searchLowerCase, endSpan)
            }
            return spannable
        } else if (originalTextLowerCase.contains(searchNoSpacesLowerCase)) {
            var indexOfSearch = originalTextLowerCase.indexOf(searchNoSpacesLowerCase, 0)
            val spannable = SpannableString(originalText)
            while (indexOfSearch >= 0) {
                val startSpan = indexOfSearch.coerceAtMost(originalText.length)
                val endSpan = (startSpan + searchNoSpaces.length).coerceAtMost(originalText.length)
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey1)), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                indexOfSearch = strippedText.indexOf(searchNoSpacesLowerCase, endSpan)
            }
            return spannable
        } else if (originalTextNoSpacesLowerCase.contains(searchNoSpacesLowerCase)) {
            var indexOfSearch = originalTextNoSpacesLowerCase.indexOf(searchNoSpacesLowerCase, 0)
            val spannable = SpannableString(originalText)
            while (indexOfSearch >= 0) {
                val startSpan = indexOfSearch.coerceAtMost(originalText.length)
                val endSpan = (startSpan + searchNoSpaces.length).coerceAtMost(originalText.length)

                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey1)),
                        getStartSpan(startSpan, endSpan, originalText),
                        getEndSpan(endSpan, originalText),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                indexOfSearch = strippedText.indexOf(searchLowerCase, getEndSpan(endSpan, originalText))
            }
            return spannable
        }
        return originalText
    }
    private fun getStartSpan(start: Int, end: Int, originalText: String): Int {
        // Adds the number of spaces in the first start characters of the name. It keeps start
        // unchanged if the shifted value would pass end.
        return if (start + getSpaceCount(originalText.substring(0, start)) <= end)
            start + getSpaceCount(originalText.substring(0, start))
        else
            start

    }
    private fun getEndSpan(end: Int, originalText: String): Int {
        // Adds the number of spaces in the first end characters of the name, unless that would
        // pass the name's length.
        return if (end + getSpaceCount(originalText.substring(0, end)) <= originalText.length)
            end + getSpaceCount(originalText.substring(0, end))
        else end

    }
    private fun getSpaceCount(haystack: String): Int {
        return haystack.count { it == ' ' }
    }
    private inner class ArrayFilter : Filter() {

        /**
         * Runs on the Filter's worker thread. The list is never narrowed, so every name stays in
         * the suggestions and only the highlight changes.
         */
        override fun performFiltering(prefix: CharSequence?): Filter.FilterResults {
            val results = Filter.FilterResults()
            if (prefix != null && prefix.isNotEmpty()) {
                text = prefix.toString().trim()
            }
            results.values = fullList
            results.count = fullList.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            // A null values field gives an empty list; otherwise the returned list is used, which
            // here is the same fullList.
            fullList = if (results?.values != null) results.values as ArrayList<String> else ArrayList()

            // A non-empty result redraws the rows; an empty one tells the view that the data is
            // invalid.
            if (results!!.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

    }


}
