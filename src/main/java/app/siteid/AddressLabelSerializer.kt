/*
 * Serializes AddressLabel as an inline value, so it is written and read as a bare string rather
 * than as an object. The descriptor declares one element, rawValue, and is built once in init.
 * Both serialize and deserialize go through encodeInline and decodeInline with that descriptor.
 * The Suppress annotation allows use of kotlinx internal types such as InlineClassDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.siteid

import com.melvedor.drarolio.common.types.AddressLabel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object AddressLabelSerializer : GeneratedSerializer<AddressLabel> {
    override val descriptor: SerialDescriptor

    init {
        // The descriptor receives this object so it can report childSerializers as its element
        // types.
        val serialDesc = InlineClassDescriptor("com.melvedor.drarolio.common.types.AddressLabel", this)
        // false marks rawValue as a required, non-optional element.
        serialDesc.addElement("rawValue", false)
        descriptor = serialDesc
    }

    override fun deserialize(decoder: Decoder): AddressLabel {
        return AddressLabel(decoder.decodeInline(descriptor).decodeString())
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    /**
     * AddressLabel has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: AddressLabel) {
        // Only the wrapped string is encoded.
        val vc1WaldoLabel = value.rawValue
        encoder.encodeInline(descriptor).encodeString(vc1WaldoLabel)
    }
}
