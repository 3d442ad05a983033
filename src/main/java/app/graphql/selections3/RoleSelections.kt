package app.graphql.selections3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.RoleNote
import app.graphql.RoleType
import app.graphql.ScalarTypes
import app.graphql.SchedulingQueryType
import app.graphql.selections2.RoleNoteSelections
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Root is organizationalUnitQuery: a unit taken from "input", then its scheduling data, then roles
 * for the given "ids", each with its notes. Lists stay above the lists that use them because
 * object properties initialize in declaration order.
 */
object RoleSelections {
    val messageSelections = listOf(
                    l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    val roleNoteSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("RoleNote", listOf("RoleNote")).condition(listOf()).selections(RoleNoteSelections.selections).build(),
                )

    val roleSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("notes", RoleNote.type.list().notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(roleNoteSelections).build(),
                )

    /**
     * "__typename" is asked on the scheduling object itself, next to "rolesByIds". The ids
     * argument takes the "ids" value whole, so one request returns many roles.
     */
    val rolesByIdsSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("rolesByIds", RoleType.type.notNull().list().notNull()).alias(null).condition(listOf()).arguments(listOf(
                            j(
                                "ids",
                                t_2("ids"),
                            ),
                        )).selections(roleSelections).build(),
                )

    /**
     * This "id" belongs to the Department, selected beside "scheduling". Role ids come from
     * roleSelections instead.
     */
    val schedulingSelections = listOf(
                    l_2.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("scheduling", SchedulingQueryType.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(rolesByIdsSelections).build(),
                )

    /**
     * Only a "Department" result leads on to scheduling, and there is no "Organization" entry
     * here. OrganizationalUnitNotFoundError asks only for "message".
     */
    val departmentSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("OrganizationalUnitNotFoundError", listOf("OrganizationalUnitNotFoundError")).condition(listOf()).selections(messageSelections).build(),
                    m_2.Builder("Department", listOf("Department")).condition(listOf()).selections(schedulingSelections).build(),
                )

    val organizationalUnitSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("organizationalUnit", OrganizationalUnitResultType.type.notNull()).alias(null).condition(listOf()).arguments(listOf(
                            j(
                                "organizationalUnit",
                                t_2("input"),
                            ),
                        )).selections(departmentSelections).build(),
                )

    val organizationalUnitQuery = listOf(
                    l_2.Builder("organizationalUnitQuery", OrganizationalUnitQueryType.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(organizationalUnitSelections).build(),
                )

    /** The root selections of the operation: its organizationalUnitQuery field. */
    val __root
        get() = organizationalUnitQuery
}
