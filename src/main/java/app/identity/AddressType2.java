/*
 * Holds one shared ObjectType named "Address", built once at class load with empty lists for its
 * other three arguments.
 */
package app.identity;

import kotlin.collections.EmptyList;

import com.apollographql.apollo3.api.ObjectType;

public abstract class AddressType2 {

    public static final ObjectType addressType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        addressType = new ObjectType("Address", empty, empty, empty);
    }
}
