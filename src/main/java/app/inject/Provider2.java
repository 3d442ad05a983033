package app.inject;

import app.di.DependencyProvider;

/**
 * A view-model provider as HiltViewModelFactory reads it from its map of class names to providers.
 */
public interface Provider2 extends DependencyProvider {
}
