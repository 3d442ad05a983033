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
 * Builds chat(chatId) { __typename mute(types) } once at class load. Every use shares these field
 * lists.
 */
public abstract class MuteChatSelections {
    public static final List chatSelections;
    public static final List muteSelections;

    static {
        final NonNullType typenameType = GraphQLTypes.notNull(ScalarTypes.stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final FieldNode typenameField = new FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList);
        final NonNullType booleanType = GraphQLTypes.notNull(ScalarTypes.booleanType);
        // The types argument is a fixed literal list rather than a variable, so callers cannot
        // change which kinds are muted.
        final List types = ListUtils.asList(new String[]{"messages", "system"});
        final List muteArguments = Lists.listOf(new Argument("types", types));
        muteSelections = ListUtils.asList(new FieldNode[]{typenameField, new FieldNode("mute", booleanType, null, emptyList, muteArguments, emptyList)});
        final NonNullType chatType = GraphQLTypes.notNull(ChatMutationType.type);
        // muteSelections must be assigned first, because the chat field reuses it as its own
        // selections.
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new Variable("chatId"), muteSelections, "selections");
        chatSelections = Lists.listOf(new FieldNode("chat", chatType, null, emptyList, chatArguments, muteSelections));
    }
}
