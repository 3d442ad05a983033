/*
 * Converts the note(id) union between Apollo JSON and models. The union is either a
 * NoteNotFoundError or NoteDeletedError with its message, a ProfileNote with its eight fields, or,
 * for any other typename, a model holding only that typename. Note.fromJson reads the typename,
 * loops over a name list with selectName until no listed name remains, then builds the model,
 * forcing required values with !!. The nested createdBy and editedBy objects are handled by
 * NoteAuthorAdapters through the two private getters at the end.
 */
package app.graphql.adapter

import app.graphql.model.CreatedBy2
import app.graphql.model.EditedBy2
import app.graphql.model.NoteDeletedErrorNote
import app.graphql.model.NoteNotFoundErrorNote
import app.graphql.model.NoteRef
import app.graphql.model.OtherNote
import app.graphql.model.OtherNote1
import app.graphql.model.ProfileNoteNote as ProfileNote
import app.graphql.model.ProfileNoteNote as ProfileNote1
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import kotlinx.datetime.Instant

/**
 * The note(id) union of profileNoteForId (NoteDeletedError, NoteNotFoundError, the ProfileNote
 * with its ProfileNoteFields, or any other typename), moved out of OrganizationUnionAdapter (its
 * index 4, which now delegates here).
 */
object ProfileNoteForIdAdapters {
  /**
   * Each branch breaks out of its loop instead of returning from it, so the when expression yields
   * the built model as fromJson's result.
   */
  object Note : Adapter<NoteRef> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoteRef {
      var __typename = reader.readTypename()
      return when (__typename) {
        "NoteNotFoundError" -> {
          var message: String? = null
          while (true) {
            // Position 0 refreshes the typename and 1 fills message. A missing message fails at
            // message!!, and a JSON null fails earlier at nextString()!!.
            when (reader.selectName(NoteNotFoundFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              else -> break
            }
          }
          NoteNotFoundErrorNote(__typename, message!!)
        }
        "ProfileNote" -> {
          // Positions follow ProfileNoteFields, whose eight names run __typename, id, note,
          // createdBy, editedBy, access, createdAt and updatedAt. A payload field named createdAt
          // therefore arrives as position 6 and is parsed with Instant.parse.
          var id: String? = null
          var note: String? = null
          var createdBy: CreatedBy2? = null
          var editedBy: EditedBy2? = null
          var access: AccessType? = null
          var createdAt: Instant? = null
          var updatedAt: Instant? = null
          while (true) {
            when (reader.selectName(ProfileNoteFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> note = reader.nextString()!!
              // The nested creator is decoded by NoteAuthorAdapters' CreatedByAdapter, as in the
              // notes of myProfileNotes (the same ProfileNoteFields selections).
              3 -> createdBy = ProfileAdapter.obj().fromJson(reader, customScalarAdapters)
              // editedBy may be JSON null. nullable() returns null without calling the
              // EditedByAdapter.
              4 -> editedBy = AlternateMemberAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              // access is looked up from its raw string through AccessType.safeValueOf. A JSON
              // null fails at nextString()!! before the lookup.
              5 -> access = AccessType.Companion.safeValueOf(reader.nextString()!!)
              6 -> createdAt = Instant.parse(reader.nextString()!!)
              // updatedAt is the only timestamp that may be null or absent. createdAt must be
              // present and a readable instant.
              7 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // id, note, createdBy, access and createdAt are required. editedBy and updatedAt pass
          // through as null when the payload lacks them.
          ProfileNote1(__typename, id!!, note!!, createdBy!!, editedBy, access!!, createdAt!!,
              updatedAt)
        }
        "NoteDeletedError" -> {
          var message: String? = null
          while (true) {
            when (reader.selectName(NoteDeletedFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              else -> break
            }
          }
          NoteDeletedErrorNote(__typename, message!!)
        }
        else -> {
          // Any typename not matched above keeps only its typename, read from OtherNoteFields
          // positions.
          while (true) {
            when (reader.selectName(OtherNoteFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherNote1(__typename)
        }
      }
    }

    /**
     * Writes each model's fields under the names fromJson reads, leaving the object's braces to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoteRef) {
        when (val v = value as NoteRef) {
          is NoteDeletedErrorNote -> {
            val v = (v as NoteDeletedErrorNote)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is NoteNotFoundErrorNote -> {
            val v = (v as NoteNotFoundErrorNote)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is ProfileNote -> {
            val v = (v as ProfileNote)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("note")
            StringAdapter.toJson(writer, customScalarAdapters, v.note)
            writer.name("createdBy")
            // createdBy and editedBy are written by NoteAuthorAdapters through ProfileAdapter and
            // AlternateMemberAdapter.
            ProfileAdapter.obj(false).toJson(writer, customScalarAdapters, v.createdBy)
            writer.name("editedBy")
            AlternateMemberAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, v.editedBy)
            writer.name("access")
            writer.value(v.access.rawValue)
            writer.name("createdAt")
            // Both timestamps are written through TimestampAdapter from app.graphql.type.
            // updatedAt uses its nullable() form, so a null becomes JSON null.
            app.graphql.type.TimestampAdapter.toJson(writer, customScalarAdapters, v.createdAt)
            writer.name("updatedAt")
            app.graphql.type.TimestampAdapter.nullable().toJson(writer, customScalarAdapters, v.updatedAt)
          }
          is OtherNote -> {
            val v = (v as OtherNote)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
    }
  }

  /**
   * Getters returning NoteAuthorAdapters' two adapters. Note uses them to read and write createdBy
   * and editedBy, so any change there changes this note's JSON as well.
   */
  private val ProfileAdapter: Adapter<CreatedBy2> get() = NoteAuthorAdapters.CreatedByAdapter
  private val AlternateMemberAdapter: Adapter<EditedBy2> get() = NoteAuthorAdapters.EditedByAdapter
}
