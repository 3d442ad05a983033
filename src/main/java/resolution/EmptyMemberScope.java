/*
 * Member scope whose function, variable and classifier name queries each return Kotlin's shared
 * empty set. One shared INSTANCE serves all callers.
 */
package resolution;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyMemberScope extends BaseMemberScope {

    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }
}
