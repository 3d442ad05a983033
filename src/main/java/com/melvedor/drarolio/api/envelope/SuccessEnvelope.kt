package com.melvedor.drarolio.api.envelope

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The payload is read from either a data or a response key.
 */
@Serializable
@Keep
data class SuccessEnvelope<T>(
    @JsonNames("response")
    val data: T
)
