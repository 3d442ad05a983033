/*
 * Lazily supplies one of two values for owner, chosen by mode: mode 0 builds a list from a fixed
 * warning message, and any other mode returns owner.a_3.m.e().
 */
package app.builtins;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2;

public final class DeprecationWarningSupplier implements Kb.a_2 {
    public final int mode;
    public final c_2 owner;

    @Override
    public final Object invoke() {
        c_2 c_2Var = this.owner;
        switch (this.mode) {
            case 0:
                List list = U1.b_2.x(ac.d_2.a(c_2Var.a_3.m, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING", true));
                // An empty list yields the shared ac.f_2.a; otherwise the list is wrapped in
                // ac.h_2 with a leading 0.
                return list.isEmpty() ? ac.f_2.a : new ac.h_2(0, list);
            default:
                return c_2Var.a_3.m.e();
        }
    }

    public DeprecationWarningSupplier(c_2 c_2Var, int i) {
        this.mode = i;
        this.owner = c_2Var;
    }
}
