package app.identity;

import kotlin.collections.EmptyList;

import graphql.CompiledType;

public abstract class MutationType {

    /**
     * Compiled type named Mutation, built with three empty lists.
     */
    public static final CompiledType mutationType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        mutationType = new CompiledType("Mutation", empty, empty, empty);
    }
}
