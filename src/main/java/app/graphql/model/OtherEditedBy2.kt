/*
 * Holds only an editor's __typename and no user fields; toString omits the 2.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.PublicUserFields

data class OtherEditedBy2(val `__typename`: String) : EditedByUserFields, PublicUserFields, CodedOption {
    override fun toString(): String = "OtherEditedBy(__typename=$__typename)"
}
