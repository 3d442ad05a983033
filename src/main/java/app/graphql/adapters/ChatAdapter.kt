package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatResultData
import app.graphql3.ChatWithAdmin
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import x1.a_2
import x1.u_2
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

object ChatAdapter : a_2<ChatResultData> {
  /**
   * Only index 0 is handled. Any other result ends the read.
   */
  val RESPONSE_NAMES = listOf(
    "chat"
  )

  override fun A(writer: JsonWriter, customScalarAdapters: u_2, value: ChatResultData) {
    writer.u0("chat")
    // AdminChatAdapter is wrapped with false in both directions.
    c_2.c(AdminChatAdapter, false).A(writer, customScalarAdapters, value.chat)
  }

  override fun s(reader: JsonReader, customScalarAdapters: u_2): ChatResultData {
    var chat: ChatWithAdmin? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> chat = c_2.c(AdminChatAdapter, false).s(reader, customScalarAdapters)
        else -> break
      }
    }
    // chat must have been read, or !! throws.
    return ChatResultData(
      chat = chat!!
    )
  }
}
