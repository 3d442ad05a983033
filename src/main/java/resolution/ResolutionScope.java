/*
 * Finds a classifier by name and lookup location, and returns descriptors filtered by kind and by
 * a name predicate.
 */
package resolution;

import java.util.Collection;

import descriptors.ClassifierDescriptor;
import kotlin.jvm.functions.Function1;
import lookup.LookupLocation;
import names.Name;

public interface ResolutionScope {
    ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location);

    Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter);
}
