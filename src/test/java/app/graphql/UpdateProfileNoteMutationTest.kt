/*
 * Reads answers to editing a profile note through the mutation's adapter, covering the outer
 * note(id) union and the inner update union. The parse helper wraps the given note JSON under
 * selfMutation. A ProfileNoteMutation typename leads on to the update union, which holds the
 * edited note or a word-count error, while a NoteDeletedError typename ends at the outer level.
 */
package app.graphql

import app.graphql.model.NoteDeletedErrorNoteVariant
import app.graphql.model.ProfileNoteMutationNote
import app.graphql.model.ProfileNoteUpdate
import app.graphql.model.UpdateProfileNoteMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The answer to editing a profile note, read through the note(id) and update unions. */
class UpdateProfileNoteMutationTest {

    /**
     * Optional.Present(null) sets the second detail to an explicit null, unlike Optional.Absent,
     * which leaves it out; parse returns the note union value.
     */
    private fun parse(note: String) = UpdateProfileNoteMutation("n1", UpdateHiddenNoteDetails(Optional.Present("hi"), Optional.Present(null)))
        .adapter().fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8("""{"selfMutation":{"__typename":"SelfMutation","note":$note}}""")),
            CustomScalarAdapters.Empty,
        ).selfMutation.note

    @Test
    fun readsTheEditedNoteAndTheErrors() {
        val result = parse("""{"__typename":"ProfileNoteMutation","update":{"__typename":"ProfileNote","id":"n1","note":"edited",
            "createdBy":{"__typename":"PublicUser","id":"u1","username":"ann","firstName":"Ann","lastName":null},
            "editedBy":null,"access":"private","createdAt":"2026-01-02T03:04:05Z","updatedAt":"2026-01-03T03:04:05Z"}}""")
        val note = (result as ProfileNoteMutationNote).update as ProfileNoteUpdate
        assertEquals("edited", note.note)
        // updatedAt is filled this time and prints back as the input text.
        assertEquals("2026-01-03T03:04:05Z", note.updatedAt.toString())
        val tooLong = parse("""{"__typename":"ProfileNoteMutation","update":{"__typename":"ExceedMaxWordCountError","message":"too long"}}""")
        // Checks the error variant through its generated toString, so renaming the class or its
        // fields changes this expected text.
        assertEquals("ExceedMaxWordCountErrorUpdate(__typename=ExceedMaxWordCountError, message=too long)",
            (tooLong as ProfileNoteMutationNote).update.toString())
        // A deleted note answers at the outer level, with no update field.
        val deleted = parse("""{"__typename":"NoteDeletedError","message":"gone"}""")
        assertEquals("gone", (deleted as NoteDeletedErrorNoteVariant).message)
    }
}
