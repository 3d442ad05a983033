/*
 * Keeps the SwitchingProvider2 that builds it for id 5, and is typed as the department listener
 * provider.
 */
package app.di2;

public final class ListenerFactory implements app.department.DepartmentListenerProvider {
    public final SwitchingProvider2 provider;

    public ListenerFactory(SwitchingProvider2 provider) {
        this.provider = provider;
    }
}
