package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.notNull as nonNull
import app.identity.ScalarTypes

/**
 * The field is a non-null Boolean with no sub-selections. The operation must declare both the
 * address and type variables.
 */
object IsAddressAvailableSelections {

    /**
     * isAddressAvailable(
     *   address: $address
     *   type: $type
     * )
     *
     */
    val selections = listOf(
        FieldNode.Builder("isAddressAvailable", ScalarTypes.booleanType.nonNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("address", Variable("address")),
                Argument("type", Variable("type"))
            )).selections(emptyList()).build()
    )
}
