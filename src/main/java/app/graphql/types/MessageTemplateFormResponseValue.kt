package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional as CommonHelpers

/**
 * If omitted, isAcknowledged and isAffirmative are each absent; children is required.
 */
data class MessageTemplateFormResponseValue(
	val isAcknowledged: CommonHelpers<Boolean?> = Optional.Absent,
	val isAffirmative: CommonHelpers<Boolean?> = Optional.Absent,
	val children: CommonHelpers<List<MessageTemplateFieldValue>?>
)
