package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.ScalarTypes
import app.graphql.SelfMutationType
import app.graphql.UpdateAddressPreferenceResultType
import app.graphql.selections2.AddressSelections2
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection tree for selfMutation.updateAddressPreference.
 */
object UpdateAddressPreferenceSelections {

    /**
     * A single fragment covers all five listed types, FullOrganizationMember and the four error
     * types alike, so each gets AddressSelections2.organizationMemberFields. A __typename outside
     * the five gets only __typename.
     */
    val addressPreferenceResultFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("UpdateAddressPreferenceResult", listOf(
                "FullOrganizationMember",
                "InvalidAddressUpdateRequest",
                "DuplicateAddresses",
                "UnverifiedAddress",
                "InvalidAddressCount"
            )).condition(emptyList()).selections(AddressSelections2.organizationMemberFields).build()
    )

    /**
     * address is the only variable and is passed as the argument of the same name.
     */
    val updateAddressPreferenceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("updateAddressPreference", UpdateAddressPreferenceResultType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(CompiledArgument("address", CompiledVariable("address")))).selections(addressPreferenceResultFields).build()
    )

    val selfMutationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("selfMutation", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(updateAddressPreferenceFields).build()
    )

}
