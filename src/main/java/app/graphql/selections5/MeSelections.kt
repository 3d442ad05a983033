package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import app.graphql.selections4.ProviderSelections
import app.graphql.types.FullUserType
import app.graphql.types.OrganizationType
import app.graphql.types.ScalarTypes

/** GraphQL selections for organization query. */
object MeSelections {
    /**
     * Same content as OrganizationSelections2.organizationFragment but a distinct list; both reuse
     * ProviderSelections.selections.
     */
    val organizationFragment: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            InlineFragment.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(ProviderSelections.FIELDS).build()
        )
    }

    val organizationsSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // Typed [Organization]!, so the list is never null but its elements may be, and consumers
        // must skip null entries.
        add(
            FieldNode.Builder(
                name = "organizations",
                type = OrganizationType.type.list().notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = emptyList()).selections(
                selections = organizationFragment
            ).build()
        )
    }

    /**
     * The query root me takes no arguments, so this tree needs no variables.
     */
    val meSelections: List<Selection> = listOf(
        FieldNode.Builder(
            name = "me",
            type = FullUserType.type.notNull()).alias(
            alias = null).condition(
            condition = emptyList()).arguments(
            arguments = emptyList()).selections(
            selections = organizationsSelections
        ).build()
    )
}
