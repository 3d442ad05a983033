/*
 * Common provider type for these classes; it adds no members to Provider.
 */
package app.di;

import dagger.internal.Provider;

public interface DependencyProvider extends Provider {
}
