package app.graphql;

import app.api.errors.DateFormatter;
import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class RoleType {
    /**
     * Reading NodeType.type initializes NodeType before this constructor call runs.
     */
    public static final CompiledType type = new CompiledType("Role", EmptyList.INSTANCE, DateFormatter.listOf(NodeType.type), EmptyList.INSTANCE);
}
