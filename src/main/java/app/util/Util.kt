@file:JvmName("UtilKt")

package app.util

import java.time.LocalDateTime

/**
 * The date a contact's busy or unavailable status runs until, as the busy/unavailable banner shows it ("Until …");
 * formatted as the chat screen formats a status expiry (app.support3.formatDateTime).
 */
fun formatContactStateRemovedBy(expiryDate: LocalDateTime?): String = app.support3.formatDateTime(expiryDate)
