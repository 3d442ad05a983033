/*
 * Reads and writes ServerError as a structure of two optional elements, message as a string and
 * code as a ServerErrorCode enum. Decoding keeps whichever elements arrive and fills the others
 * from a default-constructed ServerError. Encoding compares each value to that same default and
 * writes it only when it differs or when the format asks for defaults to be written. File-level
 * suppression gives access to kotlinx.serialization internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.model

import com.melvedor.drarolio.common.errors.ServerErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Serializer for ServerError. Both elements are optional: a missing "message" or "code" decodes to
 * the constructor's defaults, and a default is written only when the format asks for defaults.
 */
internal object ServerErrorSerializer : GeneratedSerializer<ServerError> {
    /**
     * Enum serializer for ServerErrorCode, used for the descriptor's child list, for decoding code
     * and for encoding it.
     */
    private val codeSerializer: KSerializer<ServerErrorCode> =
        createSimpleEnumSerializer("com.melvedor.drarolio.common.errors.ServerErrorCode", ServerErrorCode.values())

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melvedor.drarolio.common.errors.ServerError", this, 2).also {
            it.addElement("message", isOptional = true)
            it.addElement("code", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, codeSerializer)

    override fun deserialize(decoder: Decoder): ServerError {
        val input = decoder.beginStructure(descriptor)
        var message: String? = null
        var code: ServerErrorCode? = null
        // A key that appears twice overwrites its earlier value in either branch below.
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> message = input.decodeStringElement(descriptor, 0)
                1 -> code = input.decodeSerializableElement(descriptor, 1, codeSerializer, code)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A null local means the element was absent, since neither decode call yields null; for
        // example input holding only code X gives ServerError(defaults.message, X).
        val defaults = ServerError()
        return ServerError(message ?: defaults.message, code ?: defaults.code)
    }

    override fun serialize(encoder: Encoder, value: ServerError) {
        val output = encoder.beginStructure(descriptor)
        val defaults = ServerError()
        // With a format that skips defaults, a message equal to the default is left out and
        // decodes back to that same default, so the value survives a round trip.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.message != defaults.message) {
            output.encodeStringElement(descriptor, 0, value.message)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.code != defaults.code) {
            output.encodeSerializableElement(descriptor, 1, codeSerializer, value.code)
        }
        output.endStructure(descriptor)
    }
}
