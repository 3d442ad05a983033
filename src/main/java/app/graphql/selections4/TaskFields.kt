/*
 * Defines the compiled selection tree for a task. taskSelections is the root, and its createdBy
 * and assignedTo fields each take a child list. Each child list applies
 * GeneralUserAvatarSelections.avatarSelections through a GeneralUser fragment covering FullUser,
 * PublicUser and ChatMember. The child lists come before taskSelections because object properties
 * initialize in declaration order and the root reads them.
 */
package app.graphql.selections4

import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.melvedor.drarolio.api.v1.auth.type.TaskStatus

object TaskFields {
    /**
     * Identical in content to assignedToUserSelections, yet kept as its own list, so either can be
     * changed without touching the other.
     */
    val createdByUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("FullUser", "PublicUser", "ChatMember")
        ).selections(GeneralUserAvatarSelections.avatarSelections).build()
    )

    val assignedToUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("FullUser", "PublicUser", "ChatMember")
        ).selections(GeneralUserAvatarSelections.avatarSelections).build()
    )

    /**
     * Only id, name, createdBy, status and createdAt are required. description, mrn, assignedTo
     * and dueDate may come back null. The dates are typed as plain strings, not a date scalar.
     */
    val taskSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.idType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = ScalarTypes.stringType
        ).build(),
        CompiledField.Builder(
            name = "mrn",
            type = ScalarTypes.stringType
        ).build(),
        CompiledField.Builder(
            name = "createdBy",
            type = PublicUserType.type.notNull()
        ).selections(createdByUserSelections).build(),
        CompiledField.Builder(
            name = "assignedTo",
            type = PublicUserType.type
        ).selections(assignedToUserSelections).build(),
        CompiledField.Builder(
            name = "dueDate",
            type = ScalarTypes.stringType
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = TaskStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )
}
