package extensions

import android.app.Activity
import dagger.hilt.android.EntryPointAccessors

/** The application-wide Hilt entry point of this type, looked up from [activity]'s application. */
fun <T : Any> Class<T>.entryPoint(activity: Activity): T = EntryPointAccessors.fromApplication(activity, this)
