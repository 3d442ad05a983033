/*
 * Holds a serializable user id and name parts, mapped from JSON keys firstname and lastname.
 */
package com.melvedor.drarolio.notification.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import textutils.initials

@Keep
@Serializable
data class NotificationUserNameParts(
    val id: String,

    @SerialName("firstname")
    val firstName: String,

    @SerialName("lastname")
    val lastName: String,
) {
    /**
     * Trim removes the joining space when either part is empty.
     */
    val fullName get() = "$firstName $lastName".trim()
    val initials get() = fullName.initials()

    companion object {
        val EMPTY = NotificationUserNameParts("", "", "")
    }
}
