package app.graphql.selections4;

import com.apollographql.apollo3.api.CompiledNotNullType;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

public abstract class ProviderSelections {
    /**
     * id is a non-null int and name a required string. image and both policy URLs are nullable
     * strings, so callers must handle them being absent.
     */
    public static final List<CompiledField> FIELDS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("id", new CompiledNotNullType(ScalarTypes.intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("name", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("image", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("termsOfServiceUrl", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("privacyPolicyUrl", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

    /** The same list under the name selections that Kotlin selection trees read. */
    public static final List<CompiledField> selections = FIELDS;

    /** The same list under the name organizationFields that Kotlin selection trees read. */
    public static final List<CompiledField> organizationFields = FIELDS;

    /** The same list under the name providerSelections that Kotlin selection trees read. */
    public static final List<CompiledField> providerSelections = FIELDS;
}
