/*
 * Wraps a SwitchingProvider in a final field and implements SendPageEntryPoint; it declares no
 * methods, so that reference is all it carries.
 */
package app.di2;

import app.flow2.SendPageEntryPoint;

public final class SingletonHolder implements SendPageEntryPoint {
    public final SwitchingProvider switchingProvider;

    public SingletonHolder(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
