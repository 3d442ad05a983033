package app.graphql.types

import app.optional.JobTitleAbsent
import com.apollographql.apollo3.api.Optional as CommonHelpers

/**
 * Omitted imageId, tos and privacyPolicy are each absent.
 */
data class CreateOrganizationDetails(
	val name: String,
	val imageId: CommonHelpers<Int?> = JobTitleAbsent,
	val tos: CommonHelpers<String?> = JobTitleAbsent,
	val privacyPolicy: CommonHelpers<String?> = JobTitleAbsent
)
