/*
 * Holds a type name and id, usable as both WorkStatusProxy2 and Referenceable.
 */
package app.graphql.model

import app.api.fragment.Referenceable

data class OtherWorkStatusProxyId4(
    val typename: String,
    override val id: String
) : WorkStatusProxy2,
    Referenceable {
    override fun toString(): String = "OtherWorkStatusProxyId(__typename=$typename, id=$id)"
}
