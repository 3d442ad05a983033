package app.identity;

import kotlin.collections.EmptyList;

import graphql.CompiledType;

public abstract class AddressType2 {

    /**
     * Compiled type named Address, built with three empty lists.
     */
    public static final CompiledType addressType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        addressType = new CompiledType("Address", empty, empty, empty);
    }
}
