package layout

/** The app version fetcher (index 89) over the graph's feature flags. */
typealias LayoutWrapper = versioncontrol.AppVersionFetcher
