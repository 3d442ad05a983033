/*
 * Holds the Error interface type, created once and listed as the interface of the error object
 * types.
 */
package app.graphql;

import com.apollographql.apollo3.api.InterfaceType;
import kotlin.collections.EmptyList;

public abstract class ErrorType {
    public static final InterfaceType type = new InterfaceType("Error", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
