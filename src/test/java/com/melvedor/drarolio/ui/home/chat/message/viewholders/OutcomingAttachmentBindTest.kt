/*
 * Checks that OutcomingTextMessageVHBindFilter, built from a bound message with id 2, drops the
 * attachment with that id. It also checks that OutcomingTextMessageVHBindSelector maps the
 * remaining attachments to their urls in order, with null kept.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import bg.TextBindInfo
import jb.ChatAttachment
import org.junit.Assert.assertEquals
import org.junit.Test

class OutcomingAttachmentBindTest {

    private data class Att(override val id: Int, override val url: String?) : ChatAttachment

    @Test
    fun bindDropsTheBoundMessagesAttachmentAndKeepsTheOthersUrls() {
        val bound = object : TextBindInfo { override val messageId = 2 }
        val attachments = listOf(Att(1, "a"), Att(2, "b"), Att(3, null))
        val urls = attachments.filter(OutcomingTextMessageVHBindFilter(bound)).map(OutcomingTextMessageVHBindSelector)
        assertEquals(listOf("a", null), urls)
    }
}
