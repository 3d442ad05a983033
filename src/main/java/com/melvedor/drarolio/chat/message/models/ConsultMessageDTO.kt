/*
 * Serializable consult message with mrn, names and details; every field defaults to empty, so
 * missing keys still decode.
 */
package com.melvedor.drarolio.chat.message.models

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ConsultMessageDTO(
    val mrn: String = "",

    @SerialName("firstname")
    val firstName: String = "",

    @SerialName("lastname")
    val lastName: String = "",

    val details: String = "",
) {
}
