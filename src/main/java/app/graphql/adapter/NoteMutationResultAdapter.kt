/*
 * Reads and writes the note union of a note mutation as one of five result classes, choosing the
 * class by __typename. fromJson reads the typename first and then runs the field loop for the
 * matching branch. Each of those loops returns as soon as selectName reports no further listed
 * name, so only unmatched typenames reach the trailing loop that builds OtherNote3. toJson instead
 * switches on the runtime class and writes __typename followed by that variant's own fields. The
 * ProfileNoteMutation variant hands its deleteNote object to IdentifiedAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql.model.AccessForbiddenErrorNote
import app.graphql.model.DeleteNote2 as DeleteNote
import app.graphql.model.NoteDeletedError
import app.graphql.model.NoteMutationResult
import app.graphql.model.NoteNotFoundError
import app.graphql.model.OtherNote4 as OtherNote3
import app.graphql.model.ProfileNoteMutation2 as ProfileNoteMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.obj

/**
 * The note union of the note mutations (deleteProfileNote's selfMutation.note), index 6 of
 * ProfileFieldAdapter2, moved out of the hub.
 */
object NoteMutationResultAdapter : Adapter<NoteMutationResult> {
    /**
     * This is the same StringAdapter object that fromJson calls directly; here it is shared by all
     * toJson branches.
     */
    private val stringAdapter = StringAdapter

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoteMutationResult {
        // It is a var because each field loop reassigns it when selectName hits index 0
        // (__typename); this first read only chooses the branch.
        var typename: String = reader.readTypename()
        when (typename) {
            "NoteNotFoundError" -> {
                // This stays null until index 1 is read. The message!! at return then makes an
                // error object without a message throw NullPointerException instead of yielding an
                // empty message.
                var message: String? = null
                while (true) {
                    // Each note error has its own name list (MessageResultMFields,
                    // MessageResultKFields, MessageResultLFields), although all three read
                    // only typename and message. Keep each list aligned with its own
                    // branches.
                    when (reader.selectName(MessageResultMFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return NoteNotFoundError(typename, message!!)
                    }
                }
            }
            "AccessForbiddenError" -> {
                var message: String? = null
                while (true) {
                    // This has the same shape as the NoteNotFoundError loop but is matched against
                    // MessageResultKFields, so index 1 must be message in that list for the cases
                    // to line up.
                    when (reader.selectName(MessageResultKFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return AccessForbiddenErrorNote(typename, message!!)
                    }
                }
            }
            "NoteDeletedError" -> {
                var message: String? = null
                while (true) {
                    when (reader.selectName(MessageResultLFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return NoteDeletedError(typename, message!!)
                    }
                }
            }
            "ProfileNoteMutation" -> {
                var deleteNote: DeleteNote? = null
                while (true) {
                    when (reader.selectName(DeleteNoteFields.fieldNames)) {
                        // Index 0 is __typename as DeleteNoteFields orders it, and index 1 must be
                        // the deleteNote key.
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The deleteNote payload is parsed by IdentifiedAdapter
                        // and is required. A ProfileNoteMutation without it throws instead
                        // of returning an empty mutation.
                        1 -> deleteNote = IdentifiedAdapter.obj(false).fromJson(reader, customScalarAdapters)
                        else -> return ProfileNoteMutation(typename, deleteNote!!)
                    }
                }
            }
        }
        // Only typenames outside the four branches above reach this loop, since each of those
        // loops returns. Every field except __typename is dropped, and the result is OtherNote3.
        while (true) {
            when (reader.selectName(TypenameOnlyNFields.fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return OtherNote3(typename)
            }
        }
    }

    /**
     * This writes only name/value pairs and never opens an object, so the enclosing object must
     * already be open, as obj() does around the nested IdentifiedAdapter call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoteMutationResult) {
        value as NoteMutationResult
        when(value) {
          is AccessForbiddenErrorNote -> {
            MessageResultKFields.RESPONSE_NAMES
            // Each branch writes __typename first and then the variant's payload keys, matching
            // the names its reader branch accepts.
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as AccessForbiddenErrorNote).message)
          }

          is NoteNotFoundError -> {
            MessageResultMFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as NoteNotFoundError).message)
          }

          is NoteDeletedError -> {
            MessageResultLFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as NoteDeletedError).message)
          }

          is ProfileNoteMutation -> {
            DeleteNoteFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("deleteNote")
            // deleteNote is a nested object written through the IdentifiedAdapter instance.
            IdentifiedAdapter.obj(false)
                .toJson(writer, customScalarAdapters, (value as ProfileNoteMutation).deleteNote)
          }

          is OtherNote3 -> {
            TypenameOnlyNFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
    }
}
