package app.graphql.selections4;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import util.collections.ListUtils;

import schema.FieldNode;
import schema.TypeWrappers;

public abstract class AttemptSelections {
    /**
     * Fields in selection order. __typename, id, name, level and currentAttempt are non-null.
     * nextAttemptAt is a nullable string. id is a string here, not an int.
     */
    public static final List FIELDS = ListUtils.listOf(new FieldNode[]{
            new FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("id", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("name", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("level", TypeWrappers.notNull(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("currentAttempt", TypeWrappers.notNull(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("nextAttemptAt", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
}
