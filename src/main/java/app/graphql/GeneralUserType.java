package app.graphql;

import app.graphql.api.CompiledInterfaceType;
import kotlin.collections.EmptyList;

/**
 * Built once at class initialization; this interface type has only empty lists.
 */
public abstract class GeneralUserType {
    public static final CompiledInterfaceType type = new CompiledInterfaceType("GeneralUser", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
