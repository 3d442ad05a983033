/*
 * Holds one task's fields as TaskFieldsAdapter parses them.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.TaskStatus
import com.apollographql.apollo3.api.Fragment

/**
 * Only description, mrn, assignedTo and dueDate may be null.
 */
data class TaskFields(
    val __typename: String,
    val id: Int,
    val name: String,
    val description: String?,
    val mrn: String?,
    val createdBy: CreatedBy,
    val assignedTo: AssignedTo?,
    val dueDate: String?,
    val status: TaskStatus,
    val createdAt: String,
) : Fragment.Data
