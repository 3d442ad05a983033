package app.graphql.adapters

import B1.e_2
import B1.f_2
import app.graphql3.ChatMessagesDelivered
import x1.a_2
import x1.c_2
import x1.u_2

public object MessagesDeliveredDataAdapter : a_2<ChatMessagesDelivered> {
  public val RESPONSE_KEYS = listOf("__typename", "messagesDelivered")

  public override fun A(
    writer: f_2,
    customScalarAdapters: u_2,
    value: ChatMessagesDelivered
  ) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typename)
    writer.u0("messagesDelivered")
    c_2.c.A(writer, customScalarAdapters, value.messagesDelivered)
  }

  public override fun s(reader: e_2, customScalarAdapters: u_2):
      ChatMessagesDelivered {
    var typename: String? = null
    // This is a nullable Boolean so that an absent key stays distinct from false until the !!
    // below rejects it.
    var messagesDelivered: Boolean? = null
    while (true) {
      when (reader.l0(RESPONSE_KEYS)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> messagesDelivered = c_2.c.s(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename or messagesDelivered key throws NullPointerException rather than
    // defaulting to false.
    return ChatMessagesDelivered(
      typename = typename!!,
      messagesDelivered = messagesDelivered!!
    )
  }
}
