/*
 * The AlternateContact variant that carries only a typename and an id, with no name fields, yet
 * still satisfies Referenceable and ReferenceRecord.
 */
package app.graphql.model

import app.api.fragment.Referenceable
import app.api.fragment.ReferenceRecord

data class OtherAlternateContact (
    val typename: String,
    override val id: String,
) : AlternateContact, Referenceable, ReferenceRecord {
    override fun toString(): String = "OtherAlternateContact(__typename=$typename, id=$id)"
}
