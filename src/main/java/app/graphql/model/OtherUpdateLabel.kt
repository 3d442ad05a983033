package app.graphql.model

/**
 * Fallback label update result for an unmatched __typename; no message.
 */
data class OtherUpdateLabel(
    override val __typename: String,
) : AddressUpdateLabel
