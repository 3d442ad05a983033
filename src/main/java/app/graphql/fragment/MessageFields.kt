/*
 * Fragment data for one message. It carries its ids, optional text, type and priority enums,
 * optional attachment and reply target, the sender, the users who read it, and its creation date
 * as a string.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType

import java.util.ArrayList
import com.apollographql.apollo3.api.Fragment

public data class MessageFields(
  val typename: String,
  val id: Int,
  val uniqueId: String,
  val message: String?,
  val type: MessageType,
  val priorityType: MessagePriority,
  val attachment: Attachment3?,
  val sender: Sender3,
  val repliedTo: RepliedTo?,
  val readBy: List<ReadBy>,
  val dateCreated: String,
) : Fragment.Data {
  override fun toString(): String = "MessageFields(__typename=$typename, id=$id, uniqueId=$uniqueId, " +
      "message=$message, type=$type, priorityType=$priorityType, attachment=$attachment, " +
      "sender=$sender, repliedTo=$repliedTo, readBy=$readBy, dateCreated=$dateCreated)"
}
