/*
 * Supplies graph neighbours for a type: its supertypes, taken from the type's abbreviation instead
 * when useAbbreviation is set. A null type, a null abbreviation or a null supertype collection
 * gives an empty list.
 */
package app.descriptor;

import java.util.Collection;

import graph.Neighbors;
import kotlin.collections.EmptyList;
import types.TypeDescriptor;

public final class AbbreviationSupertypes implements Neighbors {
    public boolean useAbbreviation;

    @Override
    public Iterable getNeighbors(Object node) {
        TypeDescriptor type = (TypeDescriptor) node;
        Collection supertypes;
        if (this.useAbbreviation) {
            type = type == null ? null : type.getAbbreviation();
        }
        return (type == null || (supertypes = type.getSupertypes()) == null) ? EmptyList.INSTANCE : supertypes;
    }
}
