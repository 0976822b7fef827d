// Stand-in for Google Places' AutocompleteSupportFragment (see api/Places.kt): a search field that
// hands back the place typed into it. A place is typed as its name and then its latitude and
// longitude, e.g. "Office 25.2048, 55.2708", and chosen with the field's search action.
package com.google.android.libraries.places.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

/**
 * Unlike the Places widget, which fetches predictions and reports failures through onError, this
 * stub never calls onError. It ignores text that does not end in coordinates and gives a null name
 * when only coordinates are typed. Neither the country nor the place fields restrict anything.
 */
class AutocompleteSupportFragment : Fragment() {

    var placeFields: List<Place.Field> = emptyList()
        private set
    var country: String? = null
        private set
    private var hint: CharSequence? = null
    private var text: CharSequence? = null
    private var listener: PlaceSelectionListener? = null
    private var searchField: EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val field = EditText(inflater.context)
        field.setSingleLine()
        field.imeOptions = EditorInfo.IME_ACTION_SEARCH
        field.hint = hint
        field.setText(text)
        field.setOnEditorActionListener { _, _, _ ->
            choose(field.text.toString())
            true
        }
        searchField = field
        return field
    }

    override fun onDestroyView() {
        searchField = null
        super.onDestroyView()
    }

    fun setPlaceFields(placeFields: List<Place.Field>) {
        this.placeFields = placeFields
    }

    fun setHint(hint: CharSequence?) {
        this.hint = hint
        searchField?.hint = hint
    }

    fun setCountry(country: String?) {
        this.country = country
    }

    fun setText(text: CharSequence?) {
        this.text = text
        searchField?.setText(text)
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) {
        this.listener = listener
    }

    private fun choose(query: String) {
        val match = TYPED_PLACE.matchEntire(query.trim()) ?: return
        val name = match.groupValues[1].ifBlank { null }
        val latLng = LatLng(match.groupValues[2].toDouble(), match.groupValues[3].toDouble())
        listener?.onPlaceSelected(Place(name, latLng))
    }

    private companion object {
        val TYPED_PLACE = Regex("""(.*?)\s*(-?\d+(?:\.\d+)?)\s*,\s*(-?\d+(?:\.\d+)?)""")
    }
}
