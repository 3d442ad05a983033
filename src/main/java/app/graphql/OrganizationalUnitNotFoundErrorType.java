package app.graphql;

import app.api.errors.DateFormatter;
import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class OrganizationalUnitNotFoundErrorType {
    public static final int initOrder;

    static {
        // Set here, not at declaration, so a union reading initOrder initializes this class.
        initOrder = 0;
        // The constructed type is not stored.
        new ObjectType("OrganizationalUnitNotFoundError", EmptyList.INSTANCE, DateFormatter.listOf(ErrorType.type), EmptyList.INSTANCE);
    }
}
