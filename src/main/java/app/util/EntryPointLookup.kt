package app.util

import dagger.hilt.EntryPoints

/** The Hilt entry point of [type] on [holder]'s component (an activity, fragment or application). */
fun <T> entryPoint(type: Class<T>, holder: Any): T = EntryPoints.get(holder, type)
