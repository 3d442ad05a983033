/*
 * Neighbour function that maps a descriptor to the originals of its supertypes, shared through the
 * single INSTANCE created in the static block.
 */
package app.descriptor;

import java.util.ArrayList;
import java.util.Collection;

import util.collections.CollectionUtilsKt;
import descriptors.Descriptor;
import graph.Neighbors;

public final class SupertypesFromDescriptor implements Neighbors {
    public static final SupertypesFromDescriptor INSTANCE;

    static {
        SupertypesFromDescriptor instance = new SupertypesFromDescriptor();
        INSTANCE = instance;
    }

    @Override
    public final Iterable getNeighbors(Object node) {
        Descriptor descriptor = (Descriptor) node;
        int ignored = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.a;
        Collection result = descriptor.getSupertypes();
        // The result list is presized from the supertype collection, with 10 as the fallback size.
        Collection originals = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(result, 10));
        for(Object item: result) {
            // Each supertype is cast to Descriptor, so any other element type throws
            // ClassCastException.
            originals.add(((Descriptor)item).getOriginal());
        }

        return originals;
    }
}
