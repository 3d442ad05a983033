/*
 * Maps the version-control status to an update reminder. A forced update or the download page sets
 * the reminder text and sends a signal on scopeEvents. NO_ACTION changes nothing.
 */
package com.melvedor.drarolio.ui

import app.model.IdText
import app.versioncontrol.VersionControlStatus
import com.melvedor.drarolio.R

/**
 * Checks the app version and posts an update reminder when one applies.
 */
internal suspend fun MainViewModel.checkUpdateReminder() {
    val status = versionControlUseCase.invoke()
    when (status) {
        VersionControlStatus.FORCE_UPDATE -> {
            _searchQuery.value = IdText(R.string.force_update_reminder)
            scopeEvents.send(Unit)
        }

        VersionControlStatus.SHOW_DOWNLOAD_PAGE -> {
            _searchQuery.value = IdText(2132018555)
            scopeEvents.send(Unit)
        }

        VersionControlStatus.NO_ACTION -> {
        }
    }
}
