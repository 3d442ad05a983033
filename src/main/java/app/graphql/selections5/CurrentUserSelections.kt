/*
 * Builds a two-level selection tree: the non-null me field, holding the user's __typename, id and
 * eulaStatus. userFields must stay above meFields because meFields embeds it and object properties
 * initialize in declaration order.
 */
package app.graphql.selections5

import app.graphql.compiled.FieldNode
import app.graphql.compiled.TypeWrappers
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes

/** Selection set for the current user's id and EULA status. */
object CurrentUserSelections {
    /**
     * All three are non-null scalars with no nested selections; id uses the ID scalar and
     * eulaStatus a Boolean.
     */
    val userFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.nonNull(ScalarTypes.idType),
            alias = null,
            directives = emptyList(),
            selections = emptyList(),
            arguments = emptyList(),
        ),
        FieldNode(
            name = "eulaStatus",
            type = TypeWrappers.nonNull(ScalarTypes.booleanType),
            alias = null,
            directives = emptyList(),
            selections = emptyList(),
            arguments = emptyList(),
        )
    )
    /**
     * Root level without arguments, so the operation needs no variables.
     */
    val meFields = listOf(
        FieldNode(
            name = "me",
            type = TypeWrappers.nonNull(FullUserType.type),
            alias = null,
            directives = emptyList(),
            selections = userFields,
            arguments = emptyList()
        )
    )

}
