package com.melvedor.drarolio.notification

import com.melvedor.drarolio.common.prefs.PreferenceStore

/**
 * The key encrypted push payloads are opened with: the secret the server returned when this
 * device's FCM token was registered, or null before that.
 */
internal suspend fun PreferenceStore.getEncryptionKey(): String? = getPushNotificationSecret()
