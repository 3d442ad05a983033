package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.AccessForbiddenNote
import app.graphql.model.AddressLabelResult
import app.graphql.model.AddressMutationPayload
import app.graphql.model.AddressMutationUpdateAddress
import app.graphql.model.AddressMutationUpdateAddress2
import app.graphql.model.AddressNotFoundError
import app.graphql.model.AddressUpdateAccess2 as AddressUpdateAccess
import app.graphql.model.AddressUpdateLabel
import app.graphql.model.AlternateContactNode
import app.graphql.model.ErrorInvalidAddressLabel
import app.graphql.model.ErrorInvalidAddressLabelUpdateAccess2 as ErrorInvalidAddressLabelUpdateAccess
import app.graphql.model.GeneralUserNodeOrganizationMemberCreatedBy3
import app.graphql.model.GeneralUserNodeOrganizationMemberEditedBy3
import app.graphql.model.GeneralUserNodePublicUserCreatedBy3
import app.graphql.model.GeneralUserNodePublicUserEditedBy3
import app.graphql.model.NoteDeletedErrorNoteVariant
import app.graphql.model.NoteNotFoundErrorNote2
import app.graphql.model.OtherCreatedBy3
import app.graphql.model.OtherEditedBy3
import app.graphql.model.OtherNote2
import app.graphql.model.OtherUpdateAccess
import app.graphql.model.OtherUpdateAddress
import app.graphql.model.OtherUpdateLabel
import app.graphql.model.ProfileNoteMutationNote
import app.graphql.model.UpdateAccessResult
import app.graphql.model.UpdateAddressNotFoundError
import app.graphql.model.UpdateAddressOther
import app.graphql.model.UpdateResult
import app.graphql.model.UserPayloadResult
import app.graphql.model.UserResult
import app.graphql.scalar.AddressLabelAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

// Writes each variant of several GraphQL result unions as JSON fields.
class OrganizationUnionAdapter(private val i: Int) : Adapter<Any?> {

  /**
   * Writes only name/value pairs and never opens or closes an object, so the caller must already
   * be inside an open JSON object when this runs.
   */
  private fun writeAddressResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      // The cast throws if the value is null or not an AddressMutationPayload, so a wrong or
      // missing value fails here before any field is written.
      value as AddressMutationPayload
      // A value of a type not matched below passes the cast but writes no fields at all.
      when (value) {
          is ErrorInvalidAddressLabelUpdateAccess -> {
              // Every branch writes __typename first, so a reader can tell the variant before the
              // fields that depend on it.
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
              // The enum goes out as its raw string with no adapter, and the field must not be
              // null.
              writer.value(value.type.rawValue)
              writer.name("label")
              // The label may be absent; the nullable wrapper writes a JSON null instead of
              // calling the label adapter.
              AddressLabelAdapters.addressLabelAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
              writer.name("access")
              writer.value(value.access.rawValue)
          }
          is OtherUpdateAccess -> {
              // The fallback variant carries only its type name, so nothing else is written for
              // it.
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
  }

  /**
   * Same contract as writeAddressResult: fields only, cast throws on null or a foreign type, and
   * an unmatched subtype writes nothing.
   */
  private fun writeUpdateAccessResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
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
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("updateAccess")
              // The nested payload is written through the shared ADDRESS_MUTATION_VARIANT
              // instance, so changes to that instance's output also change this field.
              ADDRESS_MUTATION_VARIANT.obj(false).toJson(writer, customScalarAdapters, value.updateAccess)
          }
          is OtherUpdateAddress -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
  }

  /**
   * Mirrors writeAddressResult field for field. Keep the two in step if the address shape changes.
   */
  private fun writeAddressLabelResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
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
              writer.value(value.type.rawValue)
              writer.name("label")
              AddressLabelAdapters.addressLabelAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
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
              writer.name("updateLabel")
              // The nested updateLabel is written through the shared ADDRESS_NOT_FOUND_VARIANT
              // instance.
              ADDRESS_NOT_FOUND_VARIANT.obj(false).toJson(writer, customScalarAdapters, value.updateLabel)
          }
          is UpdateAddressOther -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
  }

  /**
   * The three error variants share one shape, __typename then message, and stay separate only
   * because they are distinct types.
   */
  private fun writeUpdateResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      value as UpdateResult
      when (value) {
          is AccessForbiddenNote -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("message")
              StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is NoteDeletedErrorNoteVariant -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("message")
              StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is NoteNotFoundErrorNote2 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("message")
              StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is ProfileNoteMutationNote -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("update")
              // The nested update is written through the shared UPDATE_ADAPTER instance.
              UPDATE_ADAPTER.obj(false).toJson(writer, customScalarAdapters, value.update)
          }
          is OtherNote2 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
  }

  /**
   * Member variants write role after lastName, but public-user variants have no role field. Output
   * for the two kinds differs by that one field.
   */
  private fun writeUserResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      value as UserResult
      when (value) {
          is GeneralUserNodeOrganizationMemberCreatedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("username")
              StringAdapter.toJson(writer, customScalarAdapters, value.username)
              writer.name("firstName")
              StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
              writer.name("lastName")
              // lastName and role may be null and are written as JSON null, while id, username and
              // firstName must not be null.
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
              writer.name("role")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
          }
          is GeneralUserNodePublicUserCreatedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("username")
              StringAdapter.toJson(writer, customScalarAdapters, value.username)
              writer.name("firstName")
              StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
              writer.name("lastName")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
          }
          is OtherCreatedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
  }

  /**
   * Same field layout as writeUserResult, applied to the editor variants instead of the creator
   * ones.
   */
  private fun writeUserPayloadResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      value as UserPayloadResult
      when (value) {
          is GeneralUserNodeOrganizationMemberEditedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("username")
              StringAdapter.toJson(writer, customScalarAdapters, value.username)
              writer.name("firstName")
              StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
              writer.name("lastName")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
              writer.name("role")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
          }
          is GeneralUserNodePublicUserEditedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("username")
              StringAdapter.toJson(writer, customScalarAdapters, value.username)
              writer.name("firstName")
              StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
              writer.name("lastName")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
          }
          is OtherEditedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
      }
  }

  /**
   * Each shared instance is built once with a fixed selector value and reused for every call. The
   * writers above refer to these instances only when they run, so the order of construction here
   * does not matter to them.
   */
  companion object {
    @JvmField
    val ADDRESS_MUTATION_VARIANT: OrganizationUnionAdapter = OrganizationUnionAdapter(21)

    @JvmField
    val ADDRESS_NOT_FOUND_VARIANT: OrganizationUnionAdapter = OrganizationUnionAdapter(23)

    @JvmField
    val UPDATE_ADAPTER: OrganizationUnionAdapter = OrganizationUnionAdapter(29)

    @JvmField
    val ADAPTER_0: OrganizationUnionAdapter = OrganizationUnionAdapter(0)

    @JvmField
    val ADAPTER_7: OrganizationUnionAdapter = OrganizationUnionAdapter(7)

    @JvmField
    val ADAPTER_9: OrganizationUnionAdapter = OrganizationUnionAdapter(9)

    @JvmField
    val ADAPTER_10: OrganizationUnionAdapter = OrganizationUnionAdapter(10)

    @JvmField
    val ADAPTER_11: OrganizationUnionAdapter = OrganizationUnionAdapter(11)

    @JvmField
    val ADAPTER_12: OrganizationUnionAdapter = OrganizationUnionAdapter(12)

    @JvmField
    val ADAPTER_13: OrganizationUnionAdapter = OrganizationUnionAdapter(13)

    @JvmField
    val ADAPTER_14: OrganizationUnionAdapter = OrganizationUnionAdapter(14)
  }
}
