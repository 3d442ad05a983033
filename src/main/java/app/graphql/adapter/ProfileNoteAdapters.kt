/*
 * Converts the result of creating a profile note, and the two user unions nested inside a created
 * note, between Apollo JSON streams and model objects. Each fromJson reads the typename to choose
 * a branch, then loops over a list of field names with selectName, collecting values into nullable
 * locals. Once no listed name remains it builds the model, forcing required values with !!. A
 * typename that no branch handles becomes a typename-only Other value. CreateNoteResultAdapter
 * hands the nested createdBy and editedBy objects to CreatedByAdapter and EditedByAdapter, wrapped
 * by obj() and, for editedBy, by nullable(). Each toJson matches the model subtype and writes the
 * same names back.
 */
package app.graphql.adapter

import app.graphql.AccessTypes
import app.graphql.model.CreateNote
import app.graphql.model.CreatedBy
import app.graphql.model.EditedBy
import app.graphql.model.ExceedMaxNoteCountError
import app.graphql.model.ExceedMaxWordCountErrorCreateNote
import app.graphql.model.GeneralUserNodeOrganizationMemberCreatedBy
import app.graphql.model.GeneralUserNodeOrganizationMemberEditedBy
import app.graphql.model.GeneralUserNodePublicUserCreatedBy
import app.graphql.model.GeneralUserNodePublicUserEditedBy
import app.graphql.model.OtherCreateNote
import app.graphql.model.OtherCreatedBy
import app.graphql.model.OtherEditedBy
import app.graphql.model.ProfileNoteCreateNote
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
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

/**
 * The createNote union of createProfileNote (index 2 of ProfileFieldAdapter2) and the createdBy /
 * editedBy unions of its ProfileNote (indices 3 and 4), moved out of the hub.
 */
object ProfileNoteAdapters {
  /**
   * Short aliases for Apollo's string adapters, used by the toJson methods below. The fromJson
   * methods name StringAdapter and NullableStringAdapter directly, and both routes lead to the
   * same objects.
   */
  private val stringAdapter = StringAdapter
  private val optionalStringAdapter = NullableStringAdapter
  /**
   * Thin wrappers over Apollo's obj() and nullable() extensions, used only in
   * CreateNoteResultAdapter.toJson. obj() opens and closes the nested JSON object around the
   * wrapped adapter. nullable() writes JSON null itself instead of calling the wrapped adapter
   * with a null value.
   */
  private fun <T> objectAdapter(adapter: Adapter<T>, buffered: Boolean) = adapter.obj(buffered)
  private fun <T : Any> nullableAdapter(adapter: Adapter<T>) = adapter.nullable()
  /**
   * Getters, not stored values, each returning one of the nested adapter objects below. fromJson
   * uses CREATED_BY and EDITED_BY, and toJson uses variantThree and variantFour. Both pairs
   * resolve to CreatedByAdapter and EditedByAdapter, so changing either adapter changes reading
   * and writing alike.
   */
  private val CREATED_BY: Adapter<CreatedBy> get() = CreatedByAdapter
  private val EDITED_BY: Adapter<EditedBy> get() = EditedByAdapter
  private val variantThree: Adapter<CreatedBy> get() = CreatedByAdapter
  private val variantFour: Adapter<EditedBy> get() = EditedByAdapter

  /**
   * Maps the createNote union. A note becomes ProfileNoteCreateNote, and the word-count and
   * note-count errors become their message-carrying models. Any other typename becomes
   * OtherCreateNote. The adapter reads and writes only the fields inside the object and never
   * opens or closes the object itself, so that is left to the caller.
   */
  object CreateNoteResultAdapter : Adapter<CreateNote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateNote {
      // The typename picks the branch. It is a var because the loops below overwrite it whenever
      // they meet the name at position 0, and the last value read is the one stored in the result.
      var typename: String = reader.readTypename()
      when (typename) {
          "ProfileNote" -> {
              // Every field starts as null so the final build can tell what the payload supplied.
              // Required values are forced with !! and throw NullPointerException when absent,
              // while nullable ones pass through as null.
              var id: String? = null
              var note: String? = null
              var createdByGeneralUserBase: CreatedBy? = null
              var editedByGeneralUserBase: EditedBy? = null
              var access: AccessType? = null
              var updatedAt: kotlinx.datetime.Instant? = null
              var createdAt: kotlinx.datetime.Instant? = null
              // Loops until selectName returns a value other than a listed position, storing each
              // value by its position in NoteFields.fieldNames. Matching is by name, not by
              // arrival order. For example, position 2 fills note wherever it appears in the
              // object. access, at position 5, is read as a raw string and mapped through
              // AccessTypes.fromRawValue. The else branch builds the note with id, note,
              // createdBy, access and createdAt required.
              while (true) {
                  when (reader.selectName(NoteFields.fieldNames)) {
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                      2 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
                      // createdBy is required. CreatedByAdapter decodes it inside an unbuffered
                      // obj() wrapper, and a payload without it fails at
                      // createdByGeneralUserBase!! when the note is built.
                      3 -> createdByGeneralUserBase = CREATED_BY.obj(false).fromJson(reader, customScalarAdapters) as CreatedBy
                      // editedBy also re-enters this class, through EDITED_BY (variant
                      // 4). It is read via nullable() and cast to a nullable type, so a
                      // note whose payload has no editedBy still builds with null there.
                      4 -> editedByGeneralUserBase = EDITED_BY.obj(false).nullable().fromJson(reader, customScalarAdapters) as EditedBy?
                      5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
                      6 -> {
                          val companion = kotlinx.datetime.Instant.Companion
                          // createdAt is taken as a raw string and parsed with
                          // Instant.parse instead of going through an adapter like updatedAt
                          // below. A null raw value fails at nextString()!!, and an
                          // absent field fails at the final !!.
                          val rawValue = reader.nextString()!!
                          // Instant.parse throws on text it cannot read as an instant, so a
                          // malformed createdAt fails the whole note instead of leaving the field
                          // null.
                          createdAt = companion.parse(rawValue)
                      }
                      // updatedAt, unlike createdAt, may be absent, because it is read
                      // through the nullable adapter and passed unchecked.
                      7 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters) as kotlinx.datetime.Instant?
                      else -> return ProfileNoteCreateNote(typename, id!!, note!!, createdByGeneralUserBase!!, editedByGeneralUserBase, access!!, createdAt!!, updatedAt)
                  }
              }
          }
          "ExceedMaxWordCountError" -> {
              // The word-count error carries only its typename and one string, which the model
              // receives as its message.
              var error: String? = null
              while (true) {
                  // Positions come from MessageDialogFields: 0 refreshes the typename and 1 fills
                  // error. If the message never arrives, error is still null at the else branch
                  // and error!! throws.
                  when (reader.selectName(MessageDialogFields.fieldNames)) {
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      // The word-count and note-count errors keep their text in message,
                      // read here into error. Both are still required.
                      1 -> error = StringAdapter.fromJson(reader, customScalarAdapters)
                      else -> return ExceedMaxWordCountErrorCreateNote(typename, error!!)
                  }
              }
          }
          "ExceedMaxNoteCountError" -> {
              // Same shape as the word-count branch, except that the names come from
              // MessageToastFields and the result is ExceedMaxNoteCountError.
              var error: String? = null
              while (true) {
                  when (reader.selectName(MessageToastFields.fieldNames)) {
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> error = StringAdapter.fromJson(reader, customScalarAdapters)
                      else -> return ExceedMaxNoteCountError(typename, error!!)
                  }
              }
          }
      }
      // Only a typename that none of the three branches matches reaches this loop, because each
      // branch returns from inside its own loop. For a typename such as SomeOtherError, the result
      // is an OtherCreateNote holding that name and nothing else.
      while (true) {
          when (reader.selectName(TypenameAnchorFields.fieldNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> return OtherCreateNote(typename)
          }
      }
    }

    /**
     * Writes the concrete subtype's fields under the names fromJson reads. The surrounding braces
     * are not written here, which matches fromJson leaving the object boundaries to its caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateNote) {
      value as CreateNote
      // The else branch covers a CreateNote subtype outside these four models and throws
      // NoWhenBranchMatchedException instead of writing a partial object.
      when(value) {
        is ExceedMaxNoteCountError -> {
          MessageToastFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("message")
          stringAdapter.toJson(writer, customScalarAdapters, (value as ExceedMaxNoteCountError).message)
        }

        is ExceedMaxWordCountErrorCreateNote -> {
          MessageDialogFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("message")
          stringAdapter.toJson(writer, customScalarAdapters, (value as ExceedMaxWordCountErrorCreateNote).message)
        }

        is ProfileNoteCreateNote -> {
          NoteFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).id)
          writer.name("note")
          stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).note)
          writer.name("createdBy")
          // createdBy goes through CreatedByAdapter wrapped in obj(false), which writes the braces
          // of the nested object. The wrapped adapter takes a non-null CreatedBy, so no nullable
          // wrapper is used here.
          objectAdapter(variantThree, false ).toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).createdBy)
          writer.name("editedBy")
          // editedBy may be null. The nullable wrapper then writes JSON null without calling
          // EditedByAdapter, matching how fromJson accepts a missing or null editedBy.
          nullableAdapter(objectAdapter(variantFour, false )).toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).editedBy)
          writer.name("access")
          // access is written as its raw string, the same form fromJson passes to
          // AccessTypes.fromRawValue.
          writer.value((value as ProfileNoteCreateNote).access.rawValue)
          writer.name("createdAt")
          // createdAt is written through KotlinxInstantAdapter, while fromJson reads it as a
          // string and parses it with Instant.parse.
          KotlinxInstantAdapter.toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).createdAt)
          writer.name("updatedAt")
          // A null updatedAt is written as JSON null by the nullable wrapper, which mirrors its
          // optional read at position 7.
          nullableAdapter(KotlinxInstantAdapter).toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).updatedAt)
        }

        is OtherCreateNote -> {
          TypenameAnchorFields.fieldNames
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        else -> throw NoWhenBranchMatchedException()
      }
    }
  }

  /**
   * Maps the createdBy union. OrganizationMember and PublicUser become their GeneralUserNode
   * models, and any other typename becomes OtherCreatedBy. As with the other adapters here, only
   * the object's contents are handled, and CreateNoteResultAdapter supplies the braces through
   * obj().
   */
  object CreatedByAdapter : Adapter<CreatedBy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedBy {
      var typename: String = reader.readTypename()
      when (typename) {
          "OrganizationMember" -> {
              // Positions come from UserRoleMetaFields: 0 typename, 1 id, 2 username, 3 firstName,
              // 4 lastName, 5 role. role is declared before firstName but is passed last, so the
              // constructor order is independent of the order the payload lists the fields.
              var id: String? = null
              var username: String? = null
              var role: String? = null
              var firstName: String? = null
              var lastName: String? = null
              while (true) {
                  when (reader.selectName(UserRoleMetaFields.fieldNames)) {
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                      2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                      3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                      // An organization member may lack lastName and role, which
                      // are read as nullable and passed unchecked. firstName is required.
                      4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      else -> return GeneralUserNodeOrganizationMemberCreatedBy(typename, id!!, username!!, firstName!!, lastName, role)
                  }
              }
          }
          "PublicUser" -> {
              // Positions come from PublicUserCreatedByFields, which lists __typename, id,
              // username, firstName and lastName as 0 through 4. A payload field named lastName
              // therefore selects position 4 and is read with NullableStringAdapter.
              var id: String? = null
              var firstName: String? = null
              var lastName: String? = null
              var username: String? = null
              while (true) {
                  when (reader.selectName(PublicUserCreatedByFields.fieldNames)) {
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                      2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                      3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                      // lastName is the only PublicUser field that may be
                      // absent. id, username and firstName throw at the final !! if
                      // missing.
                      4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      else -> return GeneralUserNodePublicUserCreatedBy(typename, id!!, username!!, firstName!!, lastName)
                  }
              }
          }
      }
      // Reached only for a typename other than OrganizationMember or PublicUser. The names come
      // from TypenameOnlyAFields, and the result keeps just the typename in OtherCreatedBy.
      while (true) {
          when (reader.selectName(TypenameOnlyAFields.fieldNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> return OtherCreatedBy(typename)
          }
      }
    }

    /**
     * Writes lastName and, for members, role through the nullable string adapter, which emits JSON
     * null for a missing value. A CreatedBy outside the three handled models throws
     * NoWhenBranchMatchedException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatedBy) {
      value as CreatedBy
      when(value) {
        is GeneralUserNodeOrganizationMemberCreatedBy -> {
          UserRoleMetaFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).id)
          writer.name("username")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).username)
          writer.name("firstName")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).firstName)
          writer.name("lastName")
          optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).lastName)
          writer.name("role")
          optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).role)
        }

        is GeneralUserNodePublicUserCreatedBy -> {
          UserNameTagFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("id")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserCreatedBy).id)
          writer.name("username")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserCreatedBy).username)
          writer.name("firstName")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserCreatedBy).firstName)
          writer.name("lastName")
          optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserCreatedBy).lastName)
        }

        is OtherCreatedBy -> {
          TypenameOnlyAFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        else -> throw NoWhenBranchMatchedException()
      }
    }
  }

  /**
   * Maps the editedBy union and produces the EditedBy model types. It follows the same rules as
   * CreatedByAdapter: OrganizationMember names come from UserRoleSlotFields, PublicUser names from
   * UserNameTagFields, and the fallback names from TypenameOnlyBFields.
   */
  object EditedByAdapter : Adapter<EditedBy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditedBy {
      var typename: String = reader.readTypename()
      when (typename) {
          "OrganizationMember" -> {
              var id: String? = null
              var username: String? = null
              var role: String? = null
              var firstName: String? = null
              var lastName: String? = null
              while (true) {
                  // id, username and firstName must be present or the build throws at !!. lastName
                  // and role are read as nullable and may stay null.
                  when (reader.selectName(UserRoleSlotFields.fieldNames)) {
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                      2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                      3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                      4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      else -> return GeneralUserNodeOrganizationMemberEditedBy(typename, id!!, username!!, firstName!!, lastName, role)
                  }
              }
          }
          "PublicUser" -> {
              var id: String? = null
              var firstName: String? = null
              var lastName: String? = null
              var username: String? = null
              while (true) {
                  // Only lastName may be missing here. A PublicUser payload without firstName
                  // reaches the else branch with firstName null and fails at firstName!!.
                  when (reader.selectName(UserNameTagFields.fieldNames)) {
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                      2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                      3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                      4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      else -> return GeneralUserNodePublicUserEditedBy(typename, id!!, username!!, firstName!!, lastName)
                  }
              }
          }
      }
      // Any typename other than the two handled above ends here and yields OtherEditedBy with only
      // that typename kept.
      while (true) {
          when (reader.selectName(TypenameOnlyBFields.fieldNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> return OtherEditedBy(typename)
          }
      }
    }

    /**
     * Mirrors fromJson by writing the same names for each model. For any other EditedBy subtype it
     * throws NoWhenBranchMatchedException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditedBy) {
      value as EditedBy
      when(value) {
        is GeneralUserNodeOrganizationMemberEditedBy -> {
          UserNameChipFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).id)
          writer.name("username")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).username)
          writer.name("firstName")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).firstName)
          writer.name("lastName")
          optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).lastName)
          writer.name("role")
          optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).role)
        }

        is GeneralUserNodePublicUserEditedBy -> {
          UserRoleSlotFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("id")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserEditedBy).id)
          writer.name("username")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserEditedBy).username)
          writer.name("firstName")
          stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserEditedBy).firstName)
          writer.name("lastName")
          optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserEditedBy).lastName)
        }

        is OtherEditedBy -> {
          TypenameOnlyBFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
}
