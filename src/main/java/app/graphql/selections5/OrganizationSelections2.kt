package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.ProviderSelections
import app.graphql.types.OrganizationType
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType

/** GraphQL selections for organization user mutations. */
object OrganizationSelections2 {
    /**
     * Must stay above welnoRoSelections, since object properties initialize in
     * declaration order.
     */
    val organizationFragment: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // Provider fields are added only for objects typed Organization.
        add(
            InlineFragment.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(ProviderSelections.FIELDS).build()
        )
    }

    /**
     * The invite code comes from the operation's code variable, and the result is a non-null
     * Organization.
     */
    val welnoRoSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "welnoRoWithInviteCode",
                type = OrganizationType.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = listOf(
                    Argument(name = "code", value = Variable("code"))
                )).selections(
                selections = organizationFragment
            ).build()
        )
    }

    /**
     * Root field user takes no arguments; the full path is user → welnoRoWithInviteCode →
     * Organization fields.
     */
    val userSelections: List<Selection> = listOf(
        FieldNode.Builder(
            name = "user",
            type = SelfMutationType.type.notNull()).alias(
            alias = null).condition(
            condition = emptyList()).arguments(
            arguments = emptyList()).selections(
            selections = welnoRoSelections
        ).build()
    )
}
