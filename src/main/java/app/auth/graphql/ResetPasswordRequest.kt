/*
 * Holds the type name and the AddressType returned by requestAddress when a reset token is
 * requested.
 */
package app.auth.graphql

import com.melvedor.drarolio.api.v1.public_.type.AddressType

data class ResetPasswordRequest(
    val typename: String,
    val requestAddress: AddressType
) {
    override fun toString(): String = "ResetPassword(__typename=$typename, requestAddress=$requestAddress)"
}
