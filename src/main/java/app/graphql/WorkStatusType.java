package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class WorkStatusType {
    /**
     * Built once when the class initializes, with every list argument empty.
     */
    public static final CompiledType type = new CompiledType("WorkStatus", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
