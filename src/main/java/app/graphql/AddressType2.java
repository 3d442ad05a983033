package app.graphql;

import app.api.errors.DateFormatter;
import app.graphql.api.CompiledType;
import kotlin.collections.EmptyList;

public abstract class AddressType2 {
    /**
     * Reading NodeType.type initializes NodeType first; two address unions read this type.
     */
    public static final CompiledType type = new CompiledType("Address", EmptyList.INSTANCE, DateFormatter.listOf(NodeType.type), EmptyList.INSTANCE);
}
