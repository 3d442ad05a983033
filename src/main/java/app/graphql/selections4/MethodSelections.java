/*
 * Declares the fixed list of compiled GraphQL fields selected for a method or channel object and
 * publishes it under two extra names, channelFields and channelSelections, both pointing at the
 * same list.
 */
package app.graphql.selections4;

import com.apollographql.apollo3.api.CompiledNotNullType;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

public abstract class MethodSelections {
    /**
     * All five fields are non-null, so a response missing any of them does not fit this selection.
     * numAttempts and timeBetweenAttempts are Ints and the rest are Strings. None has an alias,
     * arguments, conditions or nested selections.
     */
    public static final List<CompiledField> FIELDS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("id", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("type", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("numAttempts", new CompiledNotNullType(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("timeBetweenAttempts", new CompiledNotNullType(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

    /** The same list under the name channelFields that Kotlin selection trees read. */
    public static final List<CompiledField> channelFields = FIELDS;

    /** The same list under the name channelSelections that Kotlin selection trees read. */
    public static final List<CompiledField> channelSelections = FIELDS;
}
