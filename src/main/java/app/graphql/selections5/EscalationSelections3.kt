/*
 * Shapes the response of an escalation mutation that runs from escalation to ladder, chosen by the
 * escalationLadderId variable, and then to activate. activate returns the started escalation with
 * its id, its type and its chat. Each list is built once, on first access of the object, and
 * handed to its parent as selections. Declaration order therefore runs from leaf to root to
 * satisfy Kotlin's top-to-bottom property initialization. Four further variables feed activate,
 * making five that the operation must declare in total.
 */
package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.model.FieldNode
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.model.notNull
import app.graphql.types.ActiveEscalationType
import app.graphql.types.ChatType2
import app.graphql.types.EscalationLadderMutationType
import app.graphql.types.EscalationMutationType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.EscalationType

/** GraphQL selections for escalation mutations. */
object EscalationSelections3 {
    /**
     * Only organizationId lacks notNull, so it is the one chat field that may be null in the
     * parsed result.
     */
    val chatFields: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("id", ScalarTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("type", ChatType.type.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("status", ChatStatus.type.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("organizationId", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()))
    }

    /**
     * Despite its name, this list describes the active escalation rather than a chat: its id is an
     * Int and its type uses EscalationType, with the chat nested below.
     */
    val chatSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("id", ScalarTypes.intType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(FieldNode("type", EscalationType.type.notNull(), null, emptyList(), emptyList(), emptyList()))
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
     * For two of the four arguments, the argument name and the variable name differ: chatId reads
     * activatedChatId and customMessage reads message. Renaming a variable therefore means editing
     * the CompiledVariable, not the argument name.
     */
    val activateSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "activate",
                type = ActiveEscalationType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument(
                        name = "chatId",
                        value = CompiledVariable("activatedChatId")
                    ),
                    CompiledArgument(
                        name = "customMessage",
                        value = CompiledVariable("message")
                    ),
                    CompiledArgument(
                        name = "messageId",
                        value = CompiledVariable("messageId")
                    ),
                    CompiledArgument(
                        name = "startingLevel",
                        value = CompiledVariable("startingLevel")
                    )
                ),
                selections = chatSelections
            )
        )
    }

    /**
     * escalationLadderId picks which ladder activate runs on; here the argument and the variable
     * share one name.
     */
    val ladderSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        add(
            FieldNode(
                name = "ladder",
                type = EscalationLadderMutationType.type.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument(
                        name = "escalationLadderId",
                        value = CompiledVariable("escalationLadderId")
                    )
                ),
                selections = activateSelections
            )
        )
    }

    /**
     * The root list is a single escalation field with no arguments and no __typename entry.
     */
    val escalationSelections: List<CompiledSelection> = listOf(
        FieldNode(
            name = "escalation",
            type = EscalationMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = ladderSelections
        )
    )
}
