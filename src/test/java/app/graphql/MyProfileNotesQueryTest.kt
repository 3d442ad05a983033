/*
 * Parses the signed-in user's own notes list through the query adapter and checks one note's
 * author and editor unions plus a null list entry. The JSON holds a full note followed by null,
 * and the list keeps both entries, with the null one left in place.
 */
package app.graphql

import app.graphql.model.EditedByUser
import app.graphql.model.GeneralUserNodeOrganizationMemberCreatedBy4
import app.graphql.model.MyProfileNotesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The list of my own profile notes, with each note's author and editor. */
class MyProfileNotesQueryTest {

    @Test
    fun readsMyNotesWithTheirAuthors() {
        val json = """{"selfQuery":{"__typename":"SelfQuery","id":"me","notes":[
            {"__typename":"ProfileNote","id":"n1","note":"first","access":"private","createdAt":"2026-01-02T03:04:05Z","updatedAt":null,
             "createdBy":{"__typename":"OrganizationMember","id":"u1","username":"ann","firstName":"Ann","lastName":"Lee","role":"Nurse"},
             "editedBy":{"__typename":"PublicUser","id":"u2","username":"bob","firstName":"Bob","lastName":null}},
            null]}}"""
        val data = MyProfileNotesQuery().adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        val notes = data.selfQuery.notes
        // Two entries in, two out: the null item is kept, not dropped.
        assertEquals(2, notes.size)
        // The list items are nullable, hence the non-null assertion on the first, which is
        // present.
        val note = notes[0]!!
        assertEquals("first", note.note)
        // The OrganizationMember typename on createdBy gives the member variant that carries role.
        assertEquals("Nurse", (note.createdBy as GeneralUserNodeOrganizationMemberCreatedBy4).role)
        // The PublicUser typename on editedBy gives EditedByUser.
        assertEquals("Bob", (note.editedBy as EditedByUser).firstName)
        assertNull(note.updatedAt)
        assertNull(notes[1])
    }
}
