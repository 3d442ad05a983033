/*
 * Carries an error's name, message, code and status; every field has a default, with statusCode
 * defaulting to -1.
 */
package com.melvedor.drarolio.common

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import app.model.HCApiErrorSerializer

@Keep
data class HCApiError(
    val name: String = "",
    val message: String = "",
    val code: String = "",
    val statusCode: Int = -1,
) {
    companion object {
        /**
         * Serialization goes through HCApiErrorSerializer.
         */
        fun serializer(): KSerializer<HCApiError> = HCApiErrorSerializer
    }
}
