package app.graphql;

import app.api.errors.DateFormatter;
import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class ProfileFieldNotRemovableType {
    public static final int initOrder;

    static {
        // Set here, so reading initOrder is not inlined and runs this block.
        initOrder = 0;
        // The constructed type is not stored.
        new CompiledType("ProfileFieldNotRemovable", EmptyList.INSTANCE, DateFormatter.listOf(ErrorType.type), EmptyList.INSTANCE);
    }
}
