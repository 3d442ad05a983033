package app.graphql;

import app.graphql.api.CompiledInterfaceType;
import kotlin.collections.EmptyList;

public abstract class ProfileFieldType {
    /**
     * Created once at class initialization; all three list arguments are empty.
     */
    public static final CompiledInterfaceType type = new CompiledInterfaceType("ProfileField", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
