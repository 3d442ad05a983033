package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class SearchableUserType {
    /**
     * Built once when the class initializes; all three lists are empty.
     */
    public static final CompiledType type = new CompiledType("SearchableUser", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
