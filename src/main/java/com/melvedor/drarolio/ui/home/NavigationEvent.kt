package com.melvedor.drarolio.ui.home

import com.melvedor.drarolio.users.models.WorkStatusResetOption

/** Where the status sheets are sent on to by the home view model (MainViewModel.statusSheetEvents). */
sealed class NavigationEvent {
    /** The reset options chosen in the status preference sheet (MainViewModel.saveStatusPreference). */
    data class SavedStatusPreference(val selectedOptions: List<WorkStatusResetOption>) : NavigationEvent()
}
