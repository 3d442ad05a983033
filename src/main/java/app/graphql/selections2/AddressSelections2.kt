/*
 * Builds static Apollo selection trees that say which fields of an address-update result are read
 * from a response. Each per-type list is nested under a fragment keyed on __typename, so a
 * response object picks up only the fields of the fragments whose possibleTypes contain its type
 * name. Kotlin initializes object properties top to bottom, so every list must be declared above
 * the list that nests it, or it would still be null when the outer list is built.
 */
package app.graphql.selections2

import app.graphql.AddressType2
import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AddressSelections2 {
    /**
     * Selections for one address: __typename, then AddressSelections.selections under an Address
     * fragment, so an object whose __typename is not Address gets only __typename.
     */
    val addressFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Address",
            possibleTypes = listOf("Address")
        ).selections(AddressSelections.selections).build()
    )
    /**
     * The addresses field is a non-null list of non-null addresses, so an empty list is valid but
     * a null list or null entry is not; each entry is read with addressFields.
     */
    val addressesFields = listOf(
        CompiledField.Builder(
            name = "addresses",
            type = AddressType2.type.notNull().list().notNull()
        ).selections(addressFields).build()
    )

    /**
     * Each of the four error result types below selects a single non-null message string.
     */
    val invalidAddressUpdateFields =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = ScalarTypes.string.notNull()
            ).build()
        )

    val duplicateAddressFields =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = ScalarTypes.string.notNull()
            ).build()
        )

    val unverifiedAddressFields =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = ScalarTypes.string.notNull()
            ).build()
        )

    val invalidAddressCountFields =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = ScalarTypes.string.notNull()
            ).build()
        )

    /**
     * With __typename FullOrganizationMember the addresses list is read; with any of the four
     * error types only its message is read, under the same top-level __typename.
     */
    val addressUnionFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FullOrganizationMember",
            possibleTypes = listOf("FullOrganizationMember")
        ).selections(addressesFields).build(),
        CompiledFragment.Builder(
            typeCondition = "InvalidAddressUpdateRequest",
            possibleTypes = listOf("InvalidAddressUpdateRequest")
        ).selections(invalidAddressUpdateFields).build(),
        CompiledFragment.Builder(
            typeCondition = "DuplicateAddresses",
            possibleTypes = listOf("DuplicateAddresses")
        ).selections(duplicateAddressFields).build(),
        CompiledFragment.Builder(
            typeCondition = "UnverifiedAddress",
            possibleTypes = listOf("UnverifiedAddress")
        ).selections(unverifiedAddressFields).build(),
        CompiledFragment.Builder(
            typeCondition = "InvalidAddressCount",
            possibleTypes = listOf("InvalidAddressCount")
        ).selections(invalidAddressCountFields).build()
    )
    /**
     * The selections under the UpdateAddressPreferenceResult fragment: __typename, then the
     * fields of whichever of the five result types came back.
     */
    val organizationMemberFields
        get() = addressUnionFields
}
