/*
 * Builds the selection tree for maskedAddresses. The field takes an identifier variable and
 * returns a non-null list of non-null Address objects, and each element is read through the shared
 * Address fragment.
 */
package app.graphql.selections

import app.apollo.Argument
import app.apollo.FieldNode
import app.apollo.InlineFragment
import app.apollo.Variable
import app.apollo.list
import app.apollo.nonNull
import app.graphql.fragments.AddressSelections
import app.identity.AddressType
import app.identity.ScalarTypes

/**
 * addressSelections must stay above maskedAddressesField, because object properties initialize
 * from top to bottom. Swapping them would hand a null list to the field. __typename is read first
 * so that the "... on Address" type condition can be checked before the fragment applies.
 */
object MaskedAddressesSelections {

    /**
     * __typename
     * ... on Address
     *
     */
    val addressSelections = listOf(
        FieldNode(
            "__typename",
            ScalarTypes.STRING.nonNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Address",
            listOf("Address"),
            emptyList(),
            AddressSelections.sharedAddressSelections,
        )
    )

    /**
     * maskedAddresses(identifier: $identifier)
     *
     */
    val maskedAddressesField = listOf(
        FieldNode(
            "maskedAddresses",
            AddressType.addressType.nonNull().list().nonNull(),
            null,
            emptyList(),
            listOf(Argument("identifier", Variable("identifier"))),
            addressSelections,
        )
    )
}
