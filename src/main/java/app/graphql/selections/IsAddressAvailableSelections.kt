/*
 * Declares the compiled selection for isAddressAvailable, which binds the address and type
 * variables and returns a non-null Boolean. It has no sub-selections because the result is a
 * scalar.
 */
package app.graphql.selections

import app.apollo.Argument
import app.apollo.FieldNode
import app.apollo.Variable
import app.apollo.nonNull
import app.identity.ScalarTypes

object IsAddressAvailableSelections {

    /**
     * isAddressAvailable(
     *   address: $address
     *   type: $type
     * )
     *
     */
    val selections = listOf(
        FieldNode(
            "isAddressAvailable",
            ScalarTypes.BOOLEAN.nonNull(),
            null,
            emptyList(),
            listOf(
                Argument("address", Variable("address")),
                Argument("type", Variable("type"))
            ),
            emptyList()
        )
    )
}
