package app.graphql.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.notNull as nonNull
import app.graphql.fragments.AddressSelections
import app.identity.AddressType
import app.identity.ScalarTypes

/**
 * maskedAddresses is a non-null list of non-null Address, so neither the list nor any element may
 * be null. Each element selects __typename plus the shared address fields.
 */
object MaskedAddressesSelections {

    /**
     * __typename
     * ... on Address
     *
     */
    val addressSelections = listOf(
        FieldNode.Builder("__typename", ScalarTypes.STRING.nonNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Address", listOf("Address")).condition(emptyList()).selections(AddressSelections.sharedAddressSelections).build()
    )

    /**
     * maskedAddresses(identifier: $identifier)
     *
     */
    val maskedAddressesField = listOf(
        FieldNode.Builder("maskedAddresses", AddressType.addressType.nonNull().list().nonNull()).alias(null).condition(emptyList()).arguments(listOf(Argument("identifier", Variable("identifier")))).selections(addressSelections).build()
    )
}
