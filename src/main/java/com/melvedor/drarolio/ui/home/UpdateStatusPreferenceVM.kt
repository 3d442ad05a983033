/*
 * Keeps the chosen reset options in a mutable set and republishes a list copy through a StateFlow
 * after every change. Because it is a set, adding an option twice has no effect.
 */
package com.melvedor.drarolio.ui.home

import androidx.lifecycle.ViewModel
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UpdateStatusPreferenceVM : ViewModel() {
    val selectedOptions = mutableSetOf<WorkStatusResetOption>()
    private val optionsState = MutableStateFlow<List<WorkStatusResetOption>>(emptyList())
    val options = optionsState.asStateFlow()

    /** The published selection, which the reset-option toggles set from [selectedOptions]. */
    internal val _options: MutableStateFlow<List<WorkStatusResetOption>> get() = optionsState

    /**
     * Merges into the current selection rather than replacing it, so [MESSAGE] followed by
     * [ALT_CONTACT] leaves both options selected.
     */
    fun selectOptions(options: List<WorkStatusResetOption>) {
        selectedOptions.addAll(options)
        optionsState.value = selectedOptions.toList()
    }

    fun selectOption(option: WorkStatusResetOption) {
        selectedOptions.add(option)
        optionsState.value = selectedOptions.toList()
    }

    fun deselectOption(option: WorkStatusResetOption) {
        selectedOptions.remove(option)
        optionsState.value = selectedOptions.toList()
    }

}
