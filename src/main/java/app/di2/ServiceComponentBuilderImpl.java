/*
 * Takes the singleton component when the builder is created and the service through a chained
 * setter. build() insists that the setter ran, then returns a ServiceProvider over the singleton
 * component alone.
 */
package app.di2;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service-level component; the service must be set before build(), though the
 * component keeps only the singleton component.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public Service service;

    public ServiceComponentBuilderImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponentBuilderImpl service(Service service) {
        // requireNonNull makes a null service fail here with NullPointerException. That leaves
        // build()'s check only for the case where service(...) was never called.
        this.service = java.util.Objects.requireNonNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build() {
        if (this.service == null) {
            throw new IllegalStateException(Service.class.getCanonicalName() + " must be set");
        }
        return new ServiceProvider(this.singletonComponent);
    }
}
