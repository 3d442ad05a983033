/*
 * Holds the Node interface type, created once and listed as the interface of Address, Role and
 * Shift.
 */
package app.graphql;

import com.apollographql.apollo3.api.InterfaceType;
import kotlin.collections.EmptyList;

public abstract class NodeType {
    public static final InterfaceType type = new InterfaceType("Node", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
