package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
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
     * Code ids are the Int scalar, while the chat id below is the ID scalar.
     */
    val codeFields: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
    }

    val generalUserSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // User fields apply only when __typename is FullUser, PublicUser or ChatMember. A new
        // GeneralUser implementation must be listed here too.
        add(
            InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build()
        )
    }

    /**
     * organizationId and title are nullable, while the other chat fields are non-null.
     */
    val chatFields: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("type", ChatType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("status", ChatStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("organizationId", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("title", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
    }

    /**
     * One activation result carries three non-null objects: the code, activatedBy and the chat.
     */
    val codeSelections2: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "code",
                type = CodeType.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = emptyList()).selections(
                selections = codeFields
            ).build()
        )
        // activatedBy is typed PublicUser, but it is read through the GeneralUser fragment, whose
        // possibleTypes include PublicUser.
        add(
            FieldNode.Builder(
                name = "activatedBy",
                type = PublicUserType.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = emptyList()).selections(
                selections = generalUserSelections
            ).build()
        )
        add(
            FieldNode.Builder(
                name = "chat",
                type = ChatType2.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = emptyList()).selections(
                selections = chatFields
            ).build()
        )
    }

    /**
     * codeId is bound to the teamId variable, so the operation must declare teamId rather than
     * codeId. The message variable feeds the message argument.
     */
    val activateCodeSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "activateCode",
                type = ActivatedCodeType.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = listOf(
                    Argument(
                        name = "codeId",
                        value = Variable("teamId")
                    ),
                    Argument(
                        name = "message",
                        value = Variable("message")
                    )
                )).selections(
                selections = codeSelections2
            ).build()
        )
    }

    /**
     * Root field locating takes no arguments, so all inputs enter at activateCode.
     */
    val lockingSelections: List<Selection> = listOf(
        FieldNode.Builder(
            name = "locating",
            type = LocatingMutationType.type.notNull()).alias(
            alias = null).condition(
            condition = emptyList()).arguments(
            arguments = emptyList()).selections(
            selections = activateCodeSelections
        ).build()
    )
}
