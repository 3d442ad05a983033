/*
 * Declares the fixed list of compiled GraphQL fields selected for a session object and exposes it
 * as roleFields and sessionSelections, both the same list. The only field with an alias renames a
 * server field in the response.
 */
package app.graphql.selections4;

import com.apollographql.apollo3.api.CompiledNotNullType;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

public abstract class SessionSelections {
    /**
     * There are nine fields, and pagerNumber and createdAt are the only nullable ones.
     * displayPosition is the only entry with an alias: its third argument, "order", is the key the
     * value appears under in the response, while displayPosition is the field asked of the server.
     * For example, a response holds order: 3 and not displayPosition: 3. Time fields are plain
     * Strings, not a date scalar.
     */
    public static final List<CompiledField> FIELDS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("id", new CompiledNotNullType(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("name", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("pagerNumber", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("startTime", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("endTime", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("duration", new CompiledNotNullType(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("displayPosition", new CompiledNotNullType(ScalarTypes.intType), "order", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("createdAt", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

    /** The same list under the name roleFields that Kotlin selection trees read. */
    public static final List<CompiledField> roleFields = FIELDS;

    /** The same list under the name sessionSelections that Kotlin selection trees read. */
    public static final List<CompiledField> sessionSelections = FIELDS;
}
