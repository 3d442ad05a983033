package app.di2

import app.di.DependencyProvider
import app.featureflags.FeatureFlags
import versioncontrol.AppVersionFetcher

/** A new AppVersionFetcher over the graph's feature flags (27) on each get(). */
val AppComponentImpl.appVersionFetcher: DependencyProvider
    get() = DependencyProvider { AppVersionFetcher(provider27.get() as FeatureFlags) }

/** A new view-model component builder over the activity's singleton and retained components on each get(). */
val ActivityComponentImpl.viewModelComponentProvider: DependencyProvider
    get() = DependencyProvider { ViewModelComponentBuilderImpl(singletonComponent, activityRetainedImpl) }
