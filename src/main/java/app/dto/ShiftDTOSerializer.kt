/*
 * Converts ShiftDTO to and from kotlinx.serialization formats through a five-element descriptor
 * that is filled once when the object initialises. deserialize accepts elements in any order and
 * marks each one in a bit mask. It then requires id and user and gives absent dates the current
 * instant. serialize always writes id and user, and skips a date equal to the current instant or a
 * null role unless the format asks for defaults. Element indices 0 to 4 must agree across the
 * descriptor, childSerializers and both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

import app.chat.member.UserDTOSerializer
import com.melvedor.drarolio.locating.data.RoleDTO
import com.melvedor.drarolio.locating.data.ShiftDTO
import com.melvedor.drarolio.users.models.UserDTO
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
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer

@OptIn(InternalSerializationApi::class)
object ShiftDTOSerializer: GeneratedSerializer<ShiftDTO> {
    private val serialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.locating.data.ShiftDTO", this, 5)

    /**
     * The order of these calls fixes the indices used below. The boolean marks id and user as
     * required and the other three as optional.
     */
    init {
        serialDescriptor.addElement("id", false)
        serialDescriptor.addElement("user", false)
        serialDescriptor.addElement("startDate", true)
        serialDescriptor.addElement("endDate", true)
        serialDescriptor.addElement("role", true)
    }
	
	override val descriptor:SerialDescriptor get()= serialDescriptor
	
	/**
	 * Array position must match element index. Only role is wrapped as nullable, in line with the
	 * nullable decode and encode calls for index 4.
	 */
	override fun childSerializers():Array<KSerializer<*>> = arrayOf(Int.Companion.serializer(),
	UserDTOSerializer,
	InstantIso8601Serializer,
	InstantIso8601Serializer,
	RoleDTOSerializer.nullable)
	
	/**
	 * ShiftDTO has no type parameters, so the interface default is kept.
	 */
	override fun typeParametersSerializers():Array<KSerializer<*>> = super.typeParametersSerializers()
		
	override fun deserialize(decoder:Decoder):ShiftDTO{
		val descriptor = serialDescriptor
		val composite:CompositeDecoder = decoder.beginStructure(descriptor)
		// Bit mask of the elements that were present in the input
		var seen:Int = 0
		var id:Int = 0
		var user:UserDTO? = null
		var startDate:Instant? = null
		var endDate:Instant? = null
		var role:RoleDTO? = null
		var reading=true
		
		while (reading){
			// -1 is CompositeDecoder.DECODE_DONE and ends the loop. An index outside 0 to 4
			// reaches the UnknownFieldException branch.
			val index:Int = composite.decodeElementIndex(descriptor)
			if(index != -1) {
				when(index){
					0-> {
						id = composite.decodeIntElement(descriptor, 0)
						seen = seen or 1
					}
					1-> {
						// The value read so far is passed as the previous one, so a repeated key
						// is decoded with the earlier result available.
						user = composite.decodeSerializableElement(descriptor, 1, UserDTOSerializer, user)
						seen = seen or 2
					}
					2-> {
						startDate = composite.decodeSerializableElement(descriptor, 2, InstantIso8601Serializer, startDate)
						seen = seen or 4
					}
					3-> {
						endDate = composite.decodeSerializableElement(descriptor, 3, InstantIso8601Serializer, endDate)
						seen = seen or 8
					}
					4-> {
						role = composite.decodeNullableSerializableElement(descriptor, 4, RoleDTOSerializer, role)
						seen = seen or 0x0010
					}
					else -> throw UnknownFieldException(index)
				}
				
			}else{
				reading = false
			}
		}
		composite.endStructure(descriptor)
		// id and user are required; absent dates are taken as now.
		if (3 != (seen and 3)) throwMissingFieldException(seen, 3, descriptor)
		return ShiftDTO(id, user!!, startDate ?: Clock.System.now(), endDate ?: Clock.System.now(), role)
	}
	
	override fun serialize(encoder:Encoder,value:ShiftDTO){
		val descriptor = serialDescriptor
		val composite:CompositeEncoder = encoder.beginStructure(descriptor)
		composite.encodeIntElement(descriptor, 0, value.id)
		composite.encodeSerializableElement(descriptor, 1, UserDTOSerializer, value.user)
		// The date is compared with a fresh clock reading, the same value decoding supplies when
		// the date is absent. shouldEncodeElementDefault lets a format that encodes defaults write
		// the date anyway.
		if (composite.shouldEncodeElementDefault(descriptor, 2) || value.startDate != Clock.System.now()) composite.encodeSerializableElement(descriptor, 2, InstantIso8601Serializer, value.startDate)
		if (composite.shouldEncodeElementDefault(descriptor, 3) || value.endDate != Clock.System.now()) composite.encodeSerializableElement(descriptor, 3, InstantIso8601Serializer, value.endDate)
		// A null role is left out unless defaults are requested. Decoding an absent role then
		// leaves it null.
		if (composite.shouldEncodeElementDefault(descriptor, 4) || value.role != null) composite.encodeNullableSerializableElement(descriptor, 4, RoleDTOSerializer, value.role)
		composite.endStructure(descriptor)
	}
	
	
}
