/*
 * Describes an operation that reads the current user through me, then that user's id and
 * organizations. Each organization is filled in with ProviderSelections through an inline
 * fragment. Child lists are declared before the lists that use them, because object properties
 * initialize from top to bottom.
 */
package app.graphql.selections5

import app.graphql.model.FieldNode
import app.graphql.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import app.graphql.model.list
import app.graphql.model.notNull
import app.graphql.selections4.ProviderSelections
import app.graphql.types.FullUserType
import app.graphql.types.OrganizationType
import app.graphql.types.ScalarTypes

/** GraphQL selections for organization query. */
object MeSelections {
    val organizationFragment: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            InlineFragment(
                typeCondition = "Organization",
                possibleTypes = listOf("Organization"),
                directives = emptyList(),
                selections = ProviderSelections.selections
            )
        )
    }

    val organizationsSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("id", ScalarTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()))
        // organizations is a non-null list whose elements lack notNull, so individual entries may
        // be null while the list itself may not.
        add(
            FieldNode(
                name = "organizations",
                type = OrganizationType.type.list().notNull(),
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selections = organizationFragment
            )
        )
    }

    /**
     * No variables are used anywhere in this tree, so the operation needs no inputs.
     */
    val meSelections: List<CompiledSelection> = listOf(
        FieldNode(
            name = "me",
            type = FullUserType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = organizationsSelections
        )
    )
}
