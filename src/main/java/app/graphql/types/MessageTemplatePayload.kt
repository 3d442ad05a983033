/*
 * Holds a template id, an optional request title and a field list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional as CommonHelpers
import java.util.ArrayList

data class MessageTemplatePayload(
	val templateId: String,
	val requestTitle: CommonHelpers<String?>,
	val fields: ArrayList<*>
)
