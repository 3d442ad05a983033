/*
 * Keeps the SwitchingProvider2 that built it, which is what id 0 of that provider creates.
 */
package app.di2;

public final class RepositoryHolder {
    public final SwitchingProvider2 provider;

    public RepositoryHolder(SwitchingProvider2 provider) {
        this.provider = provider;
    }
}
