package utils

/** The Hilt entry point [entryPoint] of [component] (app.util.entryPoint), under the name the calendar screen imports. */
fun <T : Any> getEntryPoint(entryPoint: Class<T>, component: Any): T = app.util.entryPoint(entryPoint, component)
