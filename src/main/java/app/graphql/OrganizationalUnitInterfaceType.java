package app.graphql;

import app.graphql.api.CompiledInterfaceType;
import kotlin.collections.EmptyList;

public abstract class OrganizationalUnitInterfaceType {
    /**
     * Built once at class initialization; each list argument is EmptyList.INSTANCE.
     */
    public static final CompiledInterfaceType type = new CompiledInterfaceType("OrganizationalUnitInterface", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
