/*
 * Holds the OrganizationalUnitInterface interface type, created once at class initialization with
 * empty lists.
 */
package app.graphql;

import com.apollographql.apollo3.api.InterfaceType;
import kotlin.collections.EmptyList;

public abstract class OrganizationalUnitInterfaceType {
    public static final InterfaceType type = new InterfaceType("OrganizationalUnitInterface", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
