package com.melvedor.drarolio.ui

import com.melvedor.drarolio.notification.data.NotificationDataSource

/**
 * Acknowledges the delivered notifications through the notification service's repository.
 */
internal suspend fun MainViewModel.ackDeliveredNotifications() {
    notificationService.notifRepo.ackDeliveredNotifications()
}
