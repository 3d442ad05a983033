/*
 * Loading this class sets the code to 0 and builds an Apollo ObjectType named DuplicateAddresses
 * that implements ErrorType. Reading the non-constant code triggers it.
 */
package app.graphql;

import kotlin.collections.EmptyList;

public abstract class DuplicateAddressesType {

    public static final int duplicateAddressesCode;

    static {
        duplicateAddressesCode = 0;
        new com.apollographql.apollo3.api.ObjectType(
                "DuplicateAddresses",
                EmptyList.INSTANCE,
                kotlin.collections.CollectionsKt.listOf(ErrorType.type),
                EmptyList.INSTANCE);
    }
}
