package com.melvedor.drarolio.notification.data

/** The notification repository, under the name the messaging service casts to. */
typealias NotificationRepositoryImpl = NotificationRepository
