package app.di2

import android.content.Context

/**
 * The application context as the graph hands it on: the singleton component passes its
 * application context module's context, and the receivers only read applicationContext from it.
 */
typealias BaseApplication = Context
