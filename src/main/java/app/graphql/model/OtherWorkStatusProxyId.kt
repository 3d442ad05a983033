/*
 * Work-status proxy id that carries only __typename and id, with no name fields.
 */
package app.graphql.model

import app.api.fragment.Referenceable

data class OtherWorkStatusProxyId(
    val __typename: String,
    override val id: String,
) : WorkStatusProxyId,
    Referenceable
