/*
 * Converts the createdBy and editedBy author unions between JSON and their model classes through
 * two adapter objects of the same shape, neither holding any state. Each fromJson reads the
 * typename first. For OrganizationMember it stores six indexed fields, for PublicUser five, and
 * for any other typename it keeps only the typename. Each toJson matches the value's class and
 * writes the fields in the same order. Required strings are read with nextString()!!, while
 * lastName and role accept null. Neither adapter opens or closes the JSON object, which is left to
 * the caller.
 */
package app.graphql.adapter

import app.graphql.model.CreatedBy2
import app.graphql.model.CreatedByUser
import app.graphql.model.EditedBy2
import app.graphql.model.EditedByUser
import app.graphql.model.GeneralUserNodeOrganizationMemberCreatedBy4
import app.graphql.model.GeneralUserNodeOrganizationMemberEditedBy5
import app.graphql.model.GeneralUserNode_OrganizationMember_CreatedBy3
import app.graphql.model.GeneralUserNode_OrganizationMember_EditedBy6
import app.graphql.model.OtherCreatedBy6
import app.graphql.model.OtherEditedBy6
import app.graphql.model.OtherEditedBy7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

/**
 * The createdBy and editedBy unions of ProfileNoteFields (OrganizationUserResultFields: an
 * OrganizationMember with its role, a PublicUser, or any other typename), moved out of
 * OrganizationUnionAdapter (its indices 2 and 3, which now delegate here).
 */
object NoteAuthorAdapters {
  /**
   * Reads and writes createdBy. Every branch uses field tables and model classes that
   * EditedByAdapter does not share.
   */
  object CreatedByAdapter : Adapter<CreatedBy2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedBy2 {
      // This is mutable because index 0 of each field table overwrites it, so the built model
      // carries the __typename read last.
      var __typename = reader.readTypename()
      return when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
          while (true) {
            // selectName returns the position of the next field name in
            // UserRoleMainFields.fieldNames. Positions 0 to 5 map to typename, id, username,
            // firstName, lastName and role, and any other result, such as -1, ends the loop.
            when (reader.selectName(UserRoleMainFields.fieldNames)) {
              // nextString() can return null, and the !! turns a JSON null for a required field
              // into NullPointerException.
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              // lastName uses NullableStringAdapter, so a JSON null is stored as null rather than
              // throwing.
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // role is optional and is read only for OrganizationMember. That is why the
              // PublicUser models take no role argument.
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // id, username and firstName must all have been read or the !! throws, while lastName
          // and role stay null when absent. Example: __typename, id "7", username "u7" and
          // firstName "A" alone give a model whose lastName and role are both null.
          GeneralUserNode_OrganizationMember_CreatedBy3(__typename, id!!, username!!, firstName!!,
              lastName, role)
        }
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          while (true) {
            // Indices 0 to 4 follow the same order as in the OrganizationMember branch, here read
            // from UserNameSlotFields. Any other result ends the loop.
            when (reader.selectName(UserNameSlotFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A missing id, username or firstName throws at the !!. Only lastName may be null.
          CreatedByUser(__typename, id!!, username!!, firstName!!, lastName)
        }
        else -> {
          while (true) {
            // This is the fallback for any other typename. Only index 0 of TypenameChipFields is
            // stored, so an unlisted union member still parses as OtherCreatedBy6 with its
            // typename.
            when (reader.selectName(TypenameChipFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherCreatedBy6(__typename)
        }
      }
    }

    /**
     * Matches on the model class. A value matching none of the three branches writes no fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatedBy2) {
        when (val v = value as CreatedBy2) {
          is GeneralUserNodeOrganizationMemberCreatedBy4 -> {
            val v = (v as GeneralUserNodeOrganizationMemberCreatedBy4)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            // Required strings are written with StringAdapter. lastName and role, which the reader
            // accepts as null, are written with Adapters.scalarAdapter.
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.lastName)
            writer.name("role")
            // role is written only for the organization-member variant. The plain user variant of
            // the same union has no role key, so output for the two shapes differs by that one
            // field.
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is CreatedByUser -> {
            val v = (v as CreatedByUser)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.lastName)
          }
          is OtherCreatedBy6 -> {
            val v = (v as OtherCreatedBy6)
            writer.name("__typename")
            // Only __typename is written for the fallback, the same single field its reader keeps.
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
    }
  }

  /**
   * Same three-branch layout as CreatedByAdapter, applied to editedBy. It has its own field tables
   * (UserRoleCoreFields, UserNameMarkFields and TypenameOnlyFields) and its own model classes.
   */
  object EditedByAdapter : Adapter<EditedBy2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditedBy2 {
      var __typename = reader.readTypename()
      return when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
          while (true) {
            // Indices 0 to 5 follow the same order as in the createdBy reader: typename, id,
            // username, firstName, lastName, role. Any other result ends the loop.
            when (reader.selectName(UserRoleCoreFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // NullableStringAdapter stores null for a JSON null, and role also stays null if the
              // key never appears.
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The !! on id, username and firstName throws NullPointerException when any of them was
          // absent or null.
          GeneralUserNode_OrganizationMember_EditedBy6(__typename, id!!, username!!, firstName!!,
              lastName, role)
        }
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          while (true) {
            // PublicUser reads indices 0 to 4 only, with lastName again the one nullable string.
            when (reader.selectName(UserNameMarkFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          EditedByUser(__typename, id!!, username!!, firstName!!, lastName)
        }
        else -> {
          while (true) {
            // Any typename not handled above keeps just its __typename, so the result is
            // OtherEditedBy6 holding only that value.
            when (reader.selectName(TypenameOnlyFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherEditedBy6(__typename)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditedBy2) {
        // A value matching none of the three class checks leaves the writer untouched.
        when (val v = value as EditedBy2) {
          is GeneralUserNodeOrganizationMemberEditedBy5 -> {
            val v = (v as GeneralUserNodeOrganizationMemberEditedBy5)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.lastName)
            writer.name("role")
            // Unlike EditedByUser, this variant also writes a role key, and writer.name is called
            // whether or not role is null.
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
          }
          is EditedByUser -> {
            val v = (v as EditedByUser)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            // The PublicUser shape ends at lastName, the same five fields its reader collects.
            Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.lastName)
          }
          is OtherEditedBy6 -> {
            val v = (v as OtherEditedBy6)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
    }
  }
}
