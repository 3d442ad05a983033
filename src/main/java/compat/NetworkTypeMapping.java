/*
 * Maps each androidx.work NetworkType ordinal to a small index for switch statements. For example,
 * the CONNECTED slot holds 2. Slots for constants not listed stay 0.
 */
package compat;

import androidx.work.NetworkType;

public abstract class NetworkTypeMapping {
    /**
     * The array is sized to the runtime enum, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$androidx$work$NetworkType = new int[NetworkType.values().length];

    static {
        try {
            // Catching NoSuchFieldError lets the class load even if a listed constant is absent
            // from the runtime enum.
            $SwitchMap$androidx$work$NetworkType[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$androidx$work$NetworkType[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$androidx$work$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$androidx$work$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$androidx$work$NetworkType[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
