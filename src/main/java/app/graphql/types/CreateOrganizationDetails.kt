package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional as CommonHelpers

/**
 * Omitted imageId, tos and privacyPolicy are each absent.
 */
data class CreateOrganizationDetails(
	val name: String,
	val imageId: CommonHelpers<Int?> = Optional.Absent,
	val tos: CommonHelpers<String?> = Optional.Absent,
	val privacyPolicy: CommonHelpers<String?> = Optional.Absent
)
