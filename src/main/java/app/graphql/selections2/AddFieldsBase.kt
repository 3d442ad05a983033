package app.graphql.selections2

import app.graphql.selections4.SessionSelections
import com.apollographql.apollo3.api.CompiledField

/** The fields of the Role fragment a staff member is read with. */
object AddFieldsBase {
    val selections: List<CompiledField>
        get() = SessionSelections.FIELDS
}
