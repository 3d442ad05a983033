package app.graphql.types

import app.optional.JobTitleAbsent
import app.util.CommonHelpers
import com.melvedor.drarolio.api.v1.auth.type.AddressType

/**
 * If omitted, ordinal takes whatever value label received, not JobTitleAbsent.
 */
data class CreateAddressInput(
	val address: String,
	val type: AddressType,
	val label: CommonHelpers = JobTitleAbsent,
	val access: CommonHelpers = JobTitleAbsent,
	val ordinal: CommonHelpers = label
)
