package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import app.graphql.types.PublicUserType
import app.graphql.types.RoleType
import app.graphql.types.ScalarTypes
import app.graphql.types.ShiftType
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection

object ShiftSelections {

    /**
     * Same as generalUserSelections plus a nullable role string next to the fragment.
     */
    val generalUserRoleSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build(),
        FieldNode.Builder("role", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    val generalUserSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build()
    )

    /**
     * Sits after generalUserSelections and before currentShiftSelections because object properties
     * initialize in declaration order and each list reads the one above it.
     */
    val shiftUserSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("user", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserSelections).build()
    )

    val currentShiftSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("currentShift", ShiftType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(shiftUserSelections).build()
    )

    /**
     * Role nesting runs role, currentShift, user, then the GeneralUser fields. user and role are
     * nullable. id is a String here while shift and role-holder ids are Int.
     */
    val roleSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("user", PublicUserType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserRoleSelections).build(),
        FieldNode.Builder("role", RoleType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(currentShiftSelections).build()
    )
}
