/*
 * The service-level component. It stores the singleton component it is given in a public field,
 * adds no bindings of its own, and carries Hilt's ServiceComponent and GeneratedComponent types.
 */
package app.di2;

public final class ServiceProvider implements app.content.ContentProvider, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponentImpl singletonComponent;

    public ServiceProvider(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
