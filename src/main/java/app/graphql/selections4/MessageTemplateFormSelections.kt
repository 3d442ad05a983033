package app.graphql.selections4

import com.apollographql.apollo3.api.CompiledField

/** The fields of the MessageTemplateForm fragment. */
object MessageTemplateFormSelections {
    val selections: List<CompiledField>
        get() = MessageTemplateSelections.FIELDS
}
