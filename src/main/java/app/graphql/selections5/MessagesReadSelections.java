package app.graphql.selections5;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import helpers.ArgumentHelpers;
import app.graphql.types.ChatMutationType;
import app.graphql.types.ScalarTypes;

/**
 * Builds chat(chatId) { __typename messagesRead(messageIds) } once at class load. The mutation
 * field returns a non-null boolean.
 */
public abstract class MessagesReadSelections {
    public static final List chatSelections;
    public static final List messagesReadSelections;

    static {
        final CompiledNotNullType typenameType = new CompiledNotNullType(ScalarTypes.stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyList, emptyList, emptyList);
        final CompiledNotNullType booleanType = new CompiledNotNullType(ScalarTypes.booleanType);
        // Unlike chatId, messageIds is passed as a plain Argument wrapping a Variable rather than
        // through the helper.
        final CompiledVariable messageIds = new CompiledVariable("messageIds");
        final List arguments = CollectionsKt.listOf(new CompiledArgument("messageIds", messageIds, false));
        messagesReadSelections = CollectionsKt.listOf(new CompiledField[]{typenameField, new CompiledField("messagesRead", booleanType, null, emptyList, arguments, emptyList)});
        final CompiledNotNullType chatType = new CompiledNotNullType(ChatMutationType.type);
        // messagesReadSelections must be assigned first, because the chat field reuses it as its
        // own selections.
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new CompiledVariable("chatId"), messagesReadSelections, "selections");
        chatSelections = CollectionsKt.listOf(new CompiledField("chat", chatType, null, emptyList, chatArguments, messagesReadSelections));
    }
}
