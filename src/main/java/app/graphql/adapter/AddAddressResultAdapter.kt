/*
 * Reads and writes the addAddress result as one of the AddAddress variants, choosing the variant
 * from the object's __typename. fromJson reads __typename first and then collects the remaining
 * fields by their index in the field-name list that matches that typename. It builds the variant
 * once selectName reports no further selected field, and a typename that no branch knows falls
 * through to OtherAddAddress. toJson works the other way: it switches on the value's runtime type
 * and writes __typename first, then that variant's fields in a fixed order. Both directions handle
 * only field names and values, so the caller must open and close the surrounding JSON object, as
 * the obj() wrapper does.
 */
package app.graphql.adapter

import app.graphql.AccessTypes
import app.graphql.model.*
import app.graphql.scalar.AddressLabelAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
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
 * The addAddress union of AddAddress (the added Address, a DomainBoundAddress, or one of the error
 * types with their message), moved out of ProfileFieldAdapter2 (its index 0, which now delegates here).
 */
object AddAddressResultAdapter : Adapter<AddAddress> {
  /**
   * Every return sits inside a loop, so each known typename leaves the method from its own branch,
   * and only an unknown typename reaches the final loop. A required field that never arrives makes
   * the !! at construction throw a NullPointerException rather than produce a partial model.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAddress {
                // The branch is chosen from this first __typename; if a __typename entry is
                // selected again at index 0, it overwrites this value and that later value goes
                // into the model.
                var typename: String = reader.readTypename()
                when (typename) {
                    "InvalidAddressLabel" -> {
                        var message: String? = null
                        // selectName skips fields outside the list and returns an index only for
                        // listed ones, so the else branch runs once the object has no selected
                        // field left, and the error model is built from whatever was read by then.
                        while (true) {
                            // Index 0 is read into typename and index 1 into message; the other
                            // message-only variants below follow the same layout, each against its
                            // own field-name list.
                            when (reader.selectName(MessageDetailFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ErrorInvalidAddressLabelAddAddress(typename, message!!)
                            }
                        }
                    }
                    "ChallengeNotCompleted" -> {
                        // Same shape as InvalidAddressLabel but against MessageErrorFields; a
                        // missing message still throws at message!!.
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageErrorFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ChallengeNotCompletedError(typename, message!!)
                            }
                        }
                    }
                    "ChallengeNotFound" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageNoticeFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ChallengeNotFoundError(typename, message!!)
                            }
                        }
                    }
                    "ChallengeFailed" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageStatusFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ChallengeFailedErrorAddAddress(typename, message!!)
                            }
                        }
                    }
                    "DuplicateAddresses" -> {
                        // Same two-field layout against MessageSummaryFields; a DuplicateAddresses
                        // object without message fails at message!! instead of yielding an empty
                        // text.
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageSummaryFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return DuplicateAddressesErrorAddAddress(typename, message!!)
                            }
                        }
                    }
                    "DomainBoundAddress" -> {
                        // organization is required, so organization!! throws when it is absent,
                        // while domain stays null when it is absent or JSON null and is passed
                        // through as it is.
                        var organization: Organization2? = null
                        var domain: String? = null
                        while (true) {
                            when (reader.selectName(OrganizationDomainFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // obj(false) reads the nested object straight from the stream
                                // without buffering it first, and the cast makes a
                                // NamedItemAdapter result of any type other than Organization2
                                // fail here with a ClassCastException.
                                1 -> organization = NamedItemAdapter.obj(false).fromJson(reader, customScalarAdapters) as Organization2
                                // NullableStringAdapter turns JSON null into a Kotlin null instead
                                // of throwing, which is what lets domain be optional.
                                2 -> domain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return DomainBoundAddressAdd(typename, organization!!, domain)
                            }
                        }
                    }
                    "AddressInUse" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageReplyFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return AddressInUseErrorAddAddress(typename, message!!)
                            }
                        }
                    }
                    "Address" -> {
                        var id: String? = null
                        var visibility: String? = null
                        var type: AddressType? = null
                        var label: AddressLabel? = null
                        var access: AccessType? = null
                        while (true) {
                            when (reader.selectName(AddressFields.fieldNames)) {
                                // Indices 0 to 5 follow the order of AddressFields.fieldNames, so
                                // reordering that list without changing these branches would put
                                // values into the wrong variables.
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> visibility = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> {
                                    // nextString()!! throws on a JSON null, so the type is never
                                    // left null by a present field. A raw value that no entry
                                    // carries, say "X", still yields a model with UNKNOWN__ rather
                                    // than an exception.
                                    val rawValue = reader.nextString()!!
                                    // Unrecognised raw values map to UNKNOWN__
                                    type = AddressType.values().firstOrNull { it.rawValue == rawValue } ?: AddressType.UNKNOWN__
                                }
                                // label is read through nullable(), cast to a nullable type and
                                // passed on unchecked. id, visibility, type and access, by
                                // contrast, must all be present.
                                4 -> label = AddressLabelAdapters.AddressLabelAdapter.nullable().fromJson(reader, customScalarAdapters) as AddressLabel?
                                5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
                                else -> return AddressAdd(typename, id!!, visibility!!, type!!, label, access!!)
                            }
                        }
                    }
                }
                // Only TypenameEnvelopeFields is selected here, so every field of an unrecognised
                // variant is skipped. The result keeps the typename read at the start unless a
                // later __typename replaces it; for example, a "Foo" object with any fields
                // becomes OtherAddAddress("Foo").
                while (true) {
                    when (reader.selectName(TypenameEnvelopeFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return OtherAddAddress(typename)
                    }
                }
  }

  /**
   * The order of the writer.name calls sets the key order in the output, and each variant writes
   * only the fields its fromJson branch selects.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAddress) {
        // The when below tries the subtypes in turn; any AddAddress subtype not listed reaches the
        // else branch and throws NoWhenBranchMatchedException.
        value as AddAddress
        when(value) {
          is AddressInUseErrorAddAddress -> {
            MessageReplyFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as AddressInUseErrorAddAddress).message)
          }

          is ChallengeFailedErrorAddAddress -> {
            MessageStatusFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ChallengeFailedErrorAddAddress).message)
          }

          is ChallengeNotCompletedError -> {
            MessageErrorFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ChallengeNotCompletedError).message)
          }

          is ChallengeNotFoundError -> {
            MessageNoticeFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ChallengeNotFoundError).message)
          }

          is DuplicateAddressesErrorAddAddress -> {
            MessageSummaryFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as DuplicateAddressesErrorAddAddress).message)
          }

          is ErrorInvalidAddressLabelAddAddress -> {
            MessageDetailFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ErrorInvalidAddressLabelAddAddress).message)
          }

          is AddressAdd -> {
            AddressFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as AddressAdd).id)
            writer.name("address")
            stringAdapter.toJson(writer, customScalarAdapters, (value as AddressAdd).address)
            writer.name("type")
            // type and access are written as their rawValue strings, the same form fromJson parses
            // with nextString.
            writer.value((value as AddressAdd).type.rawValue)
            writer.name("label")
            // The nullable wrapper writes JSON null for a null label and otherwise delegates to
            // AddressLabelAdapter, mirroring the read side.
            nullableAdapter(AddressLabelAdapters.AddressLabelAdapter).toJson(writer, customScalarAdapters, (value as AddressAdd).label)
            writer.name("access")
            // access is the extension in AddAddressTypenames, which returns the model's
            // grantAccess.
            writer.value((value as AddressAdd).access.rawValue)
          }

          is DomainBoundAddressAdd -> {
            OrganizationDomainFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("organization")
            // The same unbuffered object wrapper around NamedItemAdapter that fromJson uses, so
            // the nested organization is written as its own JSON object.
            objectAdapter(NamedItemAdapter, false).toJson(writer, customScalarAdapters, (value as DomainBoundAddressAdd).organization)
            writer.name("domain")
            // optionalStringAdapter writes JSON null when domain is null.
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as DomainBoundAddressAdd).domain)
          }

          is OtherAddAddress -> {
            TypenameEnvelopeFields.RESPONSE_NAMES
            writer.name("__typename")
            // An unrecognised variant keeps only its typename, so writing it back yields an object
            // with __typename alone.
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
  }
}
