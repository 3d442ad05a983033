/*
 * Waits four seconds while suspended, then cancels the notification with the given id.
 */
package com.melvedor.drarolio.notification

private suspend fun NotificationHelper.cancelAfterDelay(id: Int) {
    kotlinx.coroutines.delay(4000)
    cancelNotification(id)
}
