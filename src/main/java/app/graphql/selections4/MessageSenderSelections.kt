package app.graphql.selections4

import com.apollographql.apollo3.api.CompiledField

/** The fields of the GeneralUser fragment a message's sender is read with. */
object MessageSenderSelections {
    val selections: List<CompiledField>
        get() = UserSelections.FIELDS
}
