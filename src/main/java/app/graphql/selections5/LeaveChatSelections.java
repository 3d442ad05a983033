package app.graphql.selections5;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import graphql.NonNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import helpers.ArgumentHelpers;
import app.graphql.types.ChatMutationType;
import app.graphql.types.ScalarTypes;
import util.Lists;

/**
 * Builds chat(chatId) { __typename leave } once at class load. leave takes no arguments and
 * returns a non-null boolean.
 */
public abstract class LeaveChatSelections {
    public static final List chatSelections;
    public static final List leaveSelections;

    static {
        final NonNullType typenameType = CompiledGraphQL.notNull(ScalarTypes.stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyList, emptyList, emptyList);
        final NonNullType booleanType = CompiledGraphQL.notNull(ScalarTypes.booleanType);
        leaveSelections = CollectionsKt.listOf(new CompiledField[]{typenameField, new CompiledField("leave", booleanType, null, emptyList, emptyList, emptyList)});
        final NonNullType chatType = CompiledGraphQL.notNull(ChatMutationType.type);
        // leaveSelections must be assigned first, because the chat field reuses it as its own
        // selections.
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new CompiledVariable("chatId"), leaveSelections, "selections");
        chatSelections = Lists.listOf(new CompiledField("chat", chatType, null, emptyList, chatArguments, leaveSelections));
    }
}
