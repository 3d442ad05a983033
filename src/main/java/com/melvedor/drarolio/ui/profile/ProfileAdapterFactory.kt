/*
 * Builds one of three list adapters on demand, with caseIndex choosing which. Indexes 0 and 1 wire
 * an address adapter or a call-option adapter to ChooseContactOptionBottomSheetDF's selection
 * callbacks. Any other index builds an AppointmentAdapter from ProfileNoteFragment's formatters,
 * its profile view model and its note action handler.
 */
package com.melvedor.drarolio.ui.profile

import app.flow2.AddressAdapter2
import app.flow2.AppointmentAdapter
import app.flow2.CallOptionAdapter
import androidx.fragment.app.Fragment

// ChooseContactOptionBottomSheetDF adapter lambdas
// ProfileNoteFragment adapter lambda
class ProfileAdapterFactory(private val fragment: Fragment, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> AddressAdapter2((fragment as ChooseContactOptionBottomSheetDF)::onAddressChosen)
            1 -> CallOptionAdapter((fragment as ChooseContactOptionBottomSheetDF)::onCallOptionChosen)
            else -> {
                // This cast also smart-casts fragment for the following lines; a fragment of
                // another type throws here.
                val formatterH24 = (fragment as ProfileNoteFragment).formatterH24
                val formatterLocalDateTime = fragment.formatterLocalDateTime
                val viewModel = fragment.profileViewModel
                AppointmentAdapter(formatterH24, formatterLocalDateTime, viewModel, fragment::handleNoteActionClick)
            }
        }
    }
}
