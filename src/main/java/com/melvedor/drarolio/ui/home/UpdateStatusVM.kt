package com.melvedor.drarolio.ui.home

import android.view.View
import androidx.lifecycle.ViewModel
import com.melvedor.drarolio.users.models.WorkStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import statusmodels.StatusPreset

abstract class UpdateStatusVM : ViewModel() {
    /**
     * itemsFlow forces this during construction, before subclass properties are initialised.
     */
    private val items by lazy { buildItems() }
    val itemsFlow = MutableStateFlow<List<StatusPreset>>(items).asStateFlow()
    /**
     * Throws unless some item is checked; the first checked one wins.
     */
    private val selectedState = MutableStateFlow(itemsFlow.value.first { it.isChecked }.status)
    val selectedFlow = selectedState.asStateFlow()

    abstract fun buildItems(): ArrayList<StatusPreset>

    /** A preset tapped in the sheet's list becomes the only checked one and the chosen status ([selectedFlow]). */
    fun onStatusPresetSelected(preset: StatusPreset, view: View) {
        itemsFlow.value.forEach { it.isChecked = it === preset }
        selectedState.value = preset.status
    }

    /** The preset of [status] becomes the only checked one and the chosen status ([selectedFlow]). */
    fun selectedState(status: WorkStatus) {
        itemsFlow.value.forEach { it.isChecked = it.status == status }
        selectedState.value = status
    }

}
