/*
 * Provides one shared instance, created at class load over its own storage object, with c(true)
 * applied before it is published; q() always returns a_2.c.
 */
package app.builtins;

import Wb.i_2;
import Nc.j;

import app.descriptors.a_2;
import app.descriptors.d_2;

public final class FallbackBuiltIns extends i_2 {
    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new j("FallbackBuiltIns"));
        fallbackBuiltIns.c(true);
        INSTANCE = fallbackBuiltIns;
    }

    public FallbackBuiltIns(j storage) {
        super(storage);
    }

    @Override // Wb.i_2
    public final d_2 q() {
        return a_2.c;
    }
}
