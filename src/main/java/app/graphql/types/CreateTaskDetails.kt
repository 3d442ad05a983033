/*
 * Carries a new task's fields; none has a default, so callers pass every Optional explicitly.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional as CommonHelpers

data class CreateTaskDetails(
	val name: String,
	val description: CommonHelpers<String?>,
	val assigneeId: CommonHelpers<String?>,
	val mrn: CommonHelpers<String?>,
	val dueDate: CommonHelpers<String?>
)
