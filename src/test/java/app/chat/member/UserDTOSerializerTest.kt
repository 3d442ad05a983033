/*
 * Decodes a server user body with UserDTOSerializer and checks how its keys land in UserDTO. It
 * also checks that an encoded user decodes back to an equal one, and that a body without an id is
 * refused.
 */
package app.chat.member

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UserDTOSerializerTest {

    /**
     * ignoreUnknownKeys lets a body carry keys the serializer does not read.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun readsTheServersNamesIntoTheUser() {
        val user = json.decodeFromString(
            UserDTOSerializer,
            """{"id":"u1","username":"alice","firstname":"Alice","lastname":null,"role":"Nurse","workStatusProxy":{"id":"u2"}}""",
        )
        assertEquals("u1", user.id)
        assertEquals("alice", user.username)
        assertEquals("Nurse", user.jobTitle)
        // "firstname" Alice with a null "lastname" gives "Alice ": the null part counts as empty
        // and the joining space stays.
        assertEquals("Alice ", user.fullName)
        assertEquals("u2", user.workStatusProxy?.id)
        // A nested proxy body holding only an id decodes with an empty username.
        assertEquals("", user.workStatusProxy?.username)
        assertEquals(user, json.decodeFromString(UserDTOSerializer, json.encodeToString(UserDTOSerializer, user)))
    }

    @Test
    fun aUserWithoutIdIsRefused() {
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(UserDTOSerializer, """{"username":"alice"}""") }
    }
}
