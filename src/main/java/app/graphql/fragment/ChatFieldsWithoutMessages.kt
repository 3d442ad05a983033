package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.MuteNotificationType
import com.apollographql.apollo3.api.Fragment

/**
 * title, organizationId and image may be null; muted lists the chat's mute notification types.
 */
data class ChatFieldsWithoutMessages(
    val __typename: String,
    val id: String,
    val title: String?,
    val type: ChatType,
    val organizationId: Int?,
    val image: Image2?,
    val isArchived: Boolean,
    val muted: List<MuteNotificationType>,
    val status: ChatStatus,
    val dateCreated: String,
) : Fragment.Data
