package app.graphql.types

import app.optional.JobTitleAbsent
import com.apollographql.apollo3.api.Optional as CommonHelpers

/**
 * Defaults chain: omitted tos copies imageId, omitted privacyPolicy copies tos.
 */
data class CreateOrganizationDetails(
	val name: String,
	val imageId: CommonHelpers<Int?> = JobTitleAbsent,
	val tos: CommonHelpers<String?> = imageId as CommonHelpers<String?>,
	val privacyPolicy: CommonHelpers<String?> = tos
)
