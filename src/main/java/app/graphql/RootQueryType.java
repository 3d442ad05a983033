package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class RootQueryType {
    /**
     * Built once when the class initializes, with empty lists for all three.
     */
    public static final CompiledType type = new CompiledType("RootQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
