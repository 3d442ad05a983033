/*
 * Round-trips the archive chat mutation: it reads an answer, checks the archived chat value, then
 * writes the data back and expects exactly the input text. Comparing text means the writer must
 * keep the reader's key order and write the null organizationId as an explicit null.
 */
package app.graphql3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatOperationTest {

    @Test
    fun archiveChatReadsTheArchivedChatAndWritesItBack() {
        val mutation = ArchiveChatMutation("chat-7")
        val json = """{"chat":{"__typename":"ChatMutation","archive":{"__typename":"Chat","id":"chat-7","type":"group","organizationId":null}}}"""
        val data = mutation.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        assertEquals("ChatMutation", data.chat.typename)
        // ArchiveRequest is built positionally as typename, id, chat type and organization id.
        assertEquals(ArchiveRequest("Chat", "chat-7", ChatType.group, null), data.chat.archive)

        val out = Buffer()
        BufferedSinkJsonWriter(out).use { mutation.adapter().toJson(it, CustomScalarAdapters.Empty, data) }
        assertEquals(json, out.readUtf8())
    }
}
