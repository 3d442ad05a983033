package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class SearchResultQueryType {
    /**
     * Created once on class initialization; each list argument is EmptyList.INSTANCE.
     */
    public static final CompiledType type = new CompiledType("SearchResultQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
