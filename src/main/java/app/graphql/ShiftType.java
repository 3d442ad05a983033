package app.graphql;

import app.api.errors.DateFormatter;
import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class ShiftType {
    /**
     * Reading NodeType.type here makes NodeType initialize before this constructor runs.
     */
    public static final CompiledType type = new CompiledType("Shift", EmptyList.INSTANCE, DateFormatter.listOf(NodeType.type), EmptyList.INSTANCE);
}
