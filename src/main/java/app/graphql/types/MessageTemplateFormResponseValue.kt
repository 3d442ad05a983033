package app.graphql.types

import app.optional.JobTitleAbsent
import com.apollographql.apollo3.api.Optional as CommonHelpers

/**
 * If omitted, isAcknowledged and isAffirmative are each absent; children is required.
 */
data class MessageTemplateFormResponseValue(
	val isAcknowledged: CommonHelpers<Boolean?> = JobTitleAbsent,
	val isAffirmative: CommonHelpers<Boolean?> = JobTitleAbsent,
	val children: CommonHelpers<List<MessageTemplateFieldValue>?>
)
