package app.graphql.selections5;

import java.util.List;

import kotlin.collections.EmptyList;

import util.collections.ListUtils;
import graphql.FieldNode;
import graphql.GraphQLTypes;
import graphql.NonNullType;
import graphql.Variable;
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
        final NonNullType typenameType = GraphQLTypes.notNull(ScalarTypes.stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final FieldNode typenameField = new FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList);
        final NonNullType booleanType = GraphQLTypes.notNull(ScalarTypes.booleanType);
        leaveSelections = ListUtils.asList(new FieldNode[]{typenameField, new FieldNode("leave", booleanType, null, emptyList, emptyList, emptyList)});
        final NonNullType chatType = GraphQLTypes.notNull(ChatMutationType.type);
        // leaveSelections must be assigned first, because the chat field reuses it as its own
        // selections.
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new Variable("chatId"), leaveSelections, "selections");
        chatSelections = Lists.listOf(new FieldNode("chat", chatType, null, emptyList, chatArguments, leaveSelections));
    }
}
