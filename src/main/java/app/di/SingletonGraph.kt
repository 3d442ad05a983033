package app.di

/** The application's (singleton) component, under the name the contact chooser's factory imports. */
typealias SingletonGraph = app.di2.AppComponentImpl
