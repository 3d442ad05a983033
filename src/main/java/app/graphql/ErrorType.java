package app.graphql;

import app.graphql.api.CompiledInterfaceType;
import kotlin.collections.EmptyList;

/**
 * Error types pass this to their constructors, so it initializes before them.
 */
public abstract class ErrorType {
    public static final CompiledInterfaceType type = new CompiledInterfaceType("Error", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
