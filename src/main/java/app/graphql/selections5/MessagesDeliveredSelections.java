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
 * Builds chat(chatId) { __typename messagesDelivered(messageIds) } once at class load. The
 * mutation field returns a non-null boolean.
 */
public abstract class MessagesDeliveredSelections {
    public static final List chatSelections;
    public static final List messagesDeliveredSelections;

    static {
        final NonNullType typenameType = GraphQLTypes.notNull(ScalarTypes.stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final FieldNode typenameField = new FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList);
        final NonNullType booleanType = GraphQLTypes.notNull(ScalarTypes.booleanType);
        // Unlike chatId, messageIds is passed as a plain Argument wrapping a Variable rather than
        // through the helper.
        final Variable messageIds = new Variable("messageIds");
        final List arguments = Lists.listOf(new Argument("messageIds", messageIds));
        messagesDeliveredSelections = ListUtils.asList(new FieldNode[]{typenameField, new FieldNode("messagesDelivered", booleanType, null, emptyList, arguments, emptyList)});
        final NonNullType chatType = GraphQLTypes.notNull(ChatMutationType.type);
        // messagesDeliveredSelections must be assigned first, because the chat field reuses it as
        // its own selections.
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new Variable("chatId"), messagesDeliveredSelections, "selections");
        chatSelections = Lists.listOf(new FieldNode("chat", chatType, null, emptyList, chatArguments, messagesDeliveredSelections));
    }
}
