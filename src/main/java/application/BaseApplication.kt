package application

/**
 * The application context the media use cases take (the graph's app.di2.BaseApplication).
 */
typealias BaseApplication = app.di2.BaseApplication
