package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class UserSearchResultType {
    /**
     * Created once when the class initializes; all three lists are EmptyList.INSTANCE.
     */
    public static final CompiledType type = new CompiledType("UserSearchResult", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
