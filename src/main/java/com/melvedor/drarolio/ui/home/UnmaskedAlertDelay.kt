package com.melvedor.drarolio.ui.home

import app.home.status.UnmaskedNotificationsAlertDF

/**
 * "Remind me" on the unmasked-notifications alert: records now as the time the alert was last
 * shown, so MainViewModel.shouldShowSecureNotificationDialog waits another 24 hours, and closes it.
 */
internal suspend fun UnmaskedNotificationsAlertDF.delayAlert() {
    preferences.setNotificationUnsecuredLastShownAt(preferences.clock.now().epochSeconds)
    dismiss()
}
