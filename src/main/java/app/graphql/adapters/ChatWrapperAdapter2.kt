package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatSnapshot
import app.graphql3.ChatWithMessage3
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object ChatWrapperAdapter2 : a_2<ChatSnapshot> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "chat"
    )

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): ChatSnapshot {
        var chat: ChatWithMessage3? = null
        // Only "chat" is recognised, and the loop stops at the first other token.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            chat = MessageResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // Throws if "chat" was never present.
        return ChatSnapshot(chat!!)
    }

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ChatSnapshot) {
        writer.name("chat")
        MessageResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.chat)
    }
}
