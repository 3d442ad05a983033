/*
 * Holds one chat as a fragment result. The nullable fields may be absent from a response, while
 * ChatFieldsAdapter.fromReader enforces every non-null field with a !! check.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.MuteNotificationType
import com.apollographql.apollo3.api.Fragment

data class ChatFields(
  val __typename: String,
  val id: String,
  val title: String?,
  val type: ChatType,
  val organizationId: Int?,
  val image: ImageData?,
  val lastMessage: MessageSummary?,
  val isArchived: Boolean,
  val muted: List<MuteNotificationType>,
  val status: ChatStatus,
  val dateCreated: String
) : Fragment.Data
