package app.graphql.types

import app.optional.JobTitleAbsent
import app.util.CommonHelpers

/**
 * Only id is required; every other field defaults to JobTitleAbsent when omitted by callers.
 */
data class MessageTemplateFieldValue(
	val id: String,
	val text: CommonHelpers = JobTitleAbsent,
	val state: CommonHelpers = JobTitleAbsent,
	val selectedOption: CommonHelpers = JobTitleAbsent,
	val toggleState: CommonHelpers = JobTitleAbsent,
	val attachmentIds: CommonHelpers = JobTitleAbsent,
	val dateTime: CommonHelpers = JobTitleAbsent
)
