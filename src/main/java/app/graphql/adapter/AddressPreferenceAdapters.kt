/*
 * Reads and writes the updateAddressPreference union result. It is one of four error types
 * carrying a message, a FullOrganizationMember result carrying its address list, or a
 * typename-only fallback. readAddressCountError picks the branch from the first __typename, then
 * reads the remaining fields with selectName over that branch's name list. Variant20.fromJson
 * casts the untyped result to UpdateAddressPreference. Variant20.toJson writes the same names back
 * for each subtype. The writer emits fields only, so the caller must already have opened the
 * enclosing object.
 */
package app.graphql.adapter

import app.graphql.model.Address4
import app.graphql.model.DuplicateAddressesUpdateAddressPreference
import app.graphql.model.FullOrganizationMemberResult
import app.graphql.model.InvalidAddressCountUpdateAddressPreference
import app.graphql.model.InvalidUpdateAddressPreference
import app.graphql.model.OtherUpdateAddressPreference
import app.graphql.model.UnverifiedAddressUpdateAddressPreference
import app.graphql.model.UpdateAddressPreference
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The updateAddressPreference union of setAddressesOrder (SetAddressOrderResultFields), moved out
 * of OrganizationUnionAdapter (its index 20, which now delegates here).
 */
object AddressPreferenceAdapters {
  /**
   * Variant20 is the entry point for this union. Every class readAddressCountError returns must
   * implement UpdateAddressPreference, or the cast throws ClassCastException.
   */
  object Variant20 : Adapter<UpdateAddressPreference> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressPreference =
        readAddressCountError(reader, customScalarAdapters) as UpdateAddressPreference

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAddressPreference) {
        // There is one branch per class the reader builds. A subtype not listed here writes no
        // fields.
        when (val v = value as UpdateAddressPreference) {
          is FullOrganizationMemberResult -> {
            val v = (v as FullOrganizationMemberResult)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("addresses")
            // Both the addresses list and its entries are non-null here, unlike the notes list at
            // index 9, whose entries may be null.
            AddressAdapter4.obj(false).list().toJson(writer, customScalarAdapters, v.addresses)
          }
          is InvalidUpdateAddressPreference -> {
            // The four message branches differ only in their class. Each writes __typename, then
            // message.
            val v = (v as InvalidUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is DuplicateAddressesUpdateAddressPreference -> {
            val v = (v as DuplicateAddressesUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is UnverifiedAddressUpdateAddressPreference -> {
            val v = (v as UnverifiedAddressUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is InvalidAddressCountUpdateAddressPreference -> {
            val v = (v as InvalidAddressCountUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is OtherUpdateAddressPreference -> {
            // The fallback writes only its typename, mirroring the reader's last loop.
            val v = (v as OtherUpdateAddressPreference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
    }
  }

  /**
   * Union result of the address-preference update: four error variants with a message, the member
   * with its addresses, or a fallback.
   */
  private fun readAddressCountError(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    // This typename chooses among the five named cases. A typename that matches none of them falls
    // through to the fallback loop after the when.
    var typename = reader.readTypename()
    when (typename) {
      "InvalidAddressCount" -> {
        var message: String? = null
        while (true) {
          // Each message branch has its own name list, but every branch reads index 0 as
          // __typename and index 1 as message, so those lists must keep that order.
          when (reader.selectName(MessageLogFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // message!! throws if the error object lacked a message. The same holds in the three
        // message branches below.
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
        // addresses stays null until index 1 of AddressListFields is read.
        var addresses: List<Address4>? = null
        while (true) {
          when (reader.selectName(AddressListFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // Addresses are a required list of non-null objects. A null element or a null list is
            // not accepted here.
            1 -> addresses =
                AddressAdapter4.obj(false).list().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        // The list may be empty; only a missing addresses field throws.
        return FullOrganizationMemberResult(typename, addresses!!)
      }
    }
    // Reached only when no case returned. It reads nothing but __typename.
    while (true) {
      when (reader.selectName(TypenameSpanFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, an unlisted typename such as SomeNewType yields an OtherUpdateAddressPreference
    // holding that name.
    return OtherUpdateAddressPreference(typename)
  }
}
