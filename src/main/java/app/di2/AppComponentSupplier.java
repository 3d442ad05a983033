package app.di2;

import app.chat.notification.MessagePreviewFactory;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Creates the singleton component for the application on the component manager's first request.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final BaseDrarolioApplication application;

    public AppComponentSupplier(BaseDrarolioApplication application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return new AppComponentImpl(new MessagePreviewFactory(this.application));
    }
}
