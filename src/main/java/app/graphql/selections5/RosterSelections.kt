package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Compiled selection sets for the department roster query under `locating.department(id)`. */
object RosterSelections {

    /**
     * shiftSelections, shiftsSelections and shiftOnlySelections hold the same two entries but are
     * separate lists. An edit to one does not reach the others.
     */
    val shiftSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Shift", listOf("Shift")).condition(emptyList()).selections(MembershipSelections.membershipFields).build()
    )
    val shiftsSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Shift", listOf("Shift")).condition(emptyList()).selections(MembershipSelections.membershipFields).build()
    )

    /**
     * Each role carries both currentShift and a date-bounded shifts list. endDate and startDate
     * read shiftEndDateTime and shiftStartDateTime, not variables named after the arguments.
     */
    val roleShiftSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Role", listOf("Role")).condition(emptyList()).selections(SessionSelections.FIELDS).build(),
        l_2.Builder("currentShift", ShiftType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(shiftSelections).build(),
        l_2.Builder("shifts", ShiftType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(SelectionArguments.argumentsOf(
                arrayOf(
                    j("endDate", t_2("shiftEndDateTime")),
                    j("startDate", t_2("shiftStartDateTime"))
                ),
                "arguments",
                shiftsSelections,
                "selections"
            )).selections(shiftsSelections).build()
    )

    val scheduleSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("roles", RoleType.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(roleShiftSelections).build()
    )

    val favouriteRolesSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Here the first name, "GeneralUser", is not in the list that follows. Every other entry of
     * this kind in these files repeats a single name.
     */
    val userSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserAvatarSelections.avatarSelections).build()
    )

    val shiftOnlySelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Shift", listOf("Shift")).condition(emptyList()).selections(MembershipSelections.membershipFields).build()
    )
    val currentShiftSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Role", listOf("Role")).condition(emptyList()).selections(SessionSelections.FIELDS).build(),
        l_2.Builder("currentShift", ShiftType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(shiftOnlySelections).build()
    )

    /**
     * The member's role uses currentShiftSelections rather than roleShiftSelections. That gives it
     * currentShift only, so no shift date variables are needed at this level.
     */
    val userRoleSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("user", PublicUserType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(userSelections).build(),
        l_2.Builder("role", RoleType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(currentShiftSelections).build()
    )

    val teamSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("type", TeamType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("members", TeamMemberType.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userRoleSelections).build()
    )

    /**
     * schedule and favouritedRolesForMonth both read the same month and year variables, so one
     * pair of values drives both. The arguments are kept in alphabetical order.
     */
    val memberSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("schedule", ScheduleType.type).alias(null).condition(emptyList()).arguments(SelectionArguments.argumentsOf(
                arrayOf(j("month", t_2("month")), j("year", t_2("year"))),
                "arguments",
                scheduleSelections,
                "selections"
            )).selections(scheduleSelections).build(),
        l_2.Builder("favouritedRolesForMonth", RoleType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(SelectionArguments.argumentsOf(
                arrayOf(j("month", t_2("month")), j("year", t_2("year"))),
                "arguments",
                favouriteRolesSelections,
                "selections"
            )).selections(favouriteRolesSelections).build(),
        l_2.Builder("teams", CodeType.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(teamSelections).build()
    )

    /**
     * The argument is named "id" but reads the "departmentId" variable.
     */
    val departmentSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("department", DepartmentType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(CompiledArgument("id", t_2("departmentId")))).selections(memberSelections).build()
    )

    /**
     * This is the root list and comes last. Property initialisers run top to bottom, and every
     * list here captures only lists declared above it.
     */
    val locatingSelections = listOf(
        l_2.Builder("locating", LocatingQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentSelections).build()
    )
}
