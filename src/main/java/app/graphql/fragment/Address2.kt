package app.graphql.fragment

/**
 * The address of an invitation: its __typename next to the AddressFragment fields.
 */
data class Address2(
    val __typename: String,
    val addressFragment: AddressFragment,
) {
    override fun toString(): String = "Address(__typename=$__typename, addressFragment=$addressFragment)"
}
