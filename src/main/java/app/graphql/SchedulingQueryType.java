package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class SchedulingQueryType {
    /**
     * Constructed once at class initialization; all three list arguments are empty.
     */
    public static final CompiledType type = new CompiledType("SchedulingQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
