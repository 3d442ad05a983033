/*
 * Converts InitiateOTPChallengeDTO to and from a kotlinx.serialization format as a structure with
 * a single string element. The descriptor declares the element. deserialize walks the element
 * indices the decoder reports and records which ones it has seen in a bit mask before it builds
 * the object, and serialize writes the one element back. The file-level suppressions and opt-in
 * give access to internal library helpers used here, such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.data.generated

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes an object with one required string element, "challengeId".
 */
internal object InitiateOTPChallengeDTOSerializer : GeneratedSerializer<InitiateOTPChallengeDTO> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.notification.data.InitiateOTPChallengeDTO",
      this, 1).apply {
    addElement("challengeId", false)
  }

  override fun deserialize(decoder: Decoder): InitiateOTPChallengeDTO {
    var input = decoder
    var structureDescriptor = descriptor
    val composite = input.beginStructure(structureDescriptor)
    // Bit 0 marks challengeId as required; if it is still unset after the loop, a missing-field
    // exception is thrown.
    val missingFields = 0b1

    var challengeId: String? = null
    var index = 0
    var mask = 0

    var loop = true
    while (loop) {
      // The decoder reports elements in input order until DECODE_DONE; any index other than 0 ends
      // decoding with UnknownFieldException.
      index = composite.decodeElementIndex(structureDescriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          challengeId = composite.decodeStringElement(structureDescriptor, 0)
          mask = mask or 0b1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(structureDescriptor)

    // For input with no challengeId the mask stays 0, and 1 is not equal to (0 and 1), so decoding
    // fails here rather than at the constructor.
    if (missingFields != (mask and missingFields)) {
      throwMissingFieldException(mask, missingFields, descriptor)
    }
    // requireNotNull cannot fail here, because bit 0 is set only after challengeId is assigned.
    return InitiateOTPChallengeDTO(challengeId = requireNotNull(challengeId))
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer)

  override fun serialize(encoder: Encoder, value: InitiateOTPChallengeDTO) {
    var output = encoder
    var structureDescriptor = descriptor
    val composite = output.beginStructure(structureDescriptor)
    composite.encodeStringElement(structureDescriptor, 0, value.challengeId)
    composite.endStructure(structureDescriptor)
  }
}
