package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.graphql.ScalarTypes.stringType

/**
 * Selections of the NamePartsUserFields fragment on GeneralUser: __typename, username,
 * firstName and lastName. Only lastName may be null.
 */
object GeneralUserBaseSelections {
    val selections = buildList<CompiledSelection> {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        add(CompiledField.Builder("username", stringType.notNull()).build())
        add(CompiledField.Builder("firstName", stringType.notNull()).build())
        add(CompiledField.Builder("lastName", stringType).build())
    }
}
