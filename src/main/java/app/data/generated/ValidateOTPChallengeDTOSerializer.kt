/*
 * Maps ValidateOTPChallengeDTO to and from a structure of four string elements, keyed challengeId,
 * address, addressType and status at indices 0 to 3. deserialize reads string elements in whatever
 * order the decoder reports them and sets one mask bit per index. After endStructure it demands
 * all four bits. serialize writes the four values in index order.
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

internal object ValidateOTPChallengeDTOSerializer : GeneratedSerializer<ValidateOTPChallengeDTO> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.notification.data.ValidateOTPChallengeDTO",
      this, 4).apply {
    addElement("challengeId", false)
    addElement("address", false)
    // Element 2 is keyed "addressType" but fills the constructor parameter type.
    addElement("addressType", false)
    addElement("status", false)
  }

  override fun deserialize(decoder: Decoder): ValidateOTPChallengeDTO {
    var input = decoder
    var structureDescriptor = descriptor
    val composite = input.beginStructure(structureDescriptor)
    // Bits 0 to 3 stand for challengeId, address, addressType and status, and all four are
    // required.
    val missingFields = 0b1111

    var challengeId: String? = null
    var address: String? = null
    var addressType: String? = null
    var status: String? = null
    var index = 0
    var mask = 0

    var loop = true
    while (loop) {
      index = composite.decodeElementIndex(structureDescriptor)
      // Any index above 3 throws UnknownFieldException instead of being skipped.
      when (index) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          challengeId = composite.decodeStringElement(structureDescriptor, 0)
          mask = mask or 0b1
        }
        1 -> {
          address = composite.decodeStringElement(structureDescriptor, 1)
          mask = mask or 0b10
        }
        2 -> {
          addressType = composite.decodeStringElement(structureDescriptor, 2)
          mask = mask or 0b100
        }
        3 -> {
          status = composite.decodeStringElement(structureDescriptor, 3)
          mask = mask or 0b1000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(structureDescriptor)

    // Example: input lacking status sets the mask to 0b0111. 0b0111 and 0b1111 gives 0b0111, not
    // 0b1111, so throwMissingFieldException reports status. With all four keys present the mask is
    // 0b1111 and decoding proceeds.
    if (missingFields != (mask and missingFields)) {
      throwMissingFieldException(mask, missingFields, descriptor)
    }
    // Each requireNotNull only narrows the type, since the mask check has already shown that every
    // variable was assigned.
    return ValidateOTPChallengeDTO(
        challengeId = requireNotNull(challengeId),
        address = requireNotNull(address),
        type = requireNotNull(addressType),
        status = requireNotNull(status),
    )
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * The four entries line up with element indices 0 to 3. All are plain non-nullable string
   * serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer)

  /**
   * Keys come from the descriptor's element names, so the type property is written out as
   * "addressType", which deserialize reads back at index 2.
   */
  override fun serialize(encoder: Encoder, value: ValidateOTPChallengeDTO) {
    var output = encoder
    var structureDescriptor = descriptor
    val composite = output.beginStructure(structureDescriptor)
    composite.encodeStringElement(structureDescriptor, 0, value.challengeId)
    composite.encodeStringElement(structureDescriptor, 1, value.address)
    composite.encodeStringElement(structureDescriptor, 2, value.type)
    composite.encodeStringElement(structureDescriptor, 3, value.status)
    composite.endStructure(structureDescriptor)
  }
}
