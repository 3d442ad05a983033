/*
 * Reads and writes two nested result unions of an address access update. UpdateAddressAdapter
 * handles the outer result (AddressNotFound, AddressMutation or any other typename). For
 * AddressMutation it reads the inner payload through UpdateAccessAdapter, which handles
 * InvalidAddressLabel, Address or any other typename. Each adapter forwards to a private read
 * helper that returns Any, which the adapter casts to its own type, and to a write helper that
 * casts its Any? argument back. The read helpers take __typename first, compare it as an exact
 * string, collect fields by index until selectName reports no more, and build the model after the
 * loop.
 */
package app.graphql.adapter

import app.graphql.AccessTypes
import app.graphql.model.AddressMutationPayload
import app.graphql.model.AddressMutationUpdateAddress
import app.graphql.model.AddressNotFoundError
import app.graphql.model.AddressUpdateAccess2 as AddressUpdateAccess
import app.graphql.model.ErrorInvalidAddressLabelUpdateAccess2 as ErrorInvalidAddressLabelUpdateAccess
import app.graphql.model.OtherUpdateAccess
import app.graphql.model.OtherUpdateAddress
import app.graphql.model.UpdateAccessResult
import app.graphql.scalar.AddressLabelAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

/**
 * The updateAddress union of updateAddressAccess (index 22 of OrganizationUnionAdapter) and its
 * updateAccess union (index 21), moved out of the hub.
 */
object AddressAccessAdapters {
  object UpdateAccessAdapter : Adapter<AddressMutationPayload> {
    /**
     * The helper returns Any, so this cast throws a ClassCastException if its result is not an
     * AddressMutationPayload.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressMutationPayload =
        readAddressLabelOrAddress(reader, customScalarAdapters) as AddressMutationPayload

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressMutationPayload) {
      writeAddressResult(writer, customScalarAdapters, value)
    }
  }

  object UpdateAddressAdapter : Adapter<UpdateAccessResult> {
    /**
     * Likewise cast from Any; the nested payload inside an AddressMutation is read by
     * UpdateAccessAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccessResult =
        readAddressNotFoundOrMutation(reader, customScalarAdapters) as UpdateAccessResult

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAccessResult) {
      writeUpdateAccessResult(writer, customScalarAdapters, value)
    }
  }

  /** The updateAddress of updateAddressAccess, as UpdateAddressMutationAdapter names it. */
  val Variant22: Adapter<UpdateAccessResult> get() = UpdateAddressAdapter

  /**
   * The getter returns the UpdateAccessAdapter object, so one adapter handles the nested payload
   * both when reading and when writing an AddressMutation.
   */
  private val ADDRESS_MUTATION_VARIANT: Adapter<AddressMutationPayload> get() = UpdateAccessAdapter

  private fun readAddressLabelOrAddress(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    // The if chain below compares this string exactly, so any typename other than the two handled
    // falls through to OtherUpdateAccess.
    var typename = reader.readTypename()
    if (typename == "InvalidAddressLabel")
    {
      var message: String? = null
      while (true) {
        // These loops leave by break rather than return, so the model is built afterwards, and
        // message!! throws a NullPointerException when the object ended without a message.
        when (reader.selectName(AccessLabelErrorFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ErrorInvalidAddressLabelUpdateAccess(typename, message!!)
    }
    if (typename == "Address")
    {
      var id: String? = null
      var address: String? = null
      var type: AddressType? = null
      var label: AddressLabel? = null
      var access: AccessType? = null
      while (true) {
        when (reader.selectName(AddressAccessFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> {
            // nextString()!! throws on a JSON null. A raw value that no AddressType entry carries,
            // say "X", becomes UNKNOWN__ instead of failing the read.
            val rawValue = reader.nextString()!!
            type = com.melvedor.drarolio.api.v2.auth.type.AddressType.values().find {
                it.rawValue == rawValue
            } ?: com.melvedor.drarolio.api.v2.auth.type.AddressType.UNKNOWN__
          }
          // The nullable() wrapper lets a JSON null through as a null label instead of throwing.
          4 -> label = AddressLabelAdapters.AddressLabelAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> {
            val rawValue = reader.nextString()!!
            access = AccessTypes.fromRawValue(rawValue)
          }
          else -> break
        }
      }
      // id, address, type and access must all have been read, or the matching !! throws; only
      // label may stay null.
      return AddressUpdateAccess(typename, id!!, address!!, type!!, label, access!!)
    }

    // Fallback for any other typename: only __typename is selected, so the other fields are
    // skipped and only the typename is kept.
    while (true) {
      when (reader.selectName(OtherAccessFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherUpdateAccess(typename)
  }

  private fun readAddressNotFoundOrMutation(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    var typename = reader.readTypename()
    if (typename == "AddressNotFound")
    {
      var message: String? = null
      while (true) {
        when (reader.selectName(UpdateAccessFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddressNotFoundError(typename, message!!)
    }

    if (typename == "AddressMutation")
    {
      var address: AddressMutationPayload? = null
      while (true) {
        when (reader.selectName(AddressMutationFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The payload goes through UpdateAccessAdapter wrapped by obj(false), which reads the
          // nested JSON object without buffering it; the cast matches that adapter's declared
          // type.
          1 -> address = ADDRESS_MUTATION_VARIANT.obj(
              false).fromJson(reader, customScalarAdapters) as AddressMutationPayload
          else -> break
        }
      }
      // address!! throws when the AddressMutation object carried no selected payload field.
      return AddressMutationUpdateAddress(typename, address!!)
    }

    while (true) {
      when (reader.selectName(OtherAddressFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherUpdateAddress(typename)
  }

  private fun writeAddressResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      // The cast throws if value is null or not an AddressMutationPayload; the when has no else
      // branch, so a payload matching none of the three types writes no fields.
      value as AddressMutationPayload
      when (value) {
          is ErrorInvalidAddressLabelUpdateAccess -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("message")
              StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is AddressUpdateAccess -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("address")
              StringAdapter.toJson(writer, customScalarAdapters, value.address)
              writer.name("type")
              // type and access are written as their rawValue strings, the form the read side
              // parses with nextString, and a null label is written as JSON null by the nullable()
              // wrapper.
              writer.value(value.type.rawValue)
              writer.name("label")
              AddressLabelAdapters.AddressLabelAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
              writer.name("access")
              writer.value(value.access.rawValue)
          }
          is OtherUpdateAccess -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }
      }
  }

  private fun writeUpdateAccessResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      // Same rule as writeAddressResult: a null or foreign value fails the cast, and an unlisted
      // subtype writes nothing.
      value as UpdateAccessResult
      when (value) {
          is AddressNotFoundError -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("message")
              StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is AddressMutationUpdateAddress -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
              writer.name("updateAccess")
              // The nested payload is written under updateAccess through the same obj(false)
              // wrapper the read side uses, so writeAddressResult writes into an object that is
              // opened for it.
              ADDRESS_MUTATION_VARIANT.obj(false).toJson(writer, customScalarAdapters, value.updateAccess)
          }
          is OtherUpdateAddress -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
  }
}
