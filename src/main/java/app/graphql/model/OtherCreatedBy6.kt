/*
 * A createdBy value that keeps only its __typename, usable as CreatedBy2, PublicUserFields or
 * CodedValue.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.PublicUserFields

data class OtherCreatedBy6(
    val __typename: String,
) : CreatedBy2,
    PublicUserFields,
    CodedValue {
    override fun toString(): String =
        "OtherCreatedBy(__typename=$__typename)"
}
