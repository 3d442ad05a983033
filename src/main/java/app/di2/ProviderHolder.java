/*
 * Keeps the SwitchingProvider passed to its constructor in a final field and defines nothing else.
 */
package app.di2;

public final class ProviderHolder {
    public final SwitchingProvider switchingProvider;

    public ProviderHolder(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
