package app.context

import android.content.Context
import util.AppContextHolder

/** The application context, for code that has no context of its own (see AppContextHolder). */
fun appContext(): Context = AppContextHolder.context
