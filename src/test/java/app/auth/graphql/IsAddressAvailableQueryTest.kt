/*
 * Writes the query's variables and reads its data through the generated adapters, with no network
 * involved.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.melvedor.drarolio.api.v1.public_.type.AddressType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** A public-schema (v1 public, unauthenticated) operation through the app's own adapters. */
class IsAddressAvailableQueryTest {

    @Test
    fun sendsTheAddressAndItsTypeAndReadsTheAnswer() {
        val query = IsAddressAvailableQuery("ann@example.org", AddressType.email)
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { writer ->
            writer.beginObject()
            query.serializeVariables(writer, CustomScalarAdapters.Empty)
            writer.endObject()
        }
        // The enum value goes out as its name, email, beside the address.
        assertEquals("{\"address\":\"ann@example.org\",\"type\":\"email\"}", buffer.readUtf8())

        assertEquals(IsAddressAvailableData(false), read(query, """{"isAddressAvailable":false}"""))
        assertEquals(IsAddressAvailableData(true), read(query, """{"isAddressAvailable":true}"""))
    }

    /**
     * The adapter reads the contents of data directly, so the JSON holds isAddressAvailable at its
     * top level.
     */
    private fun read(query: IsAddressAvailableQuery, json: String) =
        query.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
}
