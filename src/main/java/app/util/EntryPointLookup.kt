package app.util

import dagger.hilt.EntryPoints

/** The Hilt entry point [entryPoint] of [component] (an activity, a fragment or the application). */
fun <T : Any> entryPoint(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
