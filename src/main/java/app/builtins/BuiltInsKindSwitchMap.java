/*
 * Builds a lookup table from each JvmBuiltIns.Kind ordinal to a case number starting at 1, so code
 * can branch on that enum by plain int.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public abstract class BuiltInsKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind;

    static {
        int[] iArr = new int[JvmBuiltIns.Kind.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing class
        // initialization; FROM_DEPENDENCIES gets 1 and FALLBACK gets 3.
        try {
            iArr[JvmBuiltIns.Kind.FROM_DEPENDENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[JvmBuiltIns.Kind.FROM_CLASS_LOADER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[JvmBuiltIns.Kind.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$jvm$JvmBuiltIns$Kind = iArr;
    }
}
