package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional as CommonHelpers

/**
 * Only id is required; every other field defaults to Optional.Absent when omitted by callers.
 */
data class MessageTemplateFieldValue(
	val id: String,
	val text: CommonHelpers<String?> = Optional.Absent,
	val state: CommonHelpers<List<Any>?> = Optional.Absent,
	val selectedOption: CommonHelpers<Int?> = Optional.Absent,
	val toggleState: CommonHelpers<Boolean?> = Optional.Absent,
	val attachmentIds: CommonHelpers<List<Int>?> = Optional.Absent,
	val dateTime: CommonHelpers<String?> = Optional.Absent
)
