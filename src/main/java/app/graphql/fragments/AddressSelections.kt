package app.graphql.fragments

import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.melvedor.drarolio.api.v1.public_.type.AccessType
import com.melvedor.drarolio.api.v1.public_.type.AddressType

/**
 * Selections of the public AddressFields fragment on Address: __typename id address type access,
 * all non-null, as MaskedAddressFragmentAdapter reads them.
 */
object AddressSelections {
    val sharedAddressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        CompiledField.Builder("id", ScalarTypes.idType.notNull()).build(),
        CompiledField.Builder("address", ScalarTypes.stringType.notNull()).build(),
        CompiledField.Builder("type", AddressType.type.notNull()).build(),
        CompiledField.Builder("access", AccessType.type.notNull()).build(),
    )
}
