package app.graphql.types

import app.optional.JobTitleAbsent
import com.apollographql.apollo3.api.Optional as CommonHelpers

/**
 * Only id is required; every other field defaults to JobTitleAbsent when omitted by callers.
 */
data class MessageTemplateFieldValue(
	val id: String,
	val text: CommonHelpers<String?> = JobTitleAbsent,
	val state: CommonHelpers<List<Any>?> = JobTitleAbsent,
	val selectedOption: CommonHelpers<Int?> = JobTitleAbsent,
	val toggleState: CommonHelpers<Boolean?> = JobTitleAbsent,
	val attachmentIds: CommonHelpers<List<Int>?> = JobTitleAbsent,
	val dateTime: CommonHelpers<String?> = JobTitleAbsent
)
