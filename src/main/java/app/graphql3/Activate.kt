/*
 * Response shape that pairs an escalation's numeric id and type with a chat summary.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.EscalationType

data class Activate(
    val __typename: String,
    val id: Int,
    val type: EscalationType,
    val chat: ChatSummary2,
)
