package com.melvedor.drarolio.notification.data

import app.data.generated.DeliveredNotificationTable
import app.data.generated.DeliveredNotificationsDao

/** The error type of the acknowledgement calls. */
internal typealias ApiError = app.api.model.ApiError

/** Every notification stored as delivered and not yet acknowledged. */
internal suspend fun DeliveredNotificationsDao.getAll(): List<DeliveredNotificationTable> = getDeliveredNotifications()

/** Drops the stored delivery of notification [id]; rows are matched by id alone. */
internal suspend fun DeliveredNotificationsDao.deleteById(id: Int) = deleteDeliveredNotifications(DeliveredNotificationTable(id))

/** Tells the server notification [notificationId] reached this device; Right carries the id. */
internal suspend fun NotificationDataSource.acknowledgeDelivered(notificationId: Int) = acknowledgePushNotification(notificationId)
