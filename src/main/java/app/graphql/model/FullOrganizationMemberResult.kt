package app.graphql.model

/**
 * The FullOrganizationMember case of updateAddressPreference (SetAddressOrderResultFields): the
 * member's addresses in their new order.
 */
data class FullOrganizationMemberResult(
    val typename: String,
    val addresses: List<Address4>,
) : UpdateAddressPreference {
    override fun toString(): String =
        "FullOrganizationMemberUpdateAddressPreference(__typename=$typename, addresses=$addresses)"
}
