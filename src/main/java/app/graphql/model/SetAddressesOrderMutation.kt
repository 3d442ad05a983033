package app.graphql.model

import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationAdapter
import app.graphql.selections3.UpdateAddressPreferenceSelections

data class SetAddressesOrderMutation(
    val address: List<String>,
) : x1.J_2 {
    override fun a(): x1.l_2 =
        x1.l_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            UpdateAddressPreferenceSelections.selfMutationFields,
        )

    /**
     * Response data is parsed with SelfMutationAdapter, matching the selfMutation root field in
     * the document.
     */
    override fun b(): Bd.f_2 = x1.c_2.c(SelfMutationAdapter, false)

    override fun c(): String = OPERATION_DOCUMENT

    override fun d(
        writer: B1.f_2,
        customScalarAdapters: x1.u_2,
    ) {
        // This key must match the $address variable declared in OPERATION_DOCUMENT.
        writer.u0("address")
        // The list is written in its given order. Its non-null strings match the [String!]! type
        // in the document.
        x1.c_2.a(x1.c_2.a).b(writer, customScalarAdapters, address)
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    companion object {
        /**
         * The selection in this document must stay in step with UpdateAddressPreferenceSelections
         * in a(), since both describe the same response.
         */
        private val OPERATION_DOCUMENT =
            "mutation setAddressesOrder(\$address: [String!]!) { selfMutation { __typename updateAddressPreference(address: \$address) { __typename ...SetAddressOrderResultFields } } }  fragment AddressFields on Address { __typename id address type label access }  fragment SetAddressOrderResultFields on UpdateAddressPreferenceResult { __typename ... on FullOrganizationMember { addresses { __typename ...AddressFields } } ... on InvalidAddressUpdateRequest { message } ... on DuplicateAddresses { message } ... on UnverifiedAddress { message } ... on InvalidAddressCount { message } }"
        private val OPERATION_ID = "1700862940b5df1431399deaec091262aa6d72b498a8ef71f2d751a53bcffcbb"
        private val OPERATION_NAME: String = "setAddressesOrder"
    }
}
