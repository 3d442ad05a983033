/*
 * Declares the fixed list of compiled GraphQL fields selected for a file object and gives it a
 * second name, selections, so both names refer to one list.
 */
package app.graphql.selections4;

import com.apollographql.apollo3.api.CompiledNotNullType;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

public abstract class FileSelections {
    /**
     * There are five fields. id is a non-null Int here, and fileName is the only nullable field,
     * so a response may carry null for it. Every entry has a null alias and empty condition,
     * argument and sub-selection lists.
     */
    public static final List<CompiledField> FIELDS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("id", new CompiledNotNullType(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("url", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("mimeType", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("fileName", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

    /** The same list under the name selections that Kotlin selection trees read. */
    public static final List<CompiledField> selections = FIELDS;
}
