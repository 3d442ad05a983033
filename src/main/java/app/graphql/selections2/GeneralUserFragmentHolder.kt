package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledSelection

/** The fields of the GeneralUser fragment, shared by the types that implement it. */
object GeneralUserFragmentHolder {
    val generalUserFields: List<CompiledSelection>
        get() = GeneralUserBaseSelections.selections
}
