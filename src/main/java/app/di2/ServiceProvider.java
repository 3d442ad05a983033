package app.di2;

/**
 * Keeps only the singleton component.
 */
public final class ServiceProvider implements app.content.ContentProvider, app.component.GeneratedComponent {
    public final AppComponentImpl singletonComponent;

    public ServiceProvider(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
