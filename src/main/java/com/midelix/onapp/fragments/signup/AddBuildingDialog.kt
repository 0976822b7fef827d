/*
 * Arguments are read from the bundle on each access, while the listener passed to newInstance is
 * kept only in a field, and its getter falls back to other sources when that field is null.
 * onCreateView splits the name and wires the buttons. save checks both inputs, writes the sign-up
 * session when not updating, notifies the listener and dismisses.
 */
package com.midelix.onapp.fragments.signup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.setDialogWidth
import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity
import com.midelix.onapp.activities.SaveAddressListener
import com.midelix.onapp.databinding.DialogBuildingBinding

/**
 * Asks for the floor and apartment of a home building. The name may carry the street address
 * after " ~~ ". In sign-up (isUpdate false) the values are kept in the sign-up session; either way
 * the listener gets them and then the click.
 */
class AddBuildingDialog : DialogFragment() {

    private lateinit var binding: DialogBuildingBinding
    private val buildingName: String get() = arguments?.getString("buildingName").orEmpty()
    private val isUpdate: Boolean get() = arguments?.getBoolean("isUpdate") == true
    /**
     * Resolved on each read: the field set by newInstance, else the parent fragment if it
     * implements OnSaveAddressListner, else a new SaveAddressListener around a
     * MenuDetailsWithAddOnsActivity host, else null.
     */
    private var listener: OnSaveAddressListner? = null
        get() = field ?: parentFragment as? OnSaveAddressListner
            ?: (activity as? MenuDetailsWithAddOnsActivity)?.let { SaveAddressListener(it) }

    companion object {
        @JvmStatic
        fun newInstance(buildingName: String, isUpdate: Boolean, listener: OnSaveAddressListner) =
            AddBuildingDialog().apply {
                arguments = bundleOf("buildingName" to buildingName, "isUpdate" to isUpdate)
                this.listener = listener
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AddBuildingBackDialog(this, requireActivity(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBuildingBinding.inflate(inflater, container, false)
        // For "Tower A ~~ 5 Main St" the name line shows Tower A and the street line shows 5 Main
        // St. Without the separator there is one part and the street line is hidden. Any third
        // part is dropped.
        val parts = buildingName.split(" ~~ ")
        binding.buildingName.text = parts[0]
        binding.streetAddress.text = parts.getOrNull(1) ?: ""
        binding.streetAddress.visibility = if (parts.size > 1) View.VISIBLE else View.GONE
        binding.crossIcon.setOnClickListener { dismissAllowingStateLoss() }
        binding.save.setOnClickListener { save() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setDialogWidth()
    }

    private fun save() {
        val floor = binding.floorNumber.text.toString().trim()
        val apartment = binding.apartmentNumber.text.toString().trim()
        // Input is trimmed first, so spaces alone count as empty; the warning shows and the dialog
        // stays open.
        if (floor.isEmpty() || apartment.isEmpty()) {
            binding.tvMissingFieldWarning.visibility = View.VISIBLE
            return
        }
        binding.tvMissingFieldWarning.visibility = View.GONE
        if (!isUpdate) {
            Globals.getInstance().signupSession.floorNumber = floor
            Globals.getInstance().signupSession.apartmentNumber = apartment
        }
        // If no listener resolves, both calls are skipped but the dialog still closes.
        listener?.updateFloorApartment(floor, apartment)
        listener?.onClicked()
        dismissAllowingStateLoss()
    }
}
