/*
 * Configures a kotlinx.serialization JsonBuilder for tolerant decoding, compact output, a
 * "__typename" class discriminator and a serializers module covering Number and the Payload
 * hierarchy.
 */
package com.melvedor.drarolio.di

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import payloads.FirstPayloadType
import payloads.Payload
import payloads.SecondPayloadType
import payloads.ThirdPayloadType
import app.serialization.NumberSerializer

internal object AppModuleProvideJsonLambda : Function1<JsonBuilder, Unit> {
    override fun invoke(p1: JsonBuilder) {
        val receiver = p1
        // Keys with no matching property are skipped instead of failing the decode.
        receiver.ignoreUnknownKeys = true
        // A null for a non-null property, or an unknown enum value, falls back to the property's
        // default.
        receiver.coerceInputValues = true
        receiver.isLenient = true
        receiver.prettyPrint = false
        // Payload subtypes are chosen by the "__typename" field.
        receiver.classDiscriminator = "__typename"
        receiver.serializersModule = SerializersModule {
            contextual(Number::class, NumberSerializer)
            // Only these three subclasses decode as Payload; any other discriminator value makes
            // decoding fail.
            polymorphic(Payload::class) {
                subclass(FirstPayloadType::class, FirstPayloadType.serializer())
                subclass(SecondPayloadType::class, SecondPayloadType.serializer())
                subclass(ThirdPayloadType::class, ThirdPayloadType.serializer())
            }
        }
    }
}
