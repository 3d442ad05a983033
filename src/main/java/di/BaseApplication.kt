package di

/** The application context the view models hold to read strings (as app.di2.BaseApplication). */
typealias BaseApplication = android.content.Context
