/*
 * Holds only a type name, and here the AddressUpdateLabel alias names UpdateLabelResult rather
 * than UpdateLabelError.
 */
package app.graphql.model

import app.graphql.model.UpdateLabelResult as AddressUpdateLabel

data class OtherUpdateLabel(
    override val __typename: String,
) : AddressUpdateLabel
