package app.graphql;

import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class OrganizationalUnitQueryType {
    /**
     * Created once on first class use; the three list arguments are empty.
     */
    public static final CompiledType type = new CompiledType("OrganizationalUnitQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
