package app.graphql.types

import app.optional.JobTitleAbsent
import app.util.CommonHelpers

/**
 * If omitted, isAffirmative takes whatever value isAcknowledged received; children is required.
 */
data class MessageTemplateFormResponseValue(
	val isAcknowledged: CommonHelpers = JobTitleAbsent,
	val isAffirmative: CommonHelpers = isAcknowledged,
	val children: CommonHelpers
)
