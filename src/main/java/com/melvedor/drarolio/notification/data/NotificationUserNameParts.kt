package com.melvedor.drarolio.notification.data

import androidx.annotation.Keep
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import app.support3.initialsOf

/**
 * Id and name parts of a notification's user, with the full name and initials derived from them.
 */
@Keep
@Serializable
@OptIn(ExperimentalSerializationApi::class)
public data class NotificationUserNameParts(
    public val id: String,
    @JsonNames("firstname")
    public val firstName: String,
    @JsonNames("lastname")
    public val lastName: String,
) {
    /**
     * Trimming drops the separating space when either part is empty, so "Ann" with an empty last
     * name gives "Ann".
     */
    public val fullName: String
        get() = "$firstName $lastName".trim()

    public val initials: String
        get() = initialsOf(fullName)

    public companion object {
        public val EMPTY: NotificationUserNameParts =
            NotificationUserNameParts(id = "", firstName = "", lastName = "")
    }
}
