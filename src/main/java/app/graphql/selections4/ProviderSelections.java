package app.graphql.selections4;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import util.collections.ListUtils;

import schema.FieldNode;
import schema.TypeWrappers;

public abstract class ProviderSelections {
    /**
     * id is a non-null int and name a required string. image and both policy URLs are nullable
     * strings, so callers must handle them being absent.
     */
    public static final List FIELDS = ListUtils.listOf(new FieldNode[]{
            new FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("id", TypeWrappers.notNull(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("name", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("image", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("termsOfServiceUrl", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("privacyPolicyUrl", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
}
