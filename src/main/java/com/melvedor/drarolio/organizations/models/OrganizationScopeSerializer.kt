/*
 * Describes OrganizationScope to kotlinx.serialization as a structure with four elements and
 * converts it to and from any format. The descriptor built in init fixes the element order 0 to 3
 * (organizationId, siteId, departmentId, status), and childSerializers, deserialize and serialize
 * all use those same indices. Decoding collects the elements in any order and fails when
 * organizationId is absent. Encoding omits a null optional element unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvedor.drarolio.organizations.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object OrganizationScopeSerializer : GeneratedSerializer<OrganizationScope> {
  /**
   * Assigned once in init. Its element indices are the ones the decode loop and the encode calls
   * rely on.
   */
  override val descriptor: SerialDescriptor

  init {
    // The serial name is the fully qualified class name, and 4 is the element count. Passing this
    // lets the descriptor take its element descriptors from childSerializers.
    val serialDescriptor = PluginGeneratedSerialDescriptor("com.melvedor.drarolio.organizations.models.OrganizationScope",
        this, 4)
    serialDescriptor.addElement("organizationId", isOptional = false)
    // Optional elements may be missing from the input without failing the decode.
    serialDescriptor.addElement("siteId", isOptional = true)
    serialDescriptor.addElement("departmentId", isOptional = true)
    serialDescriptor.addElement("status", isOptional = true)
    this.descriptor = serialDescriptor
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override fun childSerializers(): Array<KSerializer<*>> {
    val intSerializer = Int.serializer()
    // Entries follow the element indices, so position 3 is the nullable String used for status.
    return arrayOf(intSerializer, intSerializer.nullable, intSerializer.nullable, String.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): OrganizationScope {
    val descriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    // Bit mask of the elements that were present in the input
    var mask = 0
    // 0 is only a placeholder. If organizationId is never decoded, the check after the loop throws
    // instead of returning it.
    var organizationId = 0
    var siteId: Int? = null
    var departmentId: Int? = null
    var status: String? = null
    do  {
      // The decoder reports each key present as its element index until DECODE_DONE. A key seen
      // twice overwrites the earlier value, and an index outside 0 to 3 throws
      // UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break

        0 -> {
          organizationId = input.decodeIntElement(descriptor, 0)
          mask = mask or 1
        }

        1 -> {
          siteId = input.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), siteId)
          mask = mask or 2
        }

        2 -> {
          departmentId = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), departmentId)
          mask = mask or 4
        }

        3 -> {
          status = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), status)
          mask = mask or 8
        }

        else -> throw UnknownFieldException(index)
      }
    } while (true)
    input.endStructure(descriptor)
    // Only organizationId is required; the other fields default to null when absent.
    if (1 != (mask and 1)) throwMissingFieldException(mask, 1, descriptor)
    return OrganizationScope(organizationId, siteId, departmentId, status)
  }

  override fun serialize(encoder: Encoder, `value`: OrganizationScope) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeIntElement(descriptor, 0, `value`.organizationId)
    // The element is written only when it is non-null or the format encodes defaults. For example,
    // OrganizationScope(5, null, null, "x") writes just organizationId and status by default.
    if (output.shouldEncodeElementDefault(descriptor, 1) || `value`.siteId != null) output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), `value`.siteId)
    if (output.shouldEncodeElementDefault(descriptor, 2) || `value`.departmentId != null) output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), `value`.departmentId)
    if (output.shouldEncodeElementDefault(descriptor, 3) || `value`.status != null) output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), `value`.status)
    output.endStructure(descriptor)
  }
}
