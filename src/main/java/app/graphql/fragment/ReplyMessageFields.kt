/*
 * Holds one reply message: ids, text, type, priority, sender and an optional attachment and
 * template.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.apollographql.apollo3.api.Fragment

public data class ReplyMessageFields(
  public val __typename: String,
  public val id: Int,
  public val message: String?,
  public val uniqueId: String,
  public val type: MessageType,
  /** The message's priority */
  public val priorityType: MessagePriority,
  public val sender: Sender2,
  /** An attachment to the message */
  public val attachment: Attachment2?,
  public val template: Template?,
) : Fragment.Data
