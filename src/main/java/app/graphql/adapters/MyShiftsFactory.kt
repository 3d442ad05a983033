package app.graphql.adapters

import app.graphql3.MyShifts
import app.graphql3.Shift

/**
 * Builds a MyShifts (a Java class) from named Kotlin arguments, as ShiftsDataAdapter reads them:
 * the GraphQL __typename and the user's shifts.
 */
internal fun MyShifts(typeName: String, shifts: List<Shift>): MyShifts = MyShifts(typeName, ArrayList(shifts))

/** The GraphQL __typename of the shifts object, held in its typeName field. */
internal val MyShifts.typename: String
    get() = typeName
