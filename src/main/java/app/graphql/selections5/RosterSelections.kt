/*
 * Builds the selection tree for a department roster. The path runs locating, then department by
 * id, then the month's schedule of roles with their current and date-ranged shifts, the roles
 * favourited for that month, and the teams with each member's user and role. Every nested list is
 * declared above the entry that nests it, because object properties initialize in declaration
 * order and an earlier reference would read null. Several small lists repeat the same entries but
 * are separate instances, so changing one leaves the others as they are.
 */
package app.graphql.selections5

import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.selections4.MembershipSelections
import app.graphql.selections4.SessionSelections
import app.graphql.types.CodeType
import app.graphql.types.DepartmentType
import app.graphql.types.LocatingQueryType
import app.graphql.types.PublicUserType
import app.graphql.types.RoleType
import app.graphql.types.ScalarTypes
import app.graphql.types.ScheduleType
import app.graphql.types.ShiftType
import app.graphql.types.TeamMemberType
import com.melvedor.drarolio.api.v1.auth.type.TeamType
import f.HashCombiner
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2
import com.apollographql.apollo3.api.list

/** Compiled selection sets for the department roster query under `locating.department(id)`. */
object RosterSelections {

    /**
     * It has the same entries as shiftsSelections and shiftOnlySelections; in this object it is
     * used by currentShift in roleShiftSelections.
     */
    val shiftSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Shift", listOf("Shift"), emptyList(), MembershipSelections.membershipFields)
    )
    /**
     * This list feeds the date-ranged shifts field, both through argumentsOf and as the child
     * list.
     */
    val shiftsSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Shift", listOf("Shift"), emptyList(), MembershipSelections.membershipFields)
    )

    /**
     * currentShift and shifts both pull the Shift fragment fields. shifts takes endDate and
     * startDate, which are paired with the differently spelled names shiftEndDateTime and
     * shiftStartDateTime.
     */
    val roleShiftSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Role", listOf("Role"), emptyList(), SessionSelections.roleFields),
        l_2("currentShift", ShiftType.type, null, emptyList(), emptyList(), shiftSelections),
        l_2(
            "shifts",
            o_2.b(o_2.a(o_2.b(ShiftType.type))),
            null,
            emptyList(),
            SelectionArguments.argumentsOf(
                arrayOf(
                    j("endDate", t_2("shiftEndDateTime")),
                    j("startDate", t_2("shiftStartDateTime"))
                ),
                "arguments",
                shiftsSelections,
                "selections"
            ),
            shiftsSelections
        )
    )

    /**
     * The schedule id uses intType. roles hands roleShiftSelections both to
     * HashCombiner.nonNullListType and to the child slot.
     */
    val scheduleSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "roles",
            HashCombiner.nonNullListType(RoleType.type, roleShiftSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            roleShiftSelections
        )
    )

    /**
     * Favourited roles select only __typename and id, not the Role fragment used elsewhere in this
     * file.
     */
    val favouriteRolesSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The GeneralUser fragment lists three possible types, FullUser, PublicUser and ChatMember,
     * and its fields come from GeneralUserAvatarSelections.
     */
    val userSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2(
            "GeneralUser",
            listOf("FullUser", "PublicUser", "ChatMember"),
            emptyList(),
            GeneralUserAvatarSelections.avatarSelections
        )
    )

    /**
     * This duplicates shiftSelections as its own list, used on the team members' role path.
     */
    val shiftOnlySelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Shift", listOf("Shift"), emptyList(), MembershipSelections.membershipFields)
    )
    /**
     * Unlike roleShiftSelections, this role view has currentShift but no shifts list and no date
     * arguments.
     */
    val currentShiftSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Role", listOf("Role"), emptyList(), SessionSelections.roleFields),
        l_2("currentShift", ShiftType.type, null, emptyList(), emptyList(), shiftOnlySelections)
    )

    /**
     * user and role pass their types without o_2.b, unlike most object fields in this file.
     */
    val userRoleSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("user", PublicUserType.type, null, emptyList(), emptyList(), userSelections),
        l_2("role", RoleType.type, null, emptyList(), emptyList(), currentShiftSelections)
    )

    /**
     * type is typed by TeamType from the auth package. members hands userRoleSelections both to
     * HashCombiner.nonNullListType and to the child slot.
     */
    val teamSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("name", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("type", o_2.b(TeamType.type), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "members",
            HashCombiner.nonNullListType(TeamMemberType.type, userRoleSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            userRoleSelections
        )
    )

    /**
     * schedule and favouritedRolesForMonth both take month and year, each paired with a name
     * spelled the same, so one month and year pair feeds both fields. teams is built with
     * CodeType.type as the element type, as written.
     */
    val memberSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "schedule",
            ScheduleType.type,
            null,
            emptyList(),
            SelectionArguments.argumentsOf(
                arrayOf(j("month", t_2("month")), j("year", t_2("year"))),
                "arguments",
                scheduleSelections,
                "selections"
            ),
            scheduleSelections
        ),
        l_2(
            "favouritedRolesForMonth",
            o_2.b(o_2.a(o_2.b(RoleType.type))),
            null,
            emptyList(),
            SelectionArguments.argumentsOf(
                arrayOf(j("month", t_2("month")), j("year", t_2("year"))),
                "arguments",
                favouriteRolesSelections,
                "selections"
            ),
            favouriteRolesSelections
        ),
        l_2(
            "teams",
            HashCombiner.nonNullListType(CodeType.type, teamSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            teamSelections
        )
    )

    /**
     * department takes its id argument from the name departmentId, not id.
     */
    val departmentSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "department",
            o_2.b(DepartmentType.type),
            null,
            emptyList(),
            HashCombiner.singleArgument("id", t_2("departmentId"), memberSelections, "selections"),
            memberSelections
        )
    )

    /**
     * This is the outermost list, with no __typename entry of its own.
     */
    val locatingSelections = listOf(
        l_2(
            "locating",
            o_2.b(LocatingQueryType.type),
            null,
            emptyList(),
            emptyList(),
            departmentSelections
        )
    )
}
