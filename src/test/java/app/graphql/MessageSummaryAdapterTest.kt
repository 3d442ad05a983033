/*
 * Round-trips a chat's last message through the MessageAdapter fragment adapter. It reads a JSON
 * message, checks the fields reached through the nested messageFields and sender fragments, writes
 * the result back with the same adapter and reads that output again. The final assertion relies on
 * MessageSummary comparing by value.
 */
package app.graphql

import app.graphql.fragment.MessageAdapter
import app.graphql.fragment.MessageSummary
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessageSummaryAdapterTest {

    @Test
    fun readsTheLastMessageOfAChatAndWritesItBack() {
        // readBy is an empty list and profilePic is null, so the empty-list and null paths are
        // both read and then written.
        val json = """{"__typename":"Message","readBy":[],"id":7,"uniqueId":"m-7","message":"On my way",""" +
            """"type":"text","priorityType":"urgent","sender":{"__typename":"OrganizationMember",""" +
            """"profilePic":null,"id":"42","username":"jdoe"},"dateCreated":"2024-03-01T10:00:00Z"}"""

        val summary = read(json)
        assertEquals("Message", summary.__typename)
        assertEquals(0, summary.readBy.size)
        with(summary.messageFields) {
            assertEquals(7, id)
            assertEquals("m-7", uniqueId)
            assertEquals("On my way", message)
            assertEquals(MessageType.text, type)
            assertEquals(MessagePriority.urgent, priorityType)
            assertEquals("2024-03-01T10:00:00Z", dateCreated)
            // username sits two fragments deep, inside namePartsWithAvatarUserFields and then
            // namePartsUserFields.
            assertEquals("jdoe", sender.namePartsWithAvatarUserFields.namePartsUserFields.username)
            assertNull(sender.namePartsWithAvatarUserFields.profilePic)
        }

        val buffer = Buffer()
        // obj(true) wraps the adapter so the object is buffered, letting the fragment fields be
        // read whatever their order in the JSON; use closes the writer and flushes it into buffer.
        BufferedSinkJsonWriter(buffer).use { MessageAdapter.obj(true).toJson(it, CustomScalarAdapters.Empty, summary) }
        // Compares the re-read value with the first read rather than with text, so key order in
        // the written JSON does not matter.
        assertEquals(summary, read(buffer.readUtf8()))
    }

    private fun read(json: String): MessageSummary =
        MessageAdapter.obj(true).fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
}
