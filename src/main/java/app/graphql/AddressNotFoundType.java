package app.graphql;

import app.api.errors.DateFormatter;
import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class AddressNotFoundType {
    public static final int initOrder;

    static {
        // Assigned here so that the union reading initOrder forces this initializer.
        initOrder = 0;
        // The constructed type is not stored.
        new ObjectType("AddressNotFound", EmptyList.INSTANCE, DateFormatter.listOf(ErrorType.type), EmptyList.INSTANCE);
    }
}
