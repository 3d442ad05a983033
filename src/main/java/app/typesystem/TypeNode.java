/*
 * Immutable singly linked node; each new node points through next at the chain it was placed in
 * front of.
 */
package app.typesystem;

import types.DefaultTypeMarker;

public final class TypeNode {
    public final TypeNode next;
    public final DefaultTypeMarker type;

    public TypeNode(DefaultTypeMarker defaultTypeMarker, TypeNode typeNode) {
        this.type = defaultTypeMarker;
        this.next = typeNode;
    }
}
