/*
 * Wraps a data payload of any type T. The data field is also marked with the JSON name response,
 * and the companion builds the serializer by passing the payload's serializer to a provider.
 */
package com.melvedor.drarolio.api.envelope

import androidx.annotation.Keep
import api.envelope.serializers.SuccessEnvelopeSerializerProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Keep
data class SuccessEnvelope<T>(
    @JsonNames("response")
    val data: T
) {
    companion object {
        /**
         * Each call creates a new provider instance.
         */
        fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<SuccessEnvelope<T>> =
            SuccessEnvelopeSerializerProvider().serializer(typeSerial0)
    }
}
