package app.graphql.selections4

import com.apollographql.apollo3.api.CompiledField

/** The fields of the Role fragment a team member's role is read with. */
object Message2 {
    val selections: List<CompiledField>
        get() = SessionSelections.FIELDS
}
