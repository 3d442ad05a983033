package app.graphql.selections5;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import helpers.ArgumentHelpers;
import app.graphql.types.ChatMutationType;
import app.graphql.types.ScalarTypes;

/**
 * Builds chat(chatId) { __typename leave } once at class load. leave takes no arguments and
 * returns a non-null boolean.
 */
public abstract class LeaveChatSelections {
    public static final List chatSelections;
    public static final List leaveSelections;

    static {
        final CompiledNotNullType typenameType = new CompiledNotNullType(ScalarTypes.stringType);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyList, emptyList, emptyList);
        final CompiledNotNullType booleanType = new CompiledNotNullType(ScalarTypes.booleanType);
        leaveSelections = CollectionsKt.listOf(new CompiledField[]{typenameField, new CompiledField("leave", booleanType, null, emptyList, emptyList, emptyList)});
        final CompiledNotNullType chatType = new CompiledNotNullType(ChatMutationType.type);
        // leaveSelections must be assigned first, because the chat field reuses it as its own
        // selections.
        final List chatArguments = ArgumentHelpers.argumentList("chatId", new CompiledVariable("chatId"), leaveSelections, "selections");
        chatSelections = CollectionsKt.listOf(new CompiledField("chat", chatType, null, emptyList, chatArguments, leaveSelections));
    }
}
