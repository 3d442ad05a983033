/*
 * Suspends until Firebase Messaging returns the token; a failed task throws.
 */
package com.melvedor.drarolio.ui

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

internal class FcmTokenFetcher {
    suspend operator fun invoke(): String = FirebaseMessaging.getInstance().token.await()
}
