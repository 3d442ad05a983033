package app.graphql;

import app.graphql.api.CompiledInterfaceType;
import kotlin.collections.EmptyList;

public abstract class OrganizationUserType {
    /**
     * Built once on class initialization, with empty lists for all arguments.
     */
    public static final CompiledInterfaceType type = new CompiledInterfaceType("OrganizationUser", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
