package app.graphql;

import app.api.errors.DateFormatter;
import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class ExceedMaxNoteCountErrorType {
    public static final int initOrder;

    static {
        // Assigned here rather than at declaration, so reading initOrder elsewhere runs this
        // block.
        initOrder = 0;
        // The constructed type is not stored.
        new CompiledType("ExceedMaxNoteCountError", EmptyList.INSTANCE, DateFormatter.listOf(ErrorType.type), EmptyList.INSTANCE);
    }
}
