package app.graphql.types

import app.optional.JobTitleAbsent
import app.util.CommonHelpers

/**
 * Defaults chain: omitted tos copies imageId, omitted privacyPolicy copies tos.
 */
data class CreateOrganizationDetails(
	val name: String,
	val imageId: CommonHelpers = JobTitleAbsent,
	val tos: CommonHelpers = imageId,
	val privacyPolicy: CommonHelpers = tos
)
