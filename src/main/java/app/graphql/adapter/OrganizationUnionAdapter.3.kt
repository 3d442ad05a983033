package app.graphql.adapter

import app.graphql.model.ErrorNotMemberOfChatMessagesDelivered
import app.graphql.model.OtherMessagesDelivered
import app.graphql.model.AsyncResponseMessagesRead
import app.graphql.model.ErrorMessageNotFoundMessagesRead
import app.graphql.model.ErrorNotMemberOfChatMessagesRead
import app.graphql.model.OtherMessagesRead
import app.graphql.model.DuplicateAddressesUpdateAddressPreference
import app.graphql.model.FullOrganizationMemberResult
import app.graphql.model.InvalidAddressCountUpdateAddressPreference
import app.graphql.model.InvalidUpdateAddressPreference
import app.graphql.model.OtherUpdateAddressPreference
import app.graphql.model.UnverifiedAddressUpdateAddressPreference
import app.graphql.model.AddressUpdateAccess2 as AddressUpdateAccess
import app.graphql.model.ErrorInvalidAddressLabelUpdateAccess2 as ErrorInvalidAddressLabelUpdateAccess
import app.graphql.model.OtherUpdateAccess
import app.graphql.model.AddressMutationPayload
import app.graphql.model.AddressMutationUpdateAddress
import app.graphql.model.AddressNotFoundError
import app.graphql.model.OtherUpdateAddress
import app.graphql.model.AddressUpdateLabel
import app.graphql.model.ErrorInvalidAddressLabel
import app.graphql.model.OtherUpdateLabel
import app.graphql.model.AddressLabelResult
import app.graphql.model.AddressMutationUpdateAddress2
import app.graphql.model.UpdateAddressNotFoundError
import app.graphql.model.UpdateAddressOther
import app.graphql.model.AsyncResponseMessagesDelivered
import app.graphql.model.ErrorMessageNotFoundMessagesDelivered
import app.graphql.model.GeneralUserWorkStatusProxyId3
import app.graphql.model.OtherWorkStatusProxyId4
import app.graphql.model.AlternateContact4
import app.graphql.model.OtherAlternateContact4
import app.graphql.AccessTypes
import app.graphql.scalar.AddressLabelAdapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

// Readers for GraphQL union results: each one picks a variant from the typename and reads its
// fields from a JSON reader.
class OrganizationUnionAdapter(val index: Int) : Adapter<Any> {

  private fun readPublicUserFull(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    // typename decides the variant before any field is read. Each loop below selects field names
    // again, so its index 0 sets typename from the object's own typename field.
    var typename = reader.readTypename()
    if (typename == "PublicUser")
    {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        // selectName returns a position in RESPONSE_NAMES, and the when branches depend on that
        // order: 0 must be the typename field, then id, username, firstName, lastName. Any other
        // result ends the loop.
        when (reader.selectName(UserNameFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, username and firstName are required, so a response without one of them throws
      // NullPointerException here. lastName may be absent or null.
      return AlternateContact4(typename, id!!, username!!, firstName!!, lastName)
    }

    // Any typename other than PublicUser is read with only typename and id, so a type the client
    // does not know still parses as long as it has an id.
    var id: String? = null
    while (true) {
      when (reader.selectName(IdFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherAlternateContact4(typename, id!!)
  }

  /**
   * Same shape as readPublicUserFull but uses the Summary field tables and builds the
   * WorkStatusProxy result classes. The two are not interchangeable.
   */
  private fun readPublicUserSummary(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    var typename = reader.readTypename()
    if (typename == "PublicUser")
    {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        when (reader.selectName(SummaryUserNameFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GeneralUserWorkStatusProxyId3(typename, id!!, username!!, firstName!!, lastName)
    }

    var id: String? = null
    while (true) {
      when (reader.selectName(SummaryIdFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherWorkStatusProxyId4(typename, id!!)
  }

  /**
   * A MessagesDelivered result is either one of three typed variants, each carrying a required
   * message string, or a fallback that holds only the typename.
   */
  private fun readMessageOrChatError(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    var typename = reader.readTypename()
    when (typename) {
      "NotMemberOfChat" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessageBodyFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ErrorNotMemberOfChatMessagesDelivered(typename, message!!)
      }
      "MessageNotFound" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessageHeaderFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ErrorMessageNotFoundMessagesDelivered(typename, message!!)
      }
      "AsyncResponse" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(RequestIdFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return AsyncResponseMessagesDelivered(typename, message!!)
      }
    }
    // Fallback for any other typename. Only the typename field is read, so new union members on
    // the server do not break parsing.
    while (true) {
      when (reader.selectName(TypenameContainerFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherMessagesDelivered(typename)
  }

  /**
   * Mirror of readMessageOrChatError for the MessagesRead result. It uses different field tables
   * and result classes, so edits to one are not copied to the other.
   */
  private fun readMessageOrChatResult(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    var typename = reader.readTypename()
    when (typename) {
      "NotMemberOfChat" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessageStatusAltFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ErrorNotMemberOfChatMessagesRead(typename, message!!)
      }
      "MessageNotFound" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessageCodeFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ErrorMessageNotFoundMessagesRead(typename, message!!)
      }
      "AsyncResponse" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(RequestIdRefFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return AsyncResponseMessagesRead(typename, message!!)
      }
    }
    while (true) {
      when (reader.selectName(TypenameScopeFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherMessagesRead(typename)
  }

  /**
   * Union result of the address-preference update: four error variants with a message, the member
   * with its addresses, or a fallback.
   */
  private fun readAddressCountError(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    var typename = reader.readTypename()
    when (typename) {
      "InvalidAddressCount" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessageLogFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return InvalidAddressCountUpdateAddressPreference(typename, message!!)
      }
      "UnverifiedAddress" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessageMarkFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return UnverifiedAddressUpdateAddressPreference(typename, message!!)
      }
      "DuplicateAddresses" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessagePromptFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return DuplicateAddressesUpdateAddressPreference(typename, message!!)
      }
      "InvalidAddressUpdateRequest" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessageRecordFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return InvalidUpdateAddressPreference(typename, message!!)
      }
      "FullOrganizationMember" -> {
        var addresses: List<Any>? = null
        while (true) {
          when (reader.selectName(AddressListFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // Addresses are a required list of non-null objects. A null element or a null list is
            // not accepted here.
            1 -> addresses =
                MemberAddressAdapter.ADDRESS.obj(false).list().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        // The list may be empty; only a missing addresses field throws.
        return FullOrganizationMemberResult(typename, addresses!!)
      }
    }
    while (true) {
      when (reader.selectName(TypenameSpanFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherUpdateAddressPreference(typename)
  }

  /**
   * Result of the access update: a label error, the updated Address, or a fallback holding only
   * the typename.
   */
  private fun readAddressLabelOrAddress(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    var typename = reader.readTypename()
    if (typename == "InvalidAddressLabel")
    {
      var message: String? = null
      while (true) {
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
            // A null type or access value throws here rather than leaving the field null.
            val rawValue = reader.nextString()!!
            // An unrecognised type string maps to UNKNOWN__ instead of failing, so new address
            // types from the server still parse.
            type = com.melvedor.drarolio.api.v2.auth.type.AddressType.values().find {
                it.rawValue == rawValue
            } ?: com.melvedor.drarolio.api.v2.auth.type.AddressType.UNKNOWN__
          }
          // label is the only optional Address field. It goes through the AddressLabel scalar
          // adapter and may be null.
          4 -> label = AddressLabelAdapters.AddressLabelAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> {
            val rawValue = reader.nextString()!!
            access = AccessTypes.fromRawValue(rawValue)
          }
          else -> break
        }
      }
      // id, address, type and access must all have been present. label may stay null.
      return AddressUpdateAccess(typename, id!!, address!!, type!!, label, access!!)
    }

    while (true) {
      when (reader.selectName(OtherAccessFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherUpdateAccess(typename)
  }

  /**
   * Result of the address update: not-found error, a mutation wrapper around a nested payload, or
   * a fallback.
   */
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
          // The nested object is read by the shared ADDRESS_MUTATION_VARIANT instance. The cast
          // throws ClassCastException if that reader returns any other type.
          1 -> address = ADDRESS_MUTATION_VARIANT.obj(
              false).fromJson(reader, customScalarAdapters) as AddressMutationPayload
          else -> break
        }
      }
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

  /**
   * Same fields and rules as readAddressLabelOrAddress, but it builds the UpdateLabel result
   * classes.
   */
  private fun readAddressLabelOrAddressV2(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    var typename = reader.readTypename()
    if (typename == "InvalidAddressLabel")
    {
      var message: String? = null
      while (true) {
        when (reader.selectName(LabelErrorFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ErrorInvalidAddressLabel(typename, message!!)
    }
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
            val rawValue = reader.nextString()!!
            type = com.melvedor.drarolio.api.v2.auth.type.AddressType.values().find {
                it.rawValue == rawValue
            } ?: com.melvedor.drarolio.api.v2.auth.type.AddressType.UNKNOWN__
          }
          4 -> label = AddressLabelAdapters.AddressLabelAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> {
            val rawValue = reader.nextString()!!
            access = AccessTypes.fromRawValue(rawValue)
          }
          else -> break
        }
      }
      return AddressUpdateLabel(typename, id!!, address!!, type!!, label, access!!)
    }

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
      var label: AddressLabelResult? =
          null
      while (true) {
        when (reader.selectName(UpdateLabelFields.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is read by ADDRESS_NOT_FOUND_VARIANT and cast to AddressLabelResult.
          // A different result type throws ClassCastException.
          1 -> label = ADDRESS_NOT_FOUND_VARIANT.obj(
              false).fromJson(reader, customScalarAdapters) as AddressLabelResult
          else -> break
        }
      }
      return AddressMutationUpdateAddress2(typename, label!!)
    }

    while (true) {
      when (reader.selectName(OtherAddressLabelFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateAddressOther(typename)
  }

  /**
   * Shared instances, each built with a fixed index. Callers reuse these fields instead of
   * constructing new adapters.
   */
  companion object {
    @JvmField
    val ADDRESS_2_VARIANT =
        OrganizationUnionAdapter(0)

    @JvmField
    val OrganizationErrorAdapter =
        OrganizationUnionAdapter(1)

    @JvmField
    val ADDRESS_MUTATION_VARIANT =
        OrganizationUnionAdapter(21)

    @JvmField
    val ADDRESS_NOT_FOUND_VARIANT =
        OrganizationUnionAdapter(23)
  }
}
