package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatAdminMutationType
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

/** GraphQL selections for chat member mutations. */
object MemberSelections {
    /**
     * Per-member user data, declared first so memberFields can reference it during object
     * initialization.
     */
    val userFields: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // Avatar fields apply only when __typename is FullUser, PublicUser or ChatMember. A new
        // GeneralUser implementation must be added to possibleTypes as well.
        add(
            InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserAvatarSelections.avatarSelections).build()
        )
        // workStatus is nullable, unlike the other fields here, so consumers must handle a missing
        // value.
        add(FieldNode.Builder("workStatus", WorkStatus.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
    }

    val memberFields: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // Typed [ChatMember!]!, so neither the list nor any element can be null, though the list
        // may be empty.
        add(
            FieldNode.Builder(
                name = "members",
                type = ChatMemberType.type.notNull().list().notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = emptyList()).selections(
                selections = userFields
            ).build()
        )
    }

    /**
     * privilege is the literal ADMIN, so this tree only ever promotes to admin. Only userId is
     * taken from variables.
     */
    val promoteMemberSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "promoteMember",
                type = ChatType2.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = listOf(
                    Argument(name = "privilege", value = "ADMIN"),
                    Argument(name = "userId", value = Variable("userId"))
                )).selections(
                selections = memberFields
            ).build()
        )
    }

    val adminSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        add(
            FieldNode.Builder(
                name = "admin",
                type = ChatAdminMutationType.type.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = emptyList()).selections(
                selections = promoteMemberSelections
            ).build()
        )
    }

    /**
     * The path is chat(chatId) → admin → promoteMember, and chatId and userId are the operation's
     * variables.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode.Builder(
            name = "chat",
            type = ChatMutationType.type.notNull()).alias(
            alias = null).condition(
            condition = emptyList()).arguments(
            arguments = listOf(
                Argument(name = "chatId", value = Variable("chatId"))
            )).selections(
            selections = adminSelections
        ).build()
    )
}
