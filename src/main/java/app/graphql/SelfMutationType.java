package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class SelfMutationType {
    /**
     * Created once at first class use, with EmptyList.INSTANCE for every list.
     */
    public static final CompiledType type = new CompiledType("SelfMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
