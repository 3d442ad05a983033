package app.graphql.selections5;

import java.util.List;

import kotlin.collections.EmptyList;

import util.collections.ListUtils;
import graphql.Argument;
import graphql.FieldNode;
import graphql.GraphQLTypes;
import graphql.NonNullType;
import graphql.Variable;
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
        final NonNullType typenameType = GraphQLTypes.notNull(ScalarTypes.stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final FieldNode typenameField = new FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList);
        final NonNullType booleanType = GraphQLTypes.notNull(ScalarTypes.booleanType);
        // The types argument is a fixed literal list rather than a variable, so callers cannot
        // change which kinds are unmuted.
        final List types = ListUtils.asList(new String[]{"messages", "system"});
        final List unmuteArguments = Lists.listOf(new Argument("types", types));
        unmuteSelections = ListUtils.asList(new FieldNode[]{typenameField, new FieldNode("unmute", booleanType, null, emptyList, unmuteArguments, emptyList)});
        final NonNullType chatType = GraphQLTypes.notNull(ChatMutationType.type);
        // unmuteSelections must be assigned first, because the chat field reuses it as its own
        // selections.
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new Variable("chatId"), unmuteSelections, "selections");
        chatSelections = Lists.listOf(new FieldNode("chat", chatType, null, emptyList, chatArguments, unmuteSelections));
    }
}
