/*
 * Holds only a type name while implementing Editor, PublicUserFields and CodedOption at once.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.PublicUserFields

data class OtherEditedBy5(
    override val __typename: String,
) : Editor, PublicUserFields, CodedOption {
    override fun toString(): String = "OtherEditedBy(__typename=$__typename)"
}
