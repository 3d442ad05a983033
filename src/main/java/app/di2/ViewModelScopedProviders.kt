package app.di2

import app.di.DependencyProvider
import app.di.DoubleCheckProvider
import util.HashCombiner

/**
 * Scoped provider of a view-model component: the binding at [index] is built once, on the first
 * get(), and kept for that component. util.HashCombiner is the Kotlin object of the GraphQL
 * helpers, so the graph's cachedProvider is reached on it as an extension.
 */
fun HashCombiner.cachedProvider(appComponent: AppComponentImpl, component: Any, index: Int): DependencyProvider =
    DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, component, index, 1))

/**
 * Singleton-scoped provider of the component's binding at [index]: built on the first get() and
 * kept for the component's lifetime, like the fields that wrap a ProviderSwitch in
 * DoubleCheckProvider.ofOrSelf.
 */
fun HashCombiner.provider(component: AppComponentImpl, index: Int): DependencyProvider =
    DoubleCheckProvider.ofOrSelf(ProviderSwitch(component, index))
