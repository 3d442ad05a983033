/*
 * Decodes and encodes two polymorphic result families with one class, chosen by the kind passed to
 * the constructor and exposed as two companion instances. For each kind, fromJson reads the
 * typename with readTypename and picks a branch by that string. It then collects that branch's
 * fields in a selectName loop and builds the matching model, and unmatched typenames fall into a
 * fallback branch. toJson reverses this by checking the value's runtime type and writing the same
 * names in the same order. Because the class is typed Adapter<Any>, callers cast results and must
 * pass values of the family their instance handles.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.AccessForbiddenError
import app.graphql.model.AlternateContact
import app.graphql.model.CannotModifyDirSyncFieldsError
import app.graphql.model.ErrorUserNotFoundErrorUpdateProfile2 as ErrorUserNotFoundErrorUpdateProfile
import app.graphql.model.FullOrganizationMemberGeneralUserUpdateProfile2 as FullOrganizationMemberGeneralUserUpdateProfile
import app.graphql.model.GeneralUserAlternateContact
import app.graphql.model.OtherAlternateContact
import app.graphql.model.OtherUpdateProfile
import app.graphql.model.UpdateProfileResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.MessageAckFields as DirSyncMessageFields

// kind 0 handles UpdateProfileResult values, any other kind handles AlternateContact values
class UpdateProfileResultAdapter(val kind: Int) : Adapter<Any> {

  /**
   * kind is a val, so each instance reads with the same branch set on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    when (kind) {
      0 -> {
        // This string chooses the branch; for example, a typename of AccessForbiddenError produces
        // an AccessForbiddenError model with a message.
        val typename = reader.readTypename()
        return when (typename) {
          "FullOrganizationMember" -> {
            // innerTypename starts as the value readTypename gave and is replaced if the loop
            // reads index 0, so the model gets a typename even when the loop never meets that
            // entry.
            var innerTypename: String? = typename
            var id: String? = null
            var username: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var role: String? = null
            // Indices 1 to 3 are required strings and indices 4 and 5 are nullable, matching the
            // !! below; a missing id, username or firstName throws NullPointerException.
            while (true) {
              when (reader.selectName(UserRoleExtraFields.fieldNames)) {
                0 -> innerTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            FullOrganizationMemberGeneralUserUpdateProfile(
              __typename = innerTypename!!,
              id = id!!,
              username = username!!,
              firstName = firstName!!,
              lastName = lastName,
              role = role
            )
          }
          "AccessForbiddenError" -> {
            // The three error branches share one shape, a typename and a required message, but
            // each selects names through its own list: MessageCarrierFields, MessageAckFields
            // (aliased DirSyncMessageFields) and MessageEnvelopeFields. Each branch maps index 1
            // of its own list to message.
            var innerTypename: String? = typename
            var message: String? = null
            while (true) {
              when (reader.selectName(MessageCarrierFields.fieldNames)) {
                0 -> innerTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            AccessForbiddenError(
              typename = innerTypename!!,
              message = message!!
            )
          }
          "CannotModifyDirSyncManagedFields" -> {
            // The JSON typename CannotModifyDirSyncManagedFields maps to the
            // CannotModifyDirSyncFieldsError model, and the two names differ.
            var innerTypename: String? = typename
            var message: String? = null
            while (true) {
              when (reader.selectName(DirSyncMessageFields.fieldNames)) {
                0 -> innerTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            CannotModifyDirSyncFieldsError(
              typename = innerTypename!!,
              message = message!!
            )
          }
          "UserNotFoundError" -> {
            // UserNotFoundError builds ErrorUserNotFoundErrorUpdateProfile2, imported under a
            // shorter alias, whose typename property is __typename rather than typename.
            var innerTypename: String? = typename
            var message: String? = null
            while (true) {
              when (reader.selectName(MessageEnvelopeFields.fieldNames)) {
                0 -> innerTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            ErrorUserNotFoundErrorUpdateProfile(
              __typename = innerTypename!!,
              message = message!!
            )
          }
          else -> {
            // This fallback takes any typename not matched above and keeps only the typename.
            // innerTypename is non-null from the start, so this branch needs no !! and a missing
            // name cannot make it fail.
            var innerTypename: String = typename
            while (true) {
              when (reader.selectName(TypenameSourceFields.fieldNames)) {
                0 -> innerTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            OtherUpdateProfile(
              typename = innerTypename
            )
          }
        }
      }
      else -> {
        // The other kind handles AlternateContact: a PublicUser typename yields
        // GeneralUserAlternateContact with name fields, and any other typename yields
        // OtherAlternateContact with only an id.
        val typename = reader.readTypename()
        return when (typename) {
          "PublicUser" -> {
            var innerTypename: String? = typename
            var id: String? = null
            var username: String? = null
            var firstName: String? = null
            var lastName: String? = null
            while (true) {
              // Index 4, lastName, is the only nullable field in this branch; the rest are forced
              // with !! when the model is built.
              when (reader.selectName(UserNameCoreFields.fieldNames)) {
                0 -> innerTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            GeneralUserAlternateContact(
              typename = innerTypename!!,
              id = id!!,
              username = username!!,
              firstName = firstName!!,
              lastName = lastName
            )
          }
          else -> {
            // Unlike the kind-0 fallback, this one requires an id, so an unknown type without one
            // throws NullPointerException.
            var innerTypename: String? = typename
            var id: String? = null
            while (true) {
              when (reader.selectName(IdPlainFields.fieldNames)) {
                0 -> innerTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            OtherAlternateContact(
              typename = innerTypename!!,
              id = id!!
            )
          }
        }
      }
    }
  }

  /**
   * Writes only names and values, so the caller must already have opened the object, as obj does
   * in UpdateProfileResponseAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    when (kind) {
      0 -> {
        // A value outside UpdateProfileResult fails this cast with ClassCastException before
        // anything is written.
        value as UpdateProfileResult
        when (value) {
          is FullOrganizationMemberGeneralUserUpdateProfile -> {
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
          is AccessForbiddenError -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is CannotModifyDirSyncFieldsError -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is ErrorUserNotFoundErrorUpdateProfile -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
          is OtherUpdateProfile -> {
            // OtherUpdateProfile holds only a typename, so a value read by the fallback branch is
            // written back without any other fields.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      else -> {
        // AlternateContact follows the same pattern, and any subtype other than the two handled
        // here reaches the else branch and throws NoWhenBranchMatchedException.
        value as AlternateContact
        when (value) {
          is GeneralUserAlternateContact -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
          }
          is OtherAlternateContact -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  /**
   * kind is the only property, so one instance per kind is enough. errorResultInstance (kind 0) is
   * the one UpdateProfileResponseAdapter uses, and alternateContactInstance (kind 1) handles
   * AlternateContact values.
   */
  companion object {
    val errorResultInstance = UpdateProfileResultAdapter(0)
    val alternateContactInstance = UpdateProfileResultAdapter(1)
  }
}
