package app.graphql.types

import app.util.CommonHelpers

/**
 * No field has a default, so every caller must pass all six.
 */
data class UpdateTaskDetails(
	val name: CommonHelpers,
	val description: CommonHelpers,
	val assigneeId: CommonHelpers,
	val mrn: CommonHelpers,
	val dueDate: CommonHelpers,
	val status: CommonHelpers
)
