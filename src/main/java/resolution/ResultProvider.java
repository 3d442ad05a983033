/*
 * Deferred step over a supplied Function0, chosen by kind. Kind 0 treats the result as a
 * MemberScope and unwraps a DelegatingMemberScope to its delegate. Any other kind passes the
 * result as an Iterable to a_2.f1.
 */
package resolution;

import kotlin.jvm.functions.Function0;

public final class ResultProvider implements Function0 {
    public final int kind;
    public final Function0 source;

    public ResultProvider(int i, Function0 function0) {
        this.kind = i;
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The source runs again on every invoke, and a result that is not a MemberScope
                // throws ClassCastException.
                MemberScope memberScope = (MemberScope) this.source.invoke();
                // Only one layer is unwrapped, so a delegate that is itself delegating comes back
                // as is.
                return memberScope instanceof DelegatingMemberScope ? ((DelegatingMemberScope) memberScope).getDelegate() : memberScope;

            default:
                return kotlin.collections.a_2.f1((Iterable) this.source.invoke());
        }
    }
}
