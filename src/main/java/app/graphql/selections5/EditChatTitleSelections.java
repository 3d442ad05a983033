package app.graphql.selections5;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.ScalarType;
import com.apollographql.apollo3.api.CompiledVariable;
import helpers.ArgumentHelpers;
import app.graphql.types.ChatMutationType;
import app.graphql.types.ChatType2;
import app.graphql.types.ScalarTypes;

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
        final CompiledNotNullType nonNullType = new CompiledNotNullType(stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final CompiledField typenameField = new CompiledField("__typename", nonNullType, null, emptyList, emptyList, emptyList);
        final CompiledNotNullType idType = new CompiledNotNullType(ScalarTypes.idType);
        // Only title is nullable here; id and __typename are non-null.
        chatInfoSelections = CollectionsKt.listOf(new CompiledField[]{typenameField, new CompiledField("id", idType, null, emptyList, emptyList, emptyList), new CompiledField("title", stringType, null, emptyList, emptyList, emptyList)});

        // A second __typename field, equal to the first, is built for the editTitle level instead
        // of reusing the first.
        final CompiledNotNullType nonNullType2 = new CompiledNotNullType(stringType);
        final CompiledField typenameField2 = new CompiledField("__typename", nonNullType2, null, emptyList, emptyList, emptyList);
        final CompiledNotNullType chatType = new CompiledNotNullType(ChatType2.type);
        // chatInfoSelections is passed both to the argument helper and as editTitle's child
        // selections, so it must be assigned before this line.
        final List titleArguments = ArgumentHelpers.argumentList("title", new CompiledVariable("title"), chatInfoSelections, "selections");
        editTitleSelections = CollectionsKt.listOf(new CompiledField[]{typenameField2, new CompiledField("editTitle", chatType, null, emptyList, titleArguments, chatInfoSelections)});
        final CompiledNotNullType mutationType = new CompiledNotNullType(ChatMutationType.type);
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new CompiledVariable("chatId"), editTitleSelections, "selections");
        chatSelections = CollectionsKt.listOf(new CompiledField("chat", mutationType, null, emptyList, chatArguments, editTitleSelections));
    }
}
