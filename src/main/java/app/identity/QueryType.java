package app.identity;

import kotlin.collections.EmptyList;

import graphql.CompiledType;

public abstract class QueryType {

    /**
     * Compiled type named Query, built with three empty lists.
     */
    public static final CompiledType queryType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        queryType = new CompiledType("Query", empty, empty, empty);
    }
}
