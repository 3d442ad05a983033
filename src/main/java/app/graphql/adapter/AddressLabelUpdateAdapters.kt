/*
 * Reads and writes two nested GraphQL union results: an outer updateAddress result and the
 * updateLabel result it wraps. The outer result is a not-found error, an AddressMutation wrapper
 * or a typename-only fallback. The inner result is a label error, an updated Address or a
 * fallback. Each reader picks its branch from the __typename read first, then loops over
 * selectName until a result outside the branch's names ends the loop. Variant24 handles the outer
 * union and goes through Variant23 for the nested object in both directions, so a change to
 * Variant23 changes both. The writers emit name/value pairs only; the obj wrapper opens and closes
 * each nested object.
 */
package app.graphql.adapter

import app.graphql.AccessTypes
import app.graphql.model.AddressLabelResult
import app.graphql.model.AddressMutationUpdateAddress2
import app.graphql.model.AddressUpdateLabel
import app.graphql.model.AlternateContactNode
import app.graphql.model.ErrorInvalidAddressLabel
import app.graphql.model.OtherUpdateLabel
import app.graphql.model.UpdateAddressNotFoundError
import app.graphql.model.UpdateAddressOther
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
 * The updateAddress union of updateAddressLabel (index 24 of OrganizationUnionAdapter) and its
 * updateLabel union (index 23), moved out of the hub.
 */
object AddressLabelUpdateAdapters {
  /**
   * Adapter for the inner updateLabel union. fromJson casts the untyped reader result to
   * AddressLabelResult, so every class the reader builds must implement that type or the cast
   * throws.
   */
  object Variant23 : Adapter<AddressLabelResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLabelResult =
        readAddressLabelOrAddressV2(reader, customScalarAdapters) as AddressLabelResult

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLabelResult) {
      writeAddressLabelResult(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the outer updateAddress union, typed as AlternateContactNode. The cast after
   * reading throws if a returned class does not implement that type.
   */
  object Variant24 : Adapter<AlternateContactNode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlternateContactNode =
        readAddressNotFoundOrMutationV2(reader, customScalarAdapters) as AlternateContactNode

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlternateContactNode) {
      writeUpdateLabelResult(writer, customScalarAdapters, value)
    }
  }

  /**
   * Same fields and rules as readAddressLabelOrAddress, but it builds the UpdateLabel result
   * classes.
   */
  private fun readAddressLabelOrAddressV2(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    // The typename read here only chooses the branch. Index 0 in each loop below can still replace
    // it if __typename appears again among the later names.
    var typename = reader.readTypename()
    if (typename == "InvalidAddressLabel")
    {
      var message: String? = null
      // selectName returns the position of the next name in LabelErrorFields. Here 0 is __typename
      // and 1 is message, and any other result ends the loop.
      while (true) {
        when (reader.selectName(LabelErrorFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message!! throws if the error object arrived without a message.
      return ErrorInvalidAddressLabel(typename, message!!)
    }
    // The Address branch maps the indices of AddressLabelFields in list order: 0 __typename, 1 id,
    // 2 address, 3 type, 4 label, 5 access.
    if (typename == "Address")
    {
      var id: String? = null
      var address: String? = null
      var type: AddressType? = null
      var label: AddressLabel? = null
      var access: AccessType? = null
      while (true) {
        when (reader.selectName(AddressLabelFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> {
            // find walks AddressType.values() in declaration order and takes the first constant
            // whose rawValue equals the string. When nothing matches, the elvis operator supplies
            // the fallback constant.
            val rawValue = reader.nextString()!!
            type = com.melvedor.drarolio.api.v2.auth.type.AddressType.values().find {
                it.rawValue == rawValue
            } ?: com.melvedor.drarolio.api.v2.auth.type.AddressType.UNKNOWN__
          }
          4 -> label = AddressLabelAdapters.AddressLabelAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> {
            // An unknown access string is handled inside AccessTypes.fromRawValue, not by a
            // fallback here.
            val rawValue = reader.nextString()!!
            access = AccessTypes.fromRawValue(rawValue)
          }
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its field never arrived. label is passed exactly
      // as read, so it may be null.
      return AddressUpdateLabel(typename, id!!, address!!, type!!, label, access!!)
    }

    // Fallback for any other typename: only __typename is read, and the result keeps just that
    // name.
    while (true) {
      when (reader.selectName(OtherLabelFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherUpdateLabel(typename)
  }

  /**
   * Same structure as readAddressNotFoundOrMutation, but it builds the UpdateAddress2 result
   * classes.
   */
  private fun readAddressNotFoundOrMutationV2(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    // As in the inner reader, this typename chooses among AddressNotFound, AddressMutation and the
    // fallback.
    var typename = reader.readTypename()
    if (typename == "AddressNotFound")
    {
      var message: String? = null
      while (true) {
        when (reader.selectName(AddressNotFoundFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAddressNotFoundError(typename, message!!)
    }

    if (typename == "AddressMutation")
    {
      // label holds the nested updateLabel result, read at index 1 of UpdateLabelFields.
      var label: AddressLabelResult? =
          null
      while (true) {
        when (reader.selectName(UpdateLabelFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is read by Variant23 and cast to AddressLabelResult.
          // A different result type throws ClassCastException.
          1 -> label = Variant23.obj(
              false).fromJson(reader, customScalarAdapters) as AddressLabelResult
          else -> break
        }
      }
      // An AddressMutation without its nested result throws here instead of building a wrapper
      // with a null inside.
      return AddressMutationUpdateAddress2(typename, label!!)
    }

    // Any other outer typename reads only __typename and becomes an UpdateAddressOther.
    while (true) {
      when (reader.selectName(OtherAddressLabelFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateAddressOther(typename)
  }

  /**
   * Mirrors writeAddressResult field for field. Keep the two in step if the address shape changes.
   */
  private fun writeAddressLabelResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      // The cast throws on null or on a foreign type. A subtype of AddressLabelResult that none of
      // the three branches matches writes nothing.
      value as AddressLabelResult
      when (value) {
          is ErrorInvalidAddressLabel -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("message")
              StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is AddressUpdateLabel -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("address")
              StringAdapter.toJson(writer, customScalarAdapters, value.address)
              writer.name("type")
              // type and access go straight to the writer as raw strings, so a read in fromJson
              // maps them back through the same rawValue lookups.
              writer.value(value.type.rawValue)
              writer.name("label")
              // label goes through the nullable wrapper, matching the nullable reader used at
              // index 4.
              AddressLabelAdapters.AddressLabelAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
              writer.name("access")
              writer.value(value.access.rawValue)
          }
          is OtherUpdateLabel -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
  }

  /**
   * The value is cast to AlternateContactNode, not to a type named after labels, and the branches
   * below must be subtypes of it.
   */
  private fun writeUpdateLabelResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      value as AlternateContactNode
      // An AlternateContactNode outside these three branches writes no fields.
      when (value) {
          is UpdateAddressNotFoundError -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("message")
              StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is AddressMutationUpdateAddress2 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              // The name written here must match index 1 of UpdateLabelFields for the output to
              // read back.
              writer.name("updateLabel")
              // The nested updateLabel is written through Variant23.
              Variant23.obj(false).toJson(writer, customScalarAdapters, value.updateLabel)
          }
          is UpdateAddressOther -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
  }
}
