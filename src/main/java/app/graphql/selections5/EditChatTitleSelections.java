package app.graphql.selections5;

import java.util.List;

import kotlin.collections.EmptyList;

import util.collections.ListUtils;
import graphql.FieldNode;
import graphql.GraphQLTypes;
import graphql.NonNullType;
import graphql.ScalarType;
import graphql.Variable;
import helpers.ArgumentHelpers;
import app.graphql.types.ChatMutationType;
import app.graphql.types.ChatType2;
import app.graphql.types.ScalarTypes;
import util.Lists;

/**
 * Builds three nested levels from the inside out: chat(chatId) { editTitle(title) { id title } },
 * each level with __typename.
 */
public abstract class EditChatTitleSelections {
    public static final List chatInfoSelections;
    public static final List chatSelections;
    public static final List editTitleSelections;

    static {
        final ScalarType stringType = ScalarTypes.stringType;
        final NonNullType nonNullType = GraphQLTypes.notNull(stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final FieldNode typenameField = new FieldNode("__typename", nonNullType, null, emptyList, emptyList, emptyList);
        final NonNullType idType = GraphQLTypes.notNull(ScalarTypes.idType);
        // Only title is nullable here; id and __typename are non-null.
        chatInfoSelections = ListUtils.asList(new FieldNode[]{typenameField, new FieldNode("id", idType, null, emptyList, emptyList, emptyList), new FieldNode("title", stringType, null, emptyList, emptyList, emptyList)});

        // A second __typename field, equal to the first, is built for the editTitle level instead
        // of reusing the first.
        final NonNullType nonNullType2 = GraphQLTypes.notNull(stringType);
        final FieldNode typenameField2 = new FieldNode("__typename", nonNullType2, null, emptyList, emptyList, emptyList);
        final NonNullType chatType = GraphQLTypes.notNull(ChatType2.type);
        // chatInfoSelections is passed both to the argument helper and as editTitle's child
        // selections, so it must be assigned before this line.
        final List titleArguments = ArgumentHelpers.argumentList("title", new Variable("title"), chatInfoSelections, "selections");
        editTitleSelections = ListUtils.asList(new FieldNode[]{typenameField2, new FieldNode("editTitle", chatType, null, emptyList, titleArguments, chatInfoSelections)});
        final NonNullType mutationType = GraphQLTypes.notNull(ChatMutationType.type);
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new Variable("chatId"), editTitleSelections, "selections");
        chatSelections = Lists.listOf(new FieldNode("chat", mutationType, null, emptyList, chatArguments, editTitleSelections));
    }
}
