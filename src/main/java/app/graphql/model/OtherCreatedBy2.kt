/*
 * Holds only a creator's __typename and no user fields; toString omits the 2 suffix.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.PublicUserFields

data class OtherCreatedBy2(
    val `__typename`: String,
) : CreatedByUserFields,
    PublicUserFields,
    CodedValue {
    override fun toString(): String = "OtherCreatedBy(__typename=$__typename)"
}
