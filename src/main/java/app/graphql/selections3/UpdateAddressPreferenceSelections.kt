/*
 * Declares the compiled selections of a mutation that updates the user's address preference:
 * selfMutation, then updateAddressPreference with its address argument, then a result whose type
 * is read from __typename. The result's selections come from a shared member selection list, and
 * lists are declared before the lists that contain them.
 */
package app.graphql.selections3

import app.graphql.ScalarTypes
import app.graphql.SelfMutationType
import app.graphql.UpdateAddressPreferenceResultType
import app.graphql.selections2.AddressSelections2
import x1.CompiledArgument
import x1.CompiledField
import x1.CompiledFragment
import x1.CompiledSelection
import x1.CompiledVariable
import x1.notNull

object UpdateAddressPreferenceSelections {

    /**
     * The fragment covers five possible types, FullOrganizationMember and four address error
     * types. All five receive the same shared organizationMemberFields.
     */
    val addressPreferenceResultFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "UpdateAddressPreferenceResult",
            listOf(
                "FullOrganizationMember",
                "InvalidAddressUpdateRequest",
                "DuplicateAddresses",
                "UnverifiedAddress",
                "InvalidAddressCount"
            ),
            emptyList(),
            AddressSelections2.organizationMemberFields
        )
    )

    /**
     * The address argument is taken from the variable of the same name, which must be supplied
     * when the mutation runs.
     */
    val updateAddressPreferenceFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "updateAddressPreference",
            UpdateAddressPreferenceResultType.type.notNull(),
            null,
            emptyList(),
            listOf(CompiledArgument("address", CompiledVariable("address"))),
            addressPreferenceResultFields
        )
    )

    /**
     * selfMutation takes no arguments and is non-null. It is the outermost list of this operation.
     */
    val selfMutationFields: List<CompiledSelection> = listOf(
        CompiledField(
            "selfMutation",
            SelfMutationType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            updateAddressPreferenceFields
        )
    )

}
