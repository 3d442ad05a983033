package com.melvedor.drarolio.ui.home

import androidx.lifecycle.ViewModel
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

}
