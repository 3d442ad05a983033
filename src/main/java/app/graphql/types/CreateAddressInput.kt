package app.graphql.types

import app.optional.JobTitleAbsent
import com.apollographql.apollo3.api.Optional as CommonHelpers
import com.melvedor.drarolio.api.v1.auth.type.AccessType
import com.melvedor.drarolio.api.v1.auth.type.AddressType
import com.melvedor.drarolio.api.v1.auth.type.OrdinalType
import com.melvedor.drarolio.common.types.AddressLabel

/**
 * If omitted, ordinal is JobTitleAbsent.
 */
data class CreateAddressInput(
	val address: String,
	val type: AddressType,
	val label: CommonHelpers<AddressLabel?> = JobTitleAbsent,
	val access: CommonHelpers<AccessType> = JobTitleAbsent,
	val ordinal: CommonHelpers<OrdinalType> = JobTitleAbsent
)
