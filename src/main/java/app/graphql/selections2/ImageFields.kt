package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.graphql.ScalarTypes.stringType

/**
 * Selections of the AvatarFields fragment on Image: __typename and url.
 */
object ImageFields {
    val selections = buildList<CompiledSelection> {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        add(CompiledField.Builder("url", stringType.notNull()).build())
    }
}
