package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.EscalationType

/**
 * All fields are non-nullable, so every instance carries a chat summary.
 */
data class ActivatePersonalEscalation (
    val __typename: String,
    val id: Int,
    val type: EscalationType,
    val chat: ChatSummary3
)
