/*
 * Carries one A_2 value, set only at construction and never reassigned.
 */
package app.builtins;

import cc.A_2;

public final class ModuleHolder {
    public final A_2 module;

    public ModuleHolder(A_2 module) {
        this.module = module;
    }
}
