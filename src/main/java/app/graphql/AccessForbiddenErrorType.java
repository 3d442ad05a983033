/*
 * Builds the AccessForbiddenError object type, implementing ErrorType.type, when the class
 * initializes.
 */
package app.graphql;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class AccessForbiddenErrorType {
    /**
     * Not a compile-time constant, so reading it runs the static block.
     */
    public static final int initOrder;

    static {
        initOrder = 0;
        // The constructed type is not stored.
        new ObjectType("AccessForbiddenError", EmptyList.INSTANCE, CollectionsKt.listOf(ErrorType.type), EmptyList.INSTANCE);
    }
}
