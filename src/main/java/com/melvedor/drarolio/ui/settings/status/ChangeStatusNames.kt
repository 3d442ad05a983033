package com.melvedor.drarolio.ui.settings.status

import logging.Logger

// The change-status view model's flows under the names the screen collects them by.

/** The alternate contact (StatusUserCollector kind 0 takes the contact's profile). */
internal val ChangeStatusViewModel.altContactFlow get() = altContact

/** The one-time messages (string resources) the screen shows as toasts. */
internal val ChangeStatusViewModel.eventFlow get() = action

/** The statuses to choose from (StatusUserCollector kind 1). */
internal val ChangeStatusViewModel.statusItemsFlow get() = statusPresets

/** Removes the alternate contact (as ClearAltContactFunction does: the contact state goes to null). */
internal fun ChangeStatusViewModel.removeAltContact() {
    altContactState.value = null
}

/** Opens the contact picker for the alternate contact ([ChangeStatusActivity.launchContactSelection]). */
internal fun ChangeStatusActivity.launchSelectContactActivity() = launchContactSelection()

/** The screen's logger, which it holds under the name navigator. */
internal val ChangeStatusActivity.logger: Logger get() = navigator
