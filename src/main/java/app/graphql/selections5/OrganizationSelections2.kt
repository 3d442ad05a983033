/*
 * Shapes the response of a mutation that runs from user to welnoRoWithInviteCode, with the code
 * variable, and returns a non-null Organization. The Organization's fields come from
 * ProviderSelections through an inline fragment. Each list is built once, when the object is first
 * used, and is handed to the level above it as selections.
 */
package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.model.FieldNode
import app.graphql.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.model.notNull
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
    val organizationFragment: List<CompiledSelection> = buildList {
        // As at every level, __typename is requested; here it lets the inline fragment, limited to
        // the Organization type, be matched against the returned object.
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

    val welnoRoSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        // code is the single variable the operation must declare, and the result of this field
        // cannot be null.
        add(
            FieldNode(
                name = "welnoRoWithInviteCode",
                type = OrganizationType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument(name = "code", value = CompiledVariable("code"))
                ),
                selections = organizationFragment
            )
        )
    }

    /**
     * Root field user takes no arguments; the full path is user → welnoRoWithInviteCode →
     * Organization fields.
     */
    val userSelections: List<CompiledSelection> = listOf(
        FieldNode(
            name = "user",
            type = SelfMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = welnoRoSelections
        )
    )
}
