package com.melvedor.drarolio.ui.settings.status.models

import android.view.View
import statuspresets.StatusChanged
import statuspresets.StatusEvent
import statuspresets.StatusPreset

/**
 * Turns the status screen's preset clicks into [StatusEvent]s for [emit] (the view model's
 * emitViewAction).
 */
class ChangeStatusActor(private val emit: (StatusEvent) -> Unit) {

    /** A preset row was tapped: its status becomes the chosen one. */
    fun statusClicked(preset: StatusPreset, view: View) {
        emit(StatusChanged(preset))
    }
}
