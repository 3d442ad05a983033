package app.graphql.selections4;

import app.graphql.types.ScalarTypes;

import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateStatus;

import java.util.List;

import kotlin.collections.EmptyList;

import util.collections.ListUtils;

import schema.FieldNode;
import schema.TypeWrappers;

public abstract class MessageTemplateSelections {
    /**
     * id uses the ID scalar and status the MessageTemplateStatus enum type. requestTitle is the
     * only field that may be null.
     */
    public static final List FIELDS = ListUtils.listOf(new FieldNode[]{
            new FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("id", TypeWrappers.notNull(ScalarTypes.idType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("formTitle", TypeWrappers.notNull(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("requestTitle", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldNode("status", TypeWrappers.notNull(MessageTemplateStatus.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
}
