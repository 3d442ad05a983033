/*
 * Checks that the EULA query sends no variables, then parses a me answer into the expected data
 * value. Serializing the variables between beginObject and endObject leaves an empty JSON object.
 */
package app.graphql3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchEulaQueryTest {

    @Test
    fun readsWhetherTheSignedInUserAcceptedTheEula() {
        val query = FetchEulaQuery()
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { writer ->
            writer.beginObject()
            query.serializeVariables(writer, CustomScalarAdapters.Empty)
            writer.endObject()
        }
        assertEquals("{}", buffer.readUtf8())

        val json = """{"me":{"__typename":"User","id":"42","eulaStatus":false}}"""
        val data = query.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        // The whole tree is compared by value: typename, user id and eulaStatus false.
        assertEquals(FetchActiveEscalationsData(Me3("User", "42", false)), data)
    }
}
