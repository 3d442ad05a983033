package app.graphql.adapter

import app.graphql.model.AccessForbiddenNote
import app.graphql.model.ExceedMaxWordCountErrorUpdate
import app.graphql.model.NoteDeletedErrorNoteVariant
import app.graphql.model.NoteMutationPayload
import app.graphql.model.NoteNotFoundErrorNote2
import app.graphql.model.OtherNote2
import app.graphql.model.OtherUpdate
import app.graphql.model.ProfileNoteMutationNote
import app.graphql.model.ProfileNoteUpdate
import app.graphql.model.SelfMutation3
import app.graphql.model.SelfMutationData3
import app.graphql.model.UpdateResult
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
 * The note(id) union of updateProfileNote (index 26 of OrganizationUnionAdapter) and the update
 * payload union of its ProfileNoteMutation (the catch-all index), read into the models the
 * document selects; createdBy / editedBy go through ProfileNoteAdapters.
 */
object NoteUpdateAdapters {
  /** update: ExceedMaxWordCountError or the updated ProfileNote; other typenames keep only the name. */
  object UpdatePayloadAdapter : Adapter<NoteMutationPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoteMutationPayload {
      var __typename = reader.readTypename()
      when (__typename) {
        "ExceedMaxWordCountError" -> {
          var message: String? = null
          while (true) {
            when (reader.selectName(MessageFields.fieldNames)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> return ExceedMaxWordCountErrorUpdate(__typename, message!!)
            }
          }
        }
        "ProfileNote" -> {
          var id: String? = null
          var note: String? = null
          var createdBy: app.graphql.model.CreatedBy? = null
          var editedBy: app.graphql.model.EditedBy? = null
          var access: AccessType? = null
          var createdAt: Instant? = null
          var updatedAt: Instant? = null
          while (true) {
            when (reader.selectName(NoteDetailFields.fieldNames)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
              3 -> createdBy = ProfileNoteAdapters.CreatedByAdapter.obj(false).fromJson(reader, customScalarAdapters)
              4 -> editedBy = ProfileNoteAdapters.EditedByAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
              5 -> access = AccessType.safeValueOf(reader.nextString()!!)
              6 -> createdAt = Instant.parse(reader.nextString()!!)
              7 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> return ProfileNoteUpdate(__typename, id!!, note!!, createdBy!!, editedBy, access!!, createdAt!!, updatedAt)
            }
          }
        }
      }
      while (true) {
        when (reader.selectName(TypenameFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> return OtherUpdate(__typename)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoteMutationPayload) {
      when (value) {
        is ExceedMaxWordCountErrorUpdate -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
        is ProfileNoteUpdate -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("note")
          StringAdapter.toJson(writer, customScalarAdapters, value.note)
          writer.name("createdBy")
          ProfileNoteAdapters.CreatedByAdapter.obj(false).toJson(writer, customScalarAdapters, value.createdBy)
          writer.name("editedBy")
          ProfileNoteAdapters.EditedByAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.editedBy)
          writer.name("access")
          writer.value(value.access.rawValue)
          writer.name("createdAt")
          KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
          writer.name("updatedAt")
          KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
        }
        is OtherUpdate -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
        else -> throw IllegalStateException("Unknown update payload: $value")
      }
    }
  }

  /** note(id): three errors carrying a message, the ProfileNoteMutation with its update, or any other typename. */
  object NoteResultAdapter : Adapter<UpdateResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateResult {
      var __typename = reader.readTypename()
      when (__typename) {
        "NoteNotFoundError", "AccessForbiddenError", "NoteDeletedError" -> {
          var message: String? = null
          while (true) {
            when (reader.selectName(NoteNotFoundErrorFields.fieldNames)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return when (__typename) {
            "NoteNotFoundError" -> NoteNotFoundErrorNote2(__typename, message!!)
            "AccessForbiddenError" -> AccessForbiddenNote(__typename, message!!)
            else -> NoteDeletedErrorNoteVariant(__typename, message!!)
          }
        }
        "ProfileNoteMutation" -> {
          var update: NoteMutationPayload? = null
          while (true) {
            when (reader.selectName(UpdateFields.fieldNames)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> update = UpdatePayloadAdapter.obj(false).fromJson(reader, customScalarAdapters)
              else -> return ProfileNoteMutationNote(__typename, update!!)
            }
          }
        }
      }
      while (true) {
        when (reader.selectName(OtherNoteFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> return OtherNote2(__typename)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateResult) {
      writer.name("__typename")
      when (value) {
        is NoteNotFoundErrorNote2 -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        is AccessForbiddenNote -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        is NoteDeletedErrorNoteVariant -> StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        is ProfileNoteMutationNote -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        is OtherNote2 -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      }
      when (value) {
        is NoteNotFoundErrorNote2 -> { writer.name("message"); StringAdapter.toJson(writer, customScalarAdapters, value.message) }
        is AccessForbiddenNote -> { writer.name("message"); StringAdapter.toJson(writer, customScalarAdapters, value.message) }
        is NoteDeletedErrorNoteVariant -> { writer.name("message"); StringAdapter.toJson(writer, customScalarAdapters, value.message) }
        is ProfileNoteMutationNote -> { writer.name("update"); UpdatePayloadAdapter.obj(false).toJson(writer, customScalarAdapters, value.update) }
      }
    }
  }

  /** selfMutation { __typename note(id) }. */
  object SelfMutationNoteAdapter : Adapter<SelfMutation3> {
    val RESPONSE_NAMES = listOf("__typename", "note")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutation3 {
      var __typename: String? = null
      var note: UpdateResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> note = NoteResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> return SelfMutation3(__typename!!, note!!)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutation3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("note")
      NoteResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.note)
    }
  }
}

/** Data of updateProfileNote: its selfMutation. */
object SelfMutationAdapter6 : Adapter<SelfMutationData3> {
  val RESPONSE_NAMES = listOf("selfMutation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutationData3 {
    var selfMutation: SelfMutation3? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      selfMutation = NoteUpdateAdapters.SelfMutationNoteAdapter.obj(false).fromJson(reader, customScalarAdapters)
    }
    return SelfMutationData3(selfMutation!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutationData3) {
    writer.name("selfMutation")
    NoteUpdateAdapters.SelfMutationNoteAdapter.obj(false).toJson(writer, customScalarAdapters, value.selfMutation)
  }
}
