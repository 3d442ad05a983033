/*
 * Work-status proxy id for a general user that adds username and name fields to the id.
 */
package app.graphql.model

import app.api.fragment.PersonName
import app.api.fragment.Referenceable

data class GeneralUserWorkStatusProxyId(
    val __typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
) : WorkStatusProxyId,
    Referenceable,
    PersonName
