/*
 * Keeps the SwitchingProvider2 that built it, which is what id 3 of that provider creates.
 */
package app.di2;

public final class ClientHolder {
    public final SwitchingProvider2 provider;

    public ClientHolder(SwitchingProvider2 provider) {
        this.provider = provider;
    }
}
