/*
 * Describes how a role entry is read in a GraphQL query. roleSelections reads the entry's id, its
 * optional user and its optional role. The role then reads its id, its name and its current shift,
 * whose user is required. Users at both depths go through a GeneralUser fragment over
 * UserSelections.userFields. The lists are declared innermost first and end with roleSelections,
 * which EscalationSelections reuses for escalation members.
 */
package app.graphql.selections4

import app.graphql.types.PublicUserType
import app.graphql.types.RoleType
import app.graphql.types.ScalarTypes
import app.graphql.types.ShiftType
import graphql.FieldNode
import graphql.InlineFragment
import graphql.Selection
import graphql.TypeWrappers
import util.collections.ListUtils
import com.apollographql.apollo3.api.notNull

object ShiftSelections {

    /**
     * Same as generalUserSelections plus a nullable role string. The role sits outside the
     * fragment, so it is requested whatever the user's concrete type.
     */
    val generalUserRoleSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "GeneralUser",
            ListUtils.listOf("FullUser", "PublicUser", "ChatMember"),
            emptyList(),
            UserSelections.userFields
        ),
        FieldNode("role", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList())
    )

    val generalUserSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "GeneralUser",
            ListUtils.listOf("FullUser", "PublicUser", "ChatMember"),
            emptyList(),
            UserSelections.userFields
        )
    )

    /**
     * A shift's id is an Int and its user must be present; the user's details come from
     * generalUserSelections.
     */
    val shiftUserSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("user", TypeWrappers.notNull(PublicUserType.type), null, emptyList(), emptyList(), generalUserSelections)
    )

    /**
     * currentShift may be null, and in that case only id and name carry data.
     */
    val currentShiftSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("name", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("currentShift", ShiftType.type, null, emptyList(), emptyList(), shiftUserSelections)
    )

    /**
     * The user here may be null, unlike on a shift, and it is read with the list that adds a role
     * string. The role object is read separately with currentShiftSelections.
     */
    val roleSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("user", PublicUserType.type, null, emptyList(), emptyList(), generalUserRoleSelections),
        FieldNode("role", RoleType.type, null, emptyList(), emptyList(), currentShiftSelections)
    )
}
