package util

import dagger.hilt.EntryPoints

/** Looks up Hilt entry points with the entry point class first. */
object EntryPointAccessor {
    /** The entry point [entryPoint] of [component] (an activity, a fragment or the application). */
    fun <T : Any> get(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
}
