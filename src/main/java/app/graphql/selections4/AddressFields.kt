/*
 * Describes, as Apollo compiled selections, the fields read from an address object. Every field
 * except label is wrapped in notNull, so label is the only one a response may leave null. type and
 * access use their enum types, and label uses its own scalar type.
 */
package app.graphql.selections4

import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.melvedor.drarolio.api.v1.auth.type.AccessType
import com.melvedor.drarolio.api.v1.auth.type.AddressType

object AddressFields {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "address",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = AddressType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "access",
            type = AccessType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = ScalarTypes.addressLabelType
        ).build()
    )
}
