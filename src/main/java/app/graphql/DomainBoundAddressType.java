/*
 * Loading this class sets the code to 0 and builds an Apollo ObjectType named DomainBoundAddress
 * with empty lists. Reading the code triggers it.
 */
package app.graphql;

import kotlin.collections.EmptyList;

public abstract class DomainBoundAddressType {
    public static final int domainBoundAddressCode;

    static {
        domainBoundAddressCode = 0;
        new com.apollographql.apollo3.api.ObjectType(
                "DomainBoundAddress",
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE);
    }
}
