/*
 * Reads one page of chats through the query adapter, checks fields both on the chat and on its
 * chatFields fragment, then writes the data and reads it again. The round trip compares parsed
 * values rather than text, so it holds even if the writer orders keys differently.
 */
package app.graphql3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FetchChatsQueryTest {

    @Test
    fun chatsPageReadsEachChatWithItsFieldsAndUnreadCounts() {
        // Present(null) sets the first variable to an explicit null, Absent leaves the second out,
        // and the third asks for 20.
        val query = FetchChatsQuery(Optional.Present(null), Optional.Absent, Optional.Present(20))
        // The chat covers empty lists (muted, members), null nested objects (image, lastMessage)
        // and a null unread list next to a filled one.
        val json = """{"chats":{"__typename":"PaginatedChats","chats":[{"__typename":"Chat","id":"c1","title":"Ward 4","type":"group",""" +
            """"organizationId":12,"image":null,"lastMessage":null,"isArchived":false,"muted":[],"status":"active",""" +
            """"dateCreated":"2024-05-01T10:00:00Z","members":[],"unreadStatMessages":[3,7],"unreadUrgentMessages":null}]}}"""

        val data = query.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        assertEquals("PaginatedChats", data.chats.__typename)
        val chat = data.chats.chats.single()
        assertEquals("Chat", chat.typename)
        // The unread lists sit on the chat itself, not inside chatFields.
        assertEquals(listOf(3, 7), chat.unreadStatMessages)
        assertNull(chat.unreadUrgentMessages)
        assertEquals("c1", chat.chatFields.id)
        assertEquals("Ward 4", chat.chatFields.title)
        assertEquals(ChatType.group, chat.chatFields.type)
        assertEquals(12, chat.chatFields.organizationId)
        assertEquals(ChatStatus.active, chat.chatFields.status)

        // Written back and read again, the page is unchanged.
        val out = Buffer()
        BufferedSinkJsonWriter(out).use { query.adapter().toJson(it, CustomScalarAdapters.Empty, data) }
        // Reads straight from out, the buffer just written.
        val again = query.adapter().fromJson(BufferedSourceJsonReader(out), CustomScalarAdapters.Empty)
        assertEquals(data, again)
    }
}
