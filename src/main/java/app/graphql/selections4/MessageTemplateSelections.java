/*
 * Declares the fixed list of compiled GraphQL fields selected for a message template and exposes
 * the same list as selections.
 */
package app.graphql.selections4;

import com.apollographql.apollo3.api.CompiledNotNullType;

import app.graphql.types.ScalarTypes;

import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateStatus;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

public abstract class MessageTemplateSelections {
    /**
     * id uses the ID scalar rather than Int or String. requestTitle is the only nullable field.
     * status is a non-null enum whose compiled type comes from
     * MessageTemplateStatus.Companion.getType(), so its values are read as that enum's constants.
     * Aliases are null and the condition, argument and sub-selection lists are empty throughout.
     */
    public static final List<CompiledField> FIELDS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("id", new CompiledNotNullType(ScalarTypes.idType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("formTitle", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("requestTitle", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("status", new CompiledNotNullType(MessageTemplateStatus.Companion.getType()), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

    /** The same list under the name selections that Kotlin selection trees read. */
    public static final List<CompiledField> selections = FIELDS;
}
