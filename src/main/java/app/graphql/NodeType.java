package app.graphql;

import app.graphql.api.CompiledInterfaceType;
import kotlin.collections.EmptyList;

public abstract class NodeType {
    /**
     * Role, Shift and Address types read this, initializing NodeType before them.
     */
    public static final CompiledInterfaceType type = new CompiledInterfaceType("Node", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
