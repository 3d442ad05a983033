package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional as CommonHelpers
import com.melvedor.drarolio.api.v1.auth.type.AccessType
import com.melvedor.drarolio.api.v1.auth.type.AddressType
import com.melvedor.drarolio.api.v1.auth.type.OrdinalType
import com.melvedor.drarolio.common.types.AddressLabel

/**
 * If omitted, ordinal is Optional.Absent.
 */
data class CreateAddressInput(
	val address: String,
	val type: AddressType,
	val label: CommonHelpers<AddressLabel?> = Optional.Absent,
	val access: CommonHelpers<AccessType> = Optional.Absent,
	val ordinal: CommonHelpers<OrdinalType> = Optional.Absent
)
