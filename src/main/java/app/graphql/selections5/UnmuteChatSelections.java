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
 * Builds chat(chatId) { __typename unmute(types) } once at class load. Every use shares these
 * field lists.
 */
public abstract class UnmuteChatSelections {
    public static final List chatSelections;
    public static final List unmuteSelections;

    static {
        final CompiledNotNullType typenameType = new CompiledNotNullType(ScalarTypes.stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyList, emptyList, emptyList);
        final CompiledNotNullType booleanType = new CompiledNotNullType(ScalarTypes.booleanType);
        // The types argument is a fixed literal list rather than a variable, so callers cannot
        // change which kinds are unmuted.
        final List types = CollectionsKt.listOf(new String[]{"messages", "system"});
        final List unmuteArguments = CollectionsKt.listOf(new CompiledArgument("types", types, false));
        unmuteSelections = CollectionsKt.listOf(new CompiledField[]{typenameField, new CompiledField("unmute", booleanType, null, emptyList, unmuteArguments, emptyList)});
        final CompiledNotNullType chatType = new CompiledNotNullType(ChatMutationType.type);
        // unmuteSelections must be assigned first, because the chat field reuses it as its own
        // selections.
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new CompiledVariable("chatId"), unmuteSelections, "selections");
        chatSelections = CollectionsKt.listOf(new CompiledField("chat", chatType, null, emptyList, chatArguments, unmuteSelections));
    }
}
