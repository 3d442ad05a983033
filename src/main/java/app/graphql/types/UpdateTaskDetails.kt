/*
 * Every field, name included, is an Optional without a default, so each must be given, using
 * Absent to leave it out.
 */
package app.graphql.types

import com.melvedor.drarolio.api.v1.auth.type.TaskStatus
import com.apollographql.apollo3.api.Optional as CommonHelpers

data class UpdateTaskDetails(
	val name: CommonHelpers<String?>,
	val description: CommonHelpers<String?>,
	val assigneeId: CommonHelpers<String?>,
	val mrn: CommonHelpers<String?>,
	val dueDate: CommonHelpers<String?>,
	val status: CommonHelpers<TaskStatus?>
)
