/*
 * Builds, as nested lists of compiled selections, the response shape for a mutation reached
 * through the locating root field: locating selects activateCode, whose result carries a code, an
 * activatedBy user and a chat. Each property is an immutable list built once, when the object is
 * first accessed. Each parent passes a child list in as its selections, so the tree is assembled
 * from the leaves upward. Because Kotlin initializes object properties in declaration order, every
 * list must be declared below the lists it references. Every nested level asks for __typename so
 * the response can be matched to a concrete type.
 */
package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.model.FieldNode
import app.graphql.model.InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.model.notNull
import app.graphql.selections4.UserSelections
import app.graphql.types.ActivatedCodeType
import app.graphql.types.ChatType2
import app.graphql.types.CodeType
import app.graphql.types.LocatingMutationType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType

/** GraphQL selections for the code activation mutation. */
object ChatDetailSelections {
    /**
     * Leaf fields of the code object. Here id is read as a non-null Int, while the chat id further
     * down uses the ID scalar.
     */
    val codeFields: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("id", ScalarTypes.intType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("name", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
    }

    /**
     * The activating user may resolve to any of the three listed concrete types. The inline
     * fragment applies the shared fields from UserSelections to whichever type the server returns,
     * and __typename tells the parser which one arrived.
     */
    val generalUserSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            InlineFragment(
                typeCondition = "GeneralUser",
                possibleTypes = listOf("FullUser", "PublicUser", "ChatMember"),
                directives = emptyList(),
                selections = UserSelections.selections
            )
        )
    }

    /**
     * organizationId and title have no notNull wrapper, so the parsed chat may carry null for
     * either of them.
     */
    val chatFields: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("id", ScalarTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("type", ChatType.type.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("status", ChatStatus.type.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("organizationId", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("title", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()))
    }

    val codeSelections2: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "code",
                type = CodeType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selections = codeFields
            )
        )
        add(
            FieldNode(
                name = "activatedBy",
                type = PublicUserType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selections = generalUserSelections
            )
        )
        add(
            FieldNode(
                name = "chat",
                type = ChatType2.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = emptyList(),
                selections = chatFields
            )
        )
    }

    /**
     * activateCode takes both of its arguments from operation variables rather than literals. The
     * operation built on this tree must therefore declare both variables under the names given to
     * CompiledVariable.
     */
    val activateCodeSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "activateCode",
                type = ActivatedCodeType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument(
                        name = "codeId",
                        value = CompiledVariable("teamId")
                    ),
                    CompiledArgument(
                        name = "message",
                        value = CompiledVariable("message")
                    )
                ),
                selections = codeSelections2
            )
        )
    }

    /**
     * The root list holds a single field and, unlike the nested lists, has no __typename entry.
     */
    val lockingSelections: List<CompiledSelection> = listOf(
        FieldNode(
            name = "locating",
            type = LocatingMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = activateCodeSelections
        )
    )
}
