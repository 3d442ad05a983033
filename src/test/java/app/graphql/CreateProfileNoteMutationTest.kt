/*
 * Reads canned createNote answers through the mutation's generated response adapter and checks
 * that each union member comes back as its own class. The parse helper wraps the given JSON under
 * selfMutation, so each test supplies only the createNote object, and that object's __typename
 * picks the variant.
 */
package app.graphql

import app.graphql.model.CreateProfileNoteMutation
import app.graphql.model.ExceedMaxNoteCountError
import app.graphql.model.GeneralUserNodeOrganizationMemberCreatedBy
import app.graphql.model.ProfileNoteCreateNote
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The answer to creating a profile note, read through the createNote and createdBy unions. */
class CreateProfileNoteMutationTest {

    /**
     * Takes only the createNote JSON, wraps it in the selfMutation envelope, parses the whole
     * answer and returns the createNote union value, so callers cast it to the variant they
     * expect; the note details only construct the operation that owns the adapter.
     */
    private fun parse(createNote: String) = CreateProfileNoteMutation(CreateHiddenNoteDetails("hi", Optional.Absent))
        .adapter().fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8("""{"selfMutation":{"__typename":"SelfMutation","createNote":$createNote}}""")),
            CustomScalarAdapters.Empty,
        ).selfMutation.createNote

    @Test
    fun readsTheNewNoteAndTheNoteCountError() {
        // The ProfileNote typename yields ProfileNoteCreateNote; the cast throws
        // ClassCastException if the adapter picked any other variant.
        val note = parse("""{"__typename":"ProfileNote","id":"n1","note":"hi",
            "createdBy":{"__typename":"OrganizationMember","id":"u1","username":"ann","firstName":"Ann","lastName":null,"role":"Nurse"},
            "editedBy":null,"access":"private","createdAt":"2026-01-02T03:04:05Z","updatedAt":null}""") as ProfileNoteCreateNote
        assertEquals("hi", note.note)
        // createdAt is compared through toString, so whatever type the adapter maps it to must
        // print the input text unchanged.
        assertEquals("2026-01-02T03:04:05Z", note.createdAt.toString())
        assertNull(note.updatedAt)
        // createdBy is a union of its own, and the OrganizationMember typename yields the member
        // variant that carries role.
        val author = note.createdBy as GeneralUserNodeOrganizationMemberCreatedBy
        assertEquals("ann", author.username)
        assertEquals("Nurse", author.role)
        // The same helper reads the error branch, given only __typename and message.
        val error = parse("""{"__typename":"ExceedMaxNoteCountError","message":"too many"}""")
        assertEquals("too many", (error as ExceedMaxNoteCountError).message)
    }
}
