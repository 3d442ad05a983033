package app.identity;

import kotlin.collections.EmptyList;

import graphql.CompiledType;

public abstract class OrganizationType {

    /**
     * Compiled type named Organization, built with three empty lists.
     */
    public static final CompiledType organizationType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        organizationType = new CompiledType("Organization", empty, empty, empty);
    }
}
