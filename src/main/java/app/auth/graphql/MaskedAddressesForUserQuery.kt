package app.auth.graphql

import app.api.adapter.MaskedAddressesAdapter
import app.graphql.input.ContactInputAdapter
import app.graphql.selections.MaskedAddressesSelections
import app.identity.QueryType
import app.identity.UserIdentifier
import x1.S_2
import x1.u_2

data class MaskedAddressesForUserQuery(val identifier: UserIdentifier) : S_2 {
    override fun id(): String = "367f4667977c869fe0a367515552b9bd01e54afaea343130c1e0ee26eb20dfa7"
    override fun name(): String = "maskedAddressesForUser"
    /**
     * The field is maskedAddresses while the operation is maskedAddressesForUser. identifier is a
     * UserIdentifier! input, not a plain string.
     */
    override fun c(): String =
        "query maskedAddressesForUser(${'$'}identifier: UserIdentifier!) { maskedAddresses(identifier: ${'$'}identifier) { __typename ...AddressFields } }  fragment AddressFields on Address { __typename id address type access }"

    override fun a(): x1.l_2 =
        x1.l_2("data", QueryType.type, null, emptyList(), emptyList(), MaskedAddressesSelections.maskedAddressesField)

    override fun b(): Bd.f_2 =
        x1.c_2.c(MaskedAddressesAdapter, false)

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        writer.u0("identifier")
        // identifier goes through ContactInputAdapter rather than the plain string path used for
        // scalar variables.
        x1.c_2.c(ContactInputAdapter, false).A(writer, customScalarAdapters, identifier)
    }
}
