package app.graphql.selections4;

import com.apollographql.apollo3.api.CompiledNotNullType;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

public abstract class AttemptSelections {
    /**
     * Fields in selection order. __typename, id, name, level and currentAttempt are non-null.
     * nextAttemptAt is a nullable string. id is a string here, not an int.
     */
    public static final List<CompiledField> FIELDS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("id", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("name", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("level", new CompiledNotNullType(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("currentAttempt", new CompiledNotNullType(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("nextAttemptAt", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

    /** The same list under the name activatedLevelFields that Kotlin selection trees read. */
    public static final List<CompiledField> activatedLevelFields = FIELDS;

    /** The same list under the name attemptFields that Kotlin selection trees read. */
    public static final List<CompiledField> attemptFields = FIELDS;

    /** The same list under the name selections that Kotlin selection trees read. */
    public static final List<CompiledField> selections = FIELDS;

    /** The same list under the name attemptSelections that Kotlin selection trees read. */
    public static final List<CompiledField> attemptSelections = FIELDS;
}
