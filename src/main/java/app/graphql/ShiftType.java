package app.graphql;

import app.api.errors.DateFormatter;
import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class ShiftType {
    /**
     * Reading NodeType.type here makes NodeType initialize before this constructor runs.
     */
    public static final ObjectType type = new ObjectType("Shift", EmptyList.INSTANCE, DateFormatter.listOf(NodeType.type), EmptyList.INSTANCE);
}
