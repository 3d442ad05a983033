/*
 * Groups the singleton-level entry-point and holder interfaces into one abstract type with no
 * members, so that a single subclass implements them all. It also includes Hilt's builder entry
 * points for the activity-retained and service components.
 */
package app.di2;

import com.melvedor.drarolio.glide.HCGlideModule;

public abstract class BaseComponent implements
        ProfileVisibilityGridHolder,
        app.api.AuthenticatedApi,
        app.api.UnauthenticatedApi,
        HCGlideModule.GlideEntryPoint,
        app.content.ContentEntryPoint,
        app.content.ContentHolder,
        app.content.ContentModule,
        app.shared.SharedComponent,
        app.support.SupportEntryPoint,
        app.serialization.SerializationHolder,
        app.tasks.TaskHolder,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
