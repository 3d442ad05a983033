/*
 * Checks the unfavourite mutation's variables and document, then parses its boolean result. A
 * second test expects an answer without the locating field to fail with NullPointerException.
 */
package app.graphql3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class UnFavoriteRoleMutationTest {

    @Test
    fun sendsTheRoleIdAndReadsTheLocatingResult() {
        val mutation = UnFavoriteRoleMutation(roleId = 7)
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { writer ->
            writer.beginObject()
            mutation.serializeVariables(writer, CustomScalarAdapters.Empty)
            writer.endObject()
        }
        // The role id is written as a JSON number under the roleId key.
        assertEquals("{\"roleId\":7}", buffer.readUtf8())
        // The document refers to the variable, so the id travels only in the variables.
        assertTrue(mutation.document().contains("unfavourite(roleId: \$roleId)"))

        val data = read(mutation, """{"locating":{"__typename":"LocatingMutation","unfavourite":true}}""")
        // The expected value nests the typename and the true result under locating.
        assertEquals(LocatingMutationData(LocatingUnfavourite("LocatingMutation", true)), data)
    }

    @Test
    fun aResponseWithoutLocatingIsRefused() {
        // The empty object has no locating key; the test pins that this surfaces as
        // NullPointerException rather than as null data.
        assertThrows(NullPointerException::class.java) { read(UnFavoriteRoleMutation(roleId = 7), "{}") }
    }

    private fun read(mutation: UnFavoriteRoleMutation, json: String) =
        mutation.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
}
