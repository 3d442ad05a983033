package com.melvedor.drarolio.notification

import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.notification.data.NotificationDataSource
import logging.Logger
import timber.log.Timber

/** Info line with its attributes, under the name the messaging service uses. */
internal fun Logger.infoWithAttributes(message: String, attributes: Map<String, Any?>) = log(message, attributes)

/** Error line with its throwable and a message. */
internal fun Logger.logException(t: Throwable, message: String) = error(t, message)

/** Debug line with its attributes, under the short name the receivers use. */
internal fun Logger.d(message: String, attributes: Map<String, Any?>) = Timber.d("%s %s", message, attributes)

/** A push shown while the app is in the background (null priority: a plain "notification" payload). */
internal fun AnalyticsEventLogger.trackPushNotificationReceived(type: MessagePriority?) = logPushNotificationReceived(type)

/** A push received while the app is in the foreground. */
internal fun AnalyticsEventLogger.trackInAppPushReceived(type: MessagePriority) = logInAppPushNotificationReceived(type)

/**
 * Tells the server that notification [notificationId] reached this device, so it is not listed
 * again among the undelivered ones (see FetchUndeliveredNotificationsWorker).
 */
internal suspend fun NotificationDataSource.onNotificationReceived(notificationId: Int) = acknowledgePushNotification(notificationId)

/** Error line with a message and no throwable. */
internal fun logging.AppLog.error(message: String) = e(message)
