/*
 * Carries the type name and message of an update-label error, and implements the interface
 * imported under the AddressUpdateLabel alias.
 */
package app.graphql.model

import app.graphql.model.UpdateLabelError as AddressUpdateLabel

data class ErrorInvalidAddressLabel(
    override val __typename: String,
    override val message: String,
) : AddressUpdateLabel {
    override fun toString(): String =
        "ErrorInvalidAddressLabelUpdateLabel(__typename=$__typename, message=$message)"
}
