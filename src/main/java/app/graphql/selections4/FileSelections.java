package app.graphql.selections4;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import util.collections.ListUtils;

import schema.FieldNode;
import schema.TypeWrappers;

public abstract class FileSelections {
    /**
     * id is a non-null int here, unlike the string ids in some other selections. url and mimeType
     * are required; fileName may be null.
     */
    public static final List FIELDS = ListUtils.listOf(new FieldNode[]{
            new FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("id", TypeWrappers.notNull(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("url", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("mimeType", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("fileName", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
}
