/*
 * Parses and writes the result of updateProfileNote, from the data object down to the updated
 * note. SelfMutationAdapter6 reads selfMutation through SelfMutationNoteAdapter, which reads note
 * through NoteResultAdapter. For the ProfileNoteMutation variant, that adapter in turn reads
 * update through UpdatePayloadAdapter. Each union is split on __typename into message-only error
 * classes, a success class, or a class that keeps only the name. The public adapters are thin
 * wrappers over the private read and write functions, which share the three adapter getters
 * declared in this object.
 */
package app.graphql.adapter

import app.graphql.model.AccessForbiddenNote
import app.graphql.model.CreatedBy
import app.graphql.model.EditedBy
import app.graphql.model.ExceedMaxWordCountErrorUpdate1
import app.graphql.model.OtherUpdate1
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
 * The note(id) union of updateProfileNote and the update payload union of its ProfileNoteMutation,
 * moved out of OrganizationUnionAdapter (its index 26 and catch-all index, which now delegate
 * here); createdBy / editedBy go through ProfileNoteAdapters.
 */
object NoteUpdateAdapters {
  /** update: ExceedMaxWordCountError or the updated ProfileNote; other typenames keep only the name. */
  object UpdatePayloadAdapter : Adapter<NoteMutationPayload> {
    /**
     * This delegates to readUpdatePayload, and parseNoteResult reaches this same adapter through
     * UPDATE_ADAPTER.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoteMutationPayload =
        readUpdatePayload(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoteMutationPayload) {
      writeUpdatePayload(writer, customScalarAdapters, value)
    }
  }

  /** note(id): three errors carrying a message, the ProfileNoteMutation with its update, or any other typename. */
  object NoteResultAdapter : Adapter<UpdateResult> {
    /**
     * parseNoteResult returns Any, so this cast throws ClassCastException if a branch ever builds
     * something that is not an UpdateResult.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateResult =
        parseNoteResult(reader, customScalarAdapters) as UpdateResult

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateResult) {
      writeUpdateResult(writer, customScalarAdapters, value)
    }
  }

  /**
   * These are computed getters over singleton objects, so every access returns the same adapter
   * instance and this object holds no state of its own. createdBy and editedBy go through the two
   * aliases below in both the reader and the writer.
   */
  private val UPDATE_ADAPTER: Adapter<NoteMutationPayload> get() = UpdatePayloadAdapter
  private val ProfileNoteFullAdapter: Adapter<CreatedBy> get() = ProfileNoteAdapters.CreatedByAdapter
  private val ProfileNoteUserAdapter: Adapter<EditedBy> get() = ProfileNoteAdapters.EditedByAdapter

  /**
   * Reads the note result union. It has three error variants that each carry only a message, a
   * success variant wrapping a nested payload, and a fallback that keeps just the typename.
   */
  private fun `parseNoteResult`(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    // This value picks the branch, and each loop's index 0 overwrites it whenever __typename is
    // selected.
    var `__typename` = reader.`readTypename`()
    when (__typename) {
      "NoteNotFoundError" -> {
        var message: String? = null
        loop@ while (true) {
          // The loop ends when selectName returns an index outside 0 and 1, which is how it
          // signals that no further listed names remain in the object.
          when (reader.selectName(NoteNotFoundErrorFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              message = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // message is required for every error variant. A missing key makes `!!` throw
        // NullPointerException.
        return NoteNotFoundErrorNote2(__typename, message!!)
      }
      "AccessForbiddenError" -> {
        var message: String? = null
        loop@ while (true) {
          // AccessForbiddenErrorFields must list __typename and then message for indices 0 and 1
          // to match.
          when (reader.selectName(AccessForbiddenErrorFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              message = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        return AccessForbiddenNote(__typename, message!!)
      }
      "NoteDeletedError" -> {
        var message: String? = null
        loop@ while (true) {
          when (reader.selectName(NoteDeletedErrorFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              message = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        return NoteDeletedErrorNoteVariant(__typename, message!!)
      }
      "ProfileNoteMutation" -> {
        var update: NoteMutationPayload? = null
        loop@ while (true) {
          when (reader.selectName(UpdateFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              // obj(false) opens and closes the nested JSON object around the union parse. The
              // cast throws ClassCastException if UPDATE_ADAPTER yields anything other than a
              // NoteMutationPayload.
              update = UPDATE_ADAPTER.obj(false).fromJson(reader, customScalarAdapters) as NoteMutationPayload
            }
            else -> break@loop
          }
        }
        // update is required. If the payload key is absent, `!!` throws instead of returning a
        // mutation with no payload.
        return ProfileNoteMutationNote(__typename, update!!)
      }
      else -> {
        // Unlisted typenames become OtherNote2, which keeps only the name.
        loop@ while (true) {
          // Only __typename is stored for unlisted types; no other field of the object reaches the
          // result.
          when (reader.selectName(OtherNoteFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        return OtherNote2(__typename)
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
      // This casts the Any parameter so the branches can smart-cast; a value of another type
      // throws ClassCastException before anything is written.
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

  /** The update payload: ExceedMaxWordCountError, the ProfileNote, or any other typename. */
  private fun readUpdatePayload(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoteMutationPayload {
      // The typename chooses among ExceedMaxWordCountError, ProfileNote and a name-only fallback.
      // The when is the function's return value, so each branch ends with its constructed object.
      var __typename = reader.readTypename()
      return when (__typename) {
        "ExceedMaxWordCountError" -> {
          var message: String? = null
          // This reads with nextString()!! instead of StringAdapter, so a JSON null at either
          // index throws immediately.
          while (true) {
            when (reader.selectName(MessageFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              else -> break
            }
          }
          // message!! throws NullPointerException when the object had no message key.
          ExceedMaxWordCountErrorUpdate1(__typename, message!!)
        }
        "ProfileNote" -> {
          // Only editedBy and updatedAt may stay null at construction. The other five must have
          // been read, or the !! in the constructor call throws.
          var id: String? = null
          var note: String? = null
          var createdBy: CreatedBy? = null
          var editedBy: EditedBy? = null
          var access: AccessType? = null
          var createdAt: Instant? = null
          var updatedAt: Instant? = null
          while (true) {
            // The case numbers assume NoteDetailFields lists __typename, id, note, createdBy,
            // editedBy, access, createdAt and updatedAt in that order; reordering that list means
            // renumbering these cases.
            when (reader.selectName(NoteDetailFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> note = reader.nextString()!!
              // createdBy is decoded by ProfileNoteAdapters' CreatedByAdapter. editedBy uses its
              // EditedByAdapter and may be null.
              3 -> createdBy = ProfileNoteFullAdapter.obj().fromJson(reader,
                  customScalarAdapters)
              4 -> editedBy = ProfileNoteUserAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
              // The raw string is converted through AccessType's safeValueOf, and a JSON null
              // throws at nextString()!! before any conversion.
              5 -> access = AccessType.Companion.safeValueOf(reader.nextString()!!)
              // createdAt is parsed straight from the string with Instant.parse, which throws on
              // text that is not an ISO-8601 instant. updatedAt goes through KotlinxInstantAdapter
              // wrapped in nullable() and accepts null.
              6 -> createdAt = Instant.parse(reader.nextString()!!)
              7 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          // This has the same required and optional split as the index-4 ProfileNote of
          // OrganizationUnionAdapter, but it builds ProfileNoteUpdate.
          ProfileNoteUpdate(__typename, id!!, note!!, createdBy!!, editedBy, access!!, createdAt!!,
              updatedAt)
        }
        else -> {
          // Any other typename keeps only __typename and becomes OtherUpdate1.
          while (true) {
            when (reader.selectName(TypenameFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherUpdate1(__typename)
        }
      }
  }

  private fun writeUpdatePayload(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // This switches on the runtime class. A value matching none of the three branches writes
        // nothing, and a value that is not a NoteMutationPayload throws ClassCastException at the
        // cast.
        when (val v = value as NoteMutationPayload) {
          is ExceedMaxWordCountErrorUpdate -> {
            val v = (v as ExceedMaxWordCountErrorUpdate)
            // No beginObject is written here; when this is reached through UPDATE_ADAPTER,
            // obj(false) opens and closes the enclosing object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, v.message)
          }
          is ProfileNoteUpdate -> {
            val v = (v as ProfileNoteUpdate)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, v.id)
            writer.name("note")
            StringAdapter.toJson(writer, customScalarAdapters, v.note)
            writer.name("createdBy")
            // createdBy and editedBy are written by ProfileNoteAdapters' CreatedByAdapter and
            // EditedByAdapter. editedBy may be null; createdBy may not.
            ProfileNoteFullAdapter.obj(false).toJson(writer, customScalarAdapters, v.createdBy)
            writer.name("editedBy")
            ProfileNoteUserAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, v.editedBy)
            writer.name("access")
            // access is written as its rawValue string, which is the form the reader passes to
            // safeValueOf.
            writer.value(v.access.rawValue)
            writer.name("createdAt")
            // Both timestamps are written with app.graphql.type.TimestampAdapter, and updatedAt is
            // wrapped in nullable() so that a null value writes JSON null.
            app.graphql.type.TimestampAdapter.toJson(writer, customScalarAdapters, v.createdAt)
            writer.name("updatedAt")
            app.graphql.type.TimestampAdapter.nullable().toJson(writer, customScalarAdapters, v.updatedAt)
          }
          is OtherUpdate -> {
            val v = (v as OtherUpdate)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          }
        }
        return
  }

  /** selfMutation { __typename note(id) }. */
  object SelfMutationNoteAdapter : Adapter<SelfMutation3> {
    /**
     * This order fixes the case numbers below: 0 is __typename and 1 is note.
     */
    val RESPONSE_NAMES = listOf("__typename", "note")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutation3 {
      var __typename: String? = null
      var note: UpdateResult? = null
      while (true) {
        // The loop returns once selectName reports no more listed names. Both fields are required,
        // so a missing __typename or note throws at the !!.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // note is the nested union object; obj(false) opens it and NoteResultAdapter parses it.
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
  /**
   * With a single name, selectName returns 0 for selfMutation and anything else ends the loop
   * below.
   */
  val RESPONSE_NAMES = listOf("selfMutation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutationData3 {
    var selfMutation: SelfMutation3? = null
    // This loops while the selected index is 0. A repeated selfMutation key overwrites the earlier
    // value, and the first other result ends reading.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      selfMutation = NoteUpdateAdapters.SelfMutationNoteAdapter.obj(false).fromJson(reader, customScalarAdapters)
    }
    // selfMutation is required; an object without it throws NullPointerException here.
    return SelfMutationData3(selfMutation!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutationData3) {
    writer.name("selfMutation")
    NoteUpdateAdapters.SelfMutationNoteAdapter.obj(false).toJson(writer, customScalarAdapters, value.selfMutation)
  }
}
