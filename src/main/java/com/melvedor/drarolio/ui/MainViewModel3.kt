package com.melvedor.drarolio.ui

import com.melvedor.drarolio.notification.data.NotificationDataSource

/**
 * If the data source is any other type, this cast throws ClassCastException.
 */
internal suspend fun MainViewModel.ackDeliveredNotifications() {
    (notificationRepository.dataSource as NotificationDataSource).ackDeliveredNotifications()
}
