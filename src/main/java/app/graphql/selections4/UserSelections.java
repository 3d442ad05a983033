package app.graphql.selections4;

import com.apollographql.apollo3.api.CompiledNotNullType;

import app.graphql.types.ScalarTypes;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

public abstract class UserSelections {
    /**
     * Only __typename, id and username are required; firstname and lastname may be null. id uses
     * the ID scalar.
     */
    public static final List<CompiledField> FIELDS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("id", new CompiledNotNullType(ScalarTypes.idType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("username", new CompiledNotNullType(ScalarTypes.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("firstname", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("lastname", ScalarTypes.stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

    /** The same list under the name selections that Kotlin selection trees read. */
    public static final List<CompiledField> selections = FIELDS;

    /** The same list under the name userFields that Kotlin selection trees read. */
    public static final List<CompiledField> userFields = FIELDS;

    /** The same list under the name generalUserSelections that Kotlin selection trees read. */
    public static final List<CompiledField> generalUserSelections = FIELDS;

    /** The same list under the name userSelections that Kotlin selection trees read. */
    public static final List<CompiledField> userSelections = FIELDS;
}
