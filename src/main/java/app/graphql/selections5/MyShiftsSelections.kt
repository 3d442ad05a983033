/*
 * Describes the selections for a paged shifts query. The path runs locating, then myShifts with
 * its arguments, then the shifts list, then each shift's role and that role's department. Each
 * level is declared after the lists it nests, because object properties initialize in declaration
 * order. Shift and role fields come mostly from fragments held in MembershipSelections and
 * SessionSelections.
 */
package app.graphql.selections5

import app.graphql.selections4.MembershipSelections
import app.graphql.selections4.SessionSelections
import app.graphql.types.DepartmentType
import app.graphql.types.LocatingQueryType
import app.graphql.types.PaginatedShiftsType
import app.graphql.types.RoleType
import app.graphql.types.ScalarTypes
import app.graphql.types.ShiftType
import f.HashCombiner
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2
import com.apollographql.apollo3.api.list

/** Compiled selection sets for the paginated `locating.myShifts` query. */
object MyShiftsSelections {

    /**
     * The department id here uses intType, unlike the qlID ids on the user type in
     * MeInvitesSelections.
     */
    val departmentSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("name", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * department sits beside the Role fragment rather than inside it, so adding department fields
     * here leaves SessionSelections.roleFields unchanged.
     */
    val roleSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Role", listOf("Role"), emptyList(), SessionSelections.roleFields),
        l_2(
            "department",
            o_2.b(DepartmentType.type),
            null,
            emptyList(),
            emptyList(),
            departmentSelections
        )
    )

    /**
     * role passes RoleType.type without the o_2.b wrapping that department and most other object
     * fields get.
     */
    val shiftSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Shift", listOf("Shift"), emptyList(), MembershipSelections.membershipFields),
        l_2(
            "role",
            RoleType.type,
            null,
            emptyList(),
            emptyList(),
            roleSelections
        )
    )

    /**
     * shiftSelections goes both to HashCombiner.nonNullListType and to the child slot.
     */
    val shiftsSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "shifts",
            HashCombiner.nonNullListType(ShiftType.type, shiftSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            shiftSelections
        )
    )

    /**
     * The four arguments direction, limit, offset and startDate are listed in alphabetical order,
     * and each one is paired with a name spelled the same. shiftsSelections is passed to
     * SelectionArguments.argumentsOf and is also used as the child list.
     */
    val myShiftsSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "myShifts",
            o_2.b(PaginatedShiftsType.type),
            null,
            emptyList(),
            SelectionArguments.argumentsOf(
                arrayOf(
                    j("direction", t_2("direction")),
                    j("limit", t_2("limit")),
                    j("offset", t_2("offset")),
                    j("startDate", t_2("startDate"))
                ),
                "arguments",
                shiftsSelections,
                "selections"
            ),
            shiftsSelections
        )
    )

    /**
     * This is the top of the tree, and locating has no __typename entry of its own, unlike the
     * nested levels.
     */
    val locatingSelections = listOf(
        l_2(
            "locating",
            o_2.b(LocatingQueryType.type),
            null,
            emptyList(),
            emptyList(),
            myShiftsSelections
        )
    )
}
