package com.melvedor.drarolio.ui.home

import chat.selection.ToggleItemBinder
import i.F_2
import kotlin.jvm.functions.Function0

// Creates the status preset adapter: variant 0 for the busy dialog, any other value for the unavailable dialog.
class StatusPresetAdapterProvider(
    private val host: F_2,
    private val variant: Int
) : Function0<ToggleItemBinder> {

    /**
     * The host must be an UpdateStatusWhenBusyDF when variant is 0 and an
     * UpdateStatusWhenUnavailableDF otherwise, or the cast throws ClassCastException.
     */
    override fun invoke() = when (variant) {
        0 -> ToggleItemBinder(
            (host as UpdateStatusWhenBusyDF).appExecutors,
            host.getUpdateStatusViewModel()::onPresetClicked
        )

        else -> ToggleItemBinder(
            (host as UpdateStatusWhenUnavailableDF).appExecutors,
            host.getViewModel()::onPresetClicked
        )
    }
}
