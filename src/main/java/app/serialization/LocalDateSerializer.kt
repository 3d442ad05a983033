/*
 * Reads and writes LocalDate values as strings in the pattern of the date formatter that the app
 * component supplies. The component is resolved lazily, on first use.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDate

internal object LocalDateSerializer: KSerializer<LocalDate> {

    // The formatter is taken from the component on every use
    private val component: BaseComponent by lazy {
        // Reading appComponent only when first needed lets this object load before the component
        // exists.
        appComponent
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "LocalDate",
        PrimitiveKind.STRING
    )

    /**
     * Throws a DateTimeParseException when the string does not match the formatter's pattern.
     */
    override fun deserialize(decoder: Decoder): LocalDate =
        LocalDate.parse(decoder.decodeString(), component.dateFormatter())

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(component.dateFormatter().format(value))
    }
}
