package app.graphql.types

import app.util.CommonHelpers

/**
 * Only name is a plain String; the rest have no defaults either.
 */
data class CreateTaskDetails(
	val name: String,
	val description: CommonHelpers,
	val assigneeId: CommonHelpers,
	val mrn: CommonHelpers,
	val dueDate: CommonHelpers
)
