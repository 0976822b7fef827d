/*
 * Shows a list of company names in a RecyclerView and tints the parts of each row that match the
 * current search text. Each entry's name is split on "~~" into a title and a subtitle, both are
 * passed through highlight, and a tap on a row hands the raw name and its position to the
 * callback. The search text is shared state: the filter stores the typed prefix, updateadapter can
 * overwrite it, and each later bind reads it. The filter narrows nothing; it republishes the whole
 * list so that rows are rebound with the new highlight.
 */
package com.midelix.munchonlib.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.models.CompanyHomeName
import com.midelix.munchonlib.R
import com.midelix.munchonlib.databinding.AutoCompleteItemBinding
import java.util.Locale
import kotlin.math.min

/**
 * fullList is a var because publishResults replaces it; searchedText defaults to empty, which
 * highlight treats as no search.
 */
class NewAutoESCompleteAdapter(
    private val mContext: Context,
    private var fullList: ArrayList<out CompanyHomeName>,
    private val genericAdapterCallback: GenericAdapterCallback,
    private var searchedText: String = ""
) :
    RecyclerView.Adapter<NewAutoESCompleteAdapter.ViewHolder>() {

    private var inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // dropLastWhile removes trailing empty pieces, so "Corner Cafe~~" yields one piece, while
        // "Corner Cafe ~~ Main St" yields ["Corner Cafe ", " Main St"], which are trimmed below.
        val temp = item?.split("~~".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()

        // Both indexes are read, so the name must be non-null and must hold a non-empty part after
        // "~~".
        holder.binding.autocompleteItemTitle.text =
            highlight(searchedText, temp!![0].trim(), mContext)
        holder.binding.autocompleteItemSubtitle.text =
            highlight(searchedText, temp[1].trim(), mContext)

        holder.binding.parentAutoComplete.setOnClickListener {
            // The listener is set on every bind so that it captures this row's item and position;
            // the fixed string goes to the callback as its third argument.
            genericAdapterCallback.getClickedObject(item, position, "new autocomplete adapter callback")
        }
    }


    /**
     * Only stores the text; nothing is notified here, so rows show the new highlight only when
     * they are next bound.
     */
    fun updateadapter(string: String) {
        searchedText = string
    }

    fun getCount(): Int {
        return fullList.size
    }

    fun getItem(position: Int): String? {
        return fullList[position].provideName()
    }

    /**
     * Creates the filter on first use and returns the same instance afterwards.
     */
    fun getFilter(): Filter {
        if (arrayFilter == null) {
            arrayFilter = ArrayFilter()
        }
        return arrayFilter!!
    }

    private var arrayFilter: ArrayFilter? = null

    private inner class ArrayFilter : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null or empty prefix leaves the previous search text in place, so clearing the box
            // keeps the old highlight.
            if (prefix != null && prefix.isNotEmpty()) {
                searchedText = prefix.toString().trim()
            }
            // Results always hold the full list; filtering only changes which text gets
            // highlighted.
            results.values = fullList
            results.count = fullList.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            fullList = if (results?.values != null) results.values as ArrayList<CompanyHomeName>
            else arrayListOf()
            // An empty result publishes the empty list but does not notify.
            if (results?.count!! > 0) {
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Tries three matches in order, each case-insensitive in the default locale, and returns the
     * first that hits, with every occurrence tinted grey1. The first match uses the search as
     * typed, the second uses the search with spaces removed against the text, and the third
     * removes spaces from both. A blank search, or no hit, returns the text unchanged.
     */
    private fun highlight(search: String, originalText: String, context: Context): CharSequence {
        if (!search.isBlank()) {
            val searchWithoutSpace = search.replace(" ", "")
            val originalTextWithoutSpace = originalText.replace(" ", "")

            if (originalText.toLowerCase(Locale.getDefault())
                    .contains(search.toLowerCase(Locale.getDefault()))
            ) {
                var start = originalText.toLowerCase(Locale.getDefault())
                    .indexOf(search.toLowerCase(Locale.getDefault()))
                val buffer = SpannableString(originalText)
                var end = 0
                // Each lookup resumes at the end of the previous span, so overlapping occurrences
                // are skipped; indexOf returning -1 ends the loop.
                while (start >= 0 && start != originalText.length) {
                    buffer.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.grey1
                            )
                        ), min(start, originalText.length), min(
                            if (start + search.length <= originalText.length)
                                start + search.length
                            else
                                originalText.length, originalText.length
                        ).also { end = it }, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // Later matches are looked up in the lowercased text,
                    // starting after the previous span.
                    start = originalText.toLowerCase(Locale.getDefault())
                        .indexOf(search.toLowerCase(Locale.getDefault()), end)
                }
                return buffer
            } else if (originalText.toLowerCase(Locale.getDefault())
                    .contains(searchWithoutSpace.toLowerCase(Locale.getDefault()))
            ) {
                // Reached when the search matches only after its spaces are dropped, e.g. "sea
                // food" against "Seafood Grill".
                var start = originalText.toLowerCase(Locale.getDefault())
                    .indexOf(searchWithoutSpace.toLowerCase(Locale.getDefault()))
                val buffer = SpannableString(originalText)
                var end = 0

                while (start >= 0) {
                    buffer.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.grey1
                            )
                        ), min(start, originalText.length), min(
                            if (start + searchWithoutSpace.length <= originalText.length) start + searchWithoutSpace.length else originalText.length,
                            originalText.length
                        ).also { end = it }, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    start = originalText.toLowerCase(Locale.getDefault())
                        .indexOf(searchWithoutSpace.toLowerCase(Locale.getDefault()), end)
                }
                return buffer
            } else if (originalTextWithoutSpace.lowercase(Locale.getDefault()).contains(
                    searchWithoutSpace.lowercase(Locale.getDefault())
                )
            ) {
                // The index is found in the space-free text, and getStartSpan and getEndSpan shift
                // it back into the original by counting spaces. E.g. for text "Red Oak" and search
                // "dO", the index in "redoak" is 2 and the end is 4. The start stays 2 because
                // "Re" has no spaces, and the end becomes 5 because "Red " has one, so "d O" is
                // tinted.
                var start =
                    originalTextWithoutSpace.lowercase(Locale.getDefault())
                        .indexOf(searchWithoutSpace.lowercase(Locale.getDefault()))
                val buffer = SpannableString(originalText)
                var end = 0

                while (start >= 0) {
                    buffer.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.grey1
                            )
                        ), getStartSpan(
                            min(start, originalText.length),
                            min(
                                if (start + searchWithoutSpace.length <= originalText.length) start + searchWithoutSpace.length else originalText.length,
                                originalText.length
                            ),
                            originalText
                        ),
                        getEndSpan(
                            min(
                                if (start + searchWithoutSpace.length <= originalText.length) start + searchWithoutSpace.length else originalText.length,
                                originalText.length
                            ).also { end = it }, originalText
                        ), Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // end keeps the unshifted value, because the next lookup runs on the
                    // space-free text.
                    start = originalTextWithoutSpace.lowercase(Locale.getDefault())
                        .indexOf(searchWithoutSpace.lowercase(Locale.getDefault()), end)
                }
                return buffer
            }
            return originalText
        }
        return originalText
    }

    /**
     * Adds the number of spaces among the first start characters of the original text, keeping the
     * old value if the shifted one would pass end.
     */
    private fun getStartSpan(start: Int, end: Int, originalText: String): Int {
        var start = start
        if (getSpaceCount(originalText.substring(0, start)) + start <= end) start =
            getSpaceCount(originalText.substring(0, start)) + start
        return start
    }

    /**
     * Applies the same shift to the end, kept only while it stays within the text length.
     */
    private fun getEndSpan(end: Int, originalText: String): Int {
        var end = end
        if (getSpaceCount(originalText.substring(0, end)) + end <= originalText.length) end =
            getSpaceCount(originalText.substring(0, end)) + end
        return end
    }

    /**
     * Counts the ' ' characters in the string, giving 0 for an empty string.
     */
    private fun getSpaceCount(haystack: String): Int {
        val needle = ' '
        var index = 0
        var count = 0
        val length = haystack.length
        while (index < length) {
            val c = haystack[index++]
            if (c == needle) {
                count++
            } else if (index == length) {
                break
            }
        }
        return count
    }


    // Inflate the layout file and view obj
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ViewHolder(
            AutoCompleteItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    }

    /**
     * Matches getCount; both follow whichever list publishResults last set.
     */
    override fun getItemCount(): Int {
        return fullList.size
    }


    /**
     * Keeps the generated binding so that onBindViewHolder reaches the row views directly.
     */
    inner class ViewHolder(val binding: AutoCompleteItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
