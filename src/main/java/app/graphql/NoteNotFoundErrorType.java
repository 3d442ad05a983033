package app.graphql;

import app.api.errors.DateFormatter;
import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class NoteNotFoundErrorType {
    public static final int initOrder;

    static {
        // Blank final set here, so reading initOrder initializes the class rather than inlining.
        initOrder = 0;
        // The constructed type is not stored.
        new CompiledType("NoteNotFoundError", EmptyList.INSTANCE, DateFormatter.listOf(ErrorType.type), EmptyList.INSTANCE);
    }
}
