/*
 * Defines the Apollo mutation that saves the user's chosen order of addresses. The address list is
 * written as the $address variable of a selfMutation.updateAddressPreference call. The response is
 * read through SelfMutationAdapter into UpdateProfileNoteData. The result is either the member's
 * updated addresses or one of four error types that each carry a message.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationAdapter
import app.graphql.selections3.UpdateAddressPreferenceSelections
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class SetAddressesOrderMutation(
    val address: List<String>,
) : com.apollographql.apollo3.api.Mutation<UpdateProfileNoteData> {
    /**
     * The root field is named "data", typed by RootMutationType and has no alias, conditions or
     * arguments; its selections come from UpdateAddressPreferenceSelections.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", RootMutationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(UpdateAddressPreferenceSelections.selfMutationFields).build()

    /**
     * obj(false) wraps the adapter as an object adapter that does not buffer the response.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<UpdateProfileNoteData> = SelfMutationAdapter.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // This name has to match $address in the document, or the server receives no value for it.
        writer.name("address")
        // The list is written in its given order, and an empty list goes out as [].
        StringAdapter.list().toJson(writer, customScalarAdapters, address)
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    companion object {
        /**
         * Declares $address as [String!]!, so neither the list nor any entry may be null.
         */
        private val OPERATION_DOCUMENT =
            "mutation setAddressesOrder(\$address: [String!]!) { selfMutation { __typename updateAddressPreference(address: \$address) { __typename ...SetAddressOrderResultFields } } }  fragment AddressFields on Address { __typename id address type label access }  fragment SetAddressOrderResultFields on UpdateAddressPreferenceResult { __typename ... on FullOrganizationMember { addresses { __typename ...AddressFields } } ... on InvalidAddressUpdateRequest { message } ... on DuplicateAddresses { message } ... on UnverifiedAddress { message } ... on InvalidAddressCount { message } }"
        /**
         * Returned by id() as this operation's identifier.
         */
        private val OPERATION_ID = "1700862940b5df1431399deaec091262aa6d72b498a8ef71f2d751a53bcffcbb"
        private val OPERATION_NAME: String = "setAddressesOrder"
    }
}
