package app.graphql.selections5

import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.MembershipSelections
import app.graphql.selections4.SessionSelections
import app.graphql.types.DepartmentType
import app.graphql.types.LocatingQueryType
import app.graphql.types.PaginatedShiftsType
import app.graphql.types.RoleType
import app.graphql.types.ScalarTypes
import app.graphql.types.ShiftType
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Compiled selection sets for the paginated `locating.myShifts` query. */
object MyShiftsSelections {

    /**
     * Declared before roleSelections on purpose. Object properties are initialised top to bottom,
     * so a list that a later one captures must come first, or the later list would capture null.
     */
    val departmentSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    val roleSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Role", listOf("Role")).condition(emptyList()).selections(SessionSelections.FIELDS).build(),
        l_2.Builder("department", DepartmentType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentSelections).build()
    )

    val shiftSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Shift", listOf("Shift")).condition(emptyList()).selections(MembershipSelections.membershipFields).build(),
        l_2.Builder("role", RoleType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(roleSelections).build()
    )

    /**
     * The same shiftSelections list goes both to the list-type helper and to the field's own child
     * list. Changing only one of them leaves the two out of step.
     */
    val shiftsSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("shifts", ShiftType.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(shiftSelections).build()
    )

    /**
     * The four arguments are kept in alphabetical order, and each reads a variable of the same
     * name. shiftsSelections is passed twice, following the same pairing as above.
     */
    val myShiftsSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("myShifts", PaginatedShiftsType.type.notNull()).alias(null).condition(emptyList()).arguments(SelectionArguments.argumentsOf(
                arrayOf(
                    j("direction", t_2("direction")),
                    j("limit", t_2("limit")),
                    j("offset", t_2("offset")),
                    j("startDate", t_2("startDate"))
                ),
                "arguments",
                shiftsSelections,
                "selections"
            )).selections(shiftsSelections).build()
    )

    /**
     * This is the root list. Unlike the nested lists, it has no __typename entry.
     */
    val locatingSelections = listOf(
        l_2.Builder("locating", LocatingQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(myShiftsSelections).build()
    )
}
