/*
 * Lists the fields fetched for one address as a flat set with no fragments, which the Address
 * fragments in the user selection sets apply. Every field except label is wrapped in notNull, so
 * label is the only one a response may leave null.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import app.graphql.ScalarTypes.addressLabel
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType

object AddressSelections {
    val selections: List<CompiledField> = listOf(
        CompiledField.Builder(name = "__typename", type = stringType.notNull()).build(),
        CompiledField.Builder("id", identifierType.notNull()).build(),
        CompiledField.Builder("address", stringType.notNull()).build(),
        CompiledField.Builder("type", AddressType.type.notNull()).build(),
        CompiledField.Builder("label", addressLabel).build(),
        CompiledField.Builder("access", AccessType.type.notNull()).build()
    )
}
