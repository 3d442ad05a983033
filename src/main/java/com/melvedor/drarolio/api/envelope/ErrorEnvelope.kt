/*
 * Wraps an errors payload of any type T. Its serializer comes from the companion, which hands the
 * payload's serializer to a provider.
 */
package com.melvedor.drarolio.api.envelope

import androidx.annotation.Keep
import api.envelope.serializers.ErrorEnvelopeSerializerProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Keep
data class ErrorEnvelope<T>(
    val errors: T
) {
    companion object {
        /**
         * Each call creates a new provider instance.
         */
        fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<ErrorEnvelope<T>> =
            ErrorEnvelopeSerializerProvider().serializer(typeSerial0)
    }
}
