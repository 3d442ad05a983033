/*
 * Converts RoleNoteDTO to and from any kotlinx.serialization format. The descriptor fixes five
 * indexed elements. deserialize takes elements in whatever order the decoder yields them, records
 * each one in a bit mask, and after the structure closes checks that the three required ones
 * arrived. serialize writes in index order and leaves out parentRoleId and updatedAt while they
 * hold their defaults. Both instants use the ISO-8601 serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer

/**
 * Serializer for RoleNoteDTO with five elements: id, note and createdAt are required, while
 * parentRoleId and updatedAt are optional.
 */
@OptIn(InternalSerializationApi::class)
object RoleNoteDTOSerializer: GeneratedSerializer<RoleNoteDTO> {
    /**
     * The element count 5 must match the five addElement calls in init.
     */
    private val serialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.locating.data.RoleNoteDTO", this, 5)

    init {
        // The order of these elements fixes indices 0 to 4. The deserialize branches and
        // childSerializers must follow the same order.
        serialDescriptor.addElement("id", false)
        // Optional, so input may omit it, and deserialize then keeps -1.
        serialDescriptor.addElement("parentRoleId", true)
        serialDescriptor.addElement("note", false)
        serialDescriptor.addElement("createdAt", false)
        serialDescriptor.addElement("updatedAt", true)
    }

	override val descriptor:SerialDescriptor get()= serialDescriptor

	/**
	 * Entries line up by index with the elements above; updatedAt alone accepts null.
	 */
	override fun childSerializers():Array<KSerializer<*>> = arrayOf(String.Companion.serializer(),
	Int.Companion.serializer(),
	String.Companion.serializer(),
	InstantIso8601Serializer,
	InstantIso8601Serializer.nullable)

	override fun typeParametersSerializers():Array<KSerializer<*>> = super.typeParametersSerializers()

	override fun deserialize(decoder:Decoder):RoleNoteDTO{
		val descriptor = serialDescriptor
		val composite:CompositeDecoder = decoder.beginStructure(descriptor)
		// Bit mask of the elements that were present in the input
		var seen:Int = 0
		var id:String? = null
		// -1 is kept when the input has no parentRoleId, and serialize omits exactly this value.
		var parentRoleId:Int = -1
		var note:String? = null
		var createdAt:Instant? = null
		var updatedAt:Instant? = null
		var reading=true

		while (reading){
			val index:Int = composite.decodeElementIndex(descriptor)
			// -1 means the decoder has no more elements in this structure.
			if(index != -1) {
				when(index){
					0-> {
						id = composite.decodeStringElement(descriptor, 0)
						// Bits 1, 4 and 8 mark the required elements and add up to the mask 13
						// checked after the loop. For example, input with id and createdAt but no
						// note leaves seen at 9; 9 and 13 gives 9, which is not 13, so the check
						// throws.
						seen = seen or 1
					}
					1-> {
						parentRoleId = composite.decodeIntElement(descriptor, 1)
						seen = seen or 2
					}
					2-> {
						note = composite.decodeStringElement(descriptor, 2)
						seen = seen or 4
					}
					3-> {
						createdAt = composite.decodeSerializableElement(descriptor, 3, InstantIso8601Serializer, createdAt)
						seen = seen or 8
					}
					4-> {
						updatedAt = composite.decodeNullableSerializableElement(descriptor, 4, InstantIso8601Serializer, updatedAt)
						// 0x0010 is bit 16, written in hex unlike the bits above. updatedAt is
						// optional, so this bit is not part of mask 13.
						seen = seen or 0x0010
					}
					else -> throw UnknownFieldException(index)
				}

			}else{
				reading = false
			}
		}
		composite.endStructure(descriptor)
		// id, note and createdAt are required.
		if (13 != (seen and 13)) throwMissingFieldException(seen, 13, descriptor)
		// The !! casts cannot fail here because the mask check throws first, and an absent
		// updatedAt stays null.
		return RoleNoteDTO(id!!, parentRoleId, note!!, createdAt!!, updatedAt)
	}

	override fun serialize(encoder:Encoder,value:RoleNoteDTO){
		val descriptor = serialDescriptor
		val composite:CompositeEncoder = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.id)
		// parentRoleId is written only when it differs from -1 or the format asks for defaults to
		// be encoded, so leaving it out loses nothing: decoding an absent value restores -1.
		if (composite.shouldEncodeElementDefault(descriptor, 1) || value.parentRoleId != -1) composite.encodeIntElement(descriptor, 1, value.parentRoleId)
		composite.encodeStringElement(descriptor, 2, value.note)
		composite.encodeSerializableElement(descriptor, 3, InstantIso8601Serializer, value.createdAt)
		// A null updatedAt is likewise left out unless defaults are encoded, and decoding an
		// absent value restores null.
		if (composite.shouldEncodeElementDefault(descriptor, 4) || value.updatedAt != null) composite.encodeNullableSerializableElement(descriptor, 4, InstantIso8601Serializer, value.updatedAt)
		composite.endStructure(descriptor)
	}


}
