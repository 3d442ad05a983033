package app.graphql;

import app.api.errors.DateFormatter;
import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class NotMemberOfChatType {
    public static final int initOrder;

    static {
        // Assigned in the block so that reading initOrder cannot be inlined as a constant.
        initOrder = 0;
        // The constructed type is not stored.
        new CompiledType("NotMemberOfChat", EmptyList.INSTANCE, DateFormatter.listOf(ErrorType.type), EmptyList.INSTANCE);
    }
}
