package com.melvedor.drarolio.api.envelope

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Wraps an error payload of type T under the errors key.
 */
@Serializable
@Keep
data class ErrorEnvelope<T>(
    val errors: T
)
