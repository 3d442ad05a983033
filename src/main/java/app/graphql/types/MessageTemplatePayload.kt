package app.graphql.types

import app.util.CommonHelpers
import java.util.ArrayList

/**
 * fields is ArrayList<*>, so element types are not checked at compile time.
 */
data class MessageTemplatePayload(
	val templateId: String,
	val requestTitle: CommonHelpers,
	val fields: ArrayList<*>
)
