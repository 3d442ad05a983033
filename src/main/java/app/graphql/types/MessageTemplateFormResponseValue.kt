package app.graphql.types

import app.optional.JobTitleAbsent
import com.apollographql.apollo3.api.Optional as CommonHelpers

/**
 * If omitted, isAffirmative takes whatever value isAcknowledged received; children is required.
 */
data class MessageTemplateFormResponseValue(
	val isAcknowledged: CommonHelpers<Boolean?> = JobTitleAbsent,
	val isAffirmative: CommonHelpers<Boolean?> = isAcknowledged,
	val children: CommonHelpers<List<MessageTemplateFieldValue>?>
)
