package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class RootMutationType {
    /**
     * Built once when first accessed; every list passed is EmptyList.INSTANCE.
     */
    public static final CompiledType type = new CompiledType("RootMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
