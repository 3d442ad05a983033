package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class AddressMutationType {
    public static final int initOrder;

    static {
        // Assigned here so reading initOrder from a union runs this block.
        initOrder = 0;
        // The constructed type is not stored.
        new CompiledType("AddressMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
