package app.graphql.selections2

import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selections of the fragment RoleNoteFields on RoleNote: __typename, id, note, createdAt and
 * updatedAt. Only updatedAt may be null, for a note never edited.
 */
object RoleNoteSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.identifierType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "note",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = ScalarTypes.dateTime.notNull()
        ).build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = ScalarTypes.dateTime
        ).build()
    )
}
