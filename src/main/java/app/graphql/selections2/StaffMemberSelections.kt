/*
 * Assembles a role selection set. It has base fields applied through a Role fragment, a required
 * department object, a nullable current shift and a required list of notes. The shift and note
 * sets wrap field lists from MemberSelections and RoleNoteSelections in single-type fragments,
 * each preceded by __typename. All three helper sets sit above staffSelections, which reads them
 * while the object initialises.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.DepartmentSpec
import app.graphql.RoleNote
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import app.graphql.ShiftType

object StaffMemberSelections {

    // DEPARTMENT
    val memberSelections: List<CompiledField> = listOf(
        CompiledField.Builder(name = "__typename", type = stringType.notNull()).build(),
        CompiledField.Builder(name = "id", type = identifierType.notNull()).build(),
        CompiledField.Builder("name", stringType.notNull()).build()
    )

    // SHIFT
    val shiftSelections: List<CompiledSelection> = buildList {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        add(
            CompiledFragment.Builder(
                typeCondition = "Shift",
                possibleTypes = listOf("Shift")
            ).selections(MemberSelections.shiftSelections).build()
        )
    }

    // NOTES
    val roleNoteSelections: List<CompiledSelection> = buildList {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        add(
            CompiledFragment.Builder(
                typeCondition = "RoleNote",
                possibleTypes = listOf("RoleNote")
            ).selections(RoleNoteSelections.selections).build()
        )
    }

    // ROLE
    val staffSelections: List<CompiledSelection> = buildList {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())

        // AddFieldsBase.selections apply only when the returned __typename is Role.
        add(
            CompiledFragment.Builder(
                typeCondition = "Role",
                possibleTypes = listOf("Role")
            ).selections(AddFieldsBase.selections).build()
        )

        // department takes the flat memberSelections list of __typename, id and name. It is
        // non-null, so every role result must carry one.
        add(
            CompiledField.Builder(
                name = "department",
                type = DepartmentSpec.department.notNull()
            ).selections(memberSelections).build()
        )

        // currentShift has no notNull, so a role without a shift returns null here and
        // shiftSelections are not read.
        add(
            CompiledField.Builder(
                name = "currentShift",
                type = ShiftType.type
            ).selections(shiftSelections).build()
        )

        // notes is [RoleNote]!. The list itself is required, but the element type has no notNull,
        // so any single entry may be null.
        add(
            CompiledField.Builder(
                name = "notes",
                type = RoleNote.type.list().notNull()
            ).selections(roleNoteSelections).build()
        )

    }
}
