/*
 * Holds only a type name yet implements three interfaces, so one value can fill any of them.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.PublicUserFields

data class OtherCreatedBy5(
    override val __typename: String,
) : AddressMissingBannerBinding, PublicUserFields, CodedValue {
    override fun toString(): String = "OtherCreatedBy(__typename=$__typename)"
}
