package app.graphql.selections5;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import graphql.NonNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import helpers.ArgumentHelpers;
import app.graphql.types.ChatMutationType;
import app.graphql.types.ScalarTypes;
import util.Lists;

/**
 * Builds chat(chatId) { __typename unmute(types) } once at class load. Every use shares these
 * field lists.
 */
public abstract class UnmuteChatSelections {
    public static final List chatSelections;
    public static final List unmuteSelections;

    static {
        final NonNullType typenameType = CompiledGraphQL.notNull(ScalarTypes.stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyList, emptyList, emptyList);
        final NonNullType booleanType = CompiledGraphQL.notNull(ScalarTypes.booleanType);
        // The types argument is a fixed literal list rather than a variable, so callers cannot
        // change which kinds are unmuted.
        final List types = CollectionsKt.listOf(new String[]{"messages", "system"});
        final List unmuteArguments = Lists.listOf(new CompiledArgument("types", types));
        unmuteSelections = CollectionsKt.listOf(new CompiledField[]{typenameField, new CompiledField("unmute", booleanType, null, emptyList, unmuteArguments, emptyList)});
        final NonNullType chatType = CompiledGraphQL.notNull(ChatMutationType.type);
        // unmuteSelections must be assigned first, because the chat field reuses it as its own
        // selections.
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new CompiledVariable("chatId"), unmuteSelections, "selections");
        chatSelections = Lists.listOf(new CompiledField("chat", chatType, null, emptyList, chatArguments, unmuteSelections));
    }
}
