/*
 * Resolution scope that also lists its function, variable and classifier names and finds functions
 * and variables by name. NO_LOCATION exposes ScopeCompanion's shared instance.
 */
package resolution;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import lookup.LookupLocation;
import names.Name;

public interface MemberScope extends ResolutionScope {
    ScopeCompanion NO_LOCATION = ScopeCompanion.INSTANCE;

    Collection getFunctions(Name name, NoLookupLocation location);

    Set getFunctionNames();

    Set getVariableNames();

    Collection getContributedVariables(Name name, LookupLocation location);

    Set getClassifierNames();
}
