package app.graphql.selections4;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import util.collections.ListUtils;

import schema.FieldNode;
import schema.TypeWrappers;

public abstract class MethodSelections {
    /**
     * All five fields are non-null. id and type are strings; numAttempts and timeBetweenAttempts
     * are ints.
     */
    public static final List FIELDS = ListUtils.listOf(new FieldNode[]{
            new FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("id", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("type", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("numAttempts", TypeWrappers.notNull(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("timeBetweenAttempts", TypeWrappers.notNull(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
}
