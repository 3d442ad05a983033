package extensions

import android.app.Activity
import dagger.hilt.android.EntryPointAccessors

/** The Hilt entry point of this type in [activity]'s component. */
fun <T : Any> Class<T>.entryPoint(activity: Activity): T = EntryPointAccessors.fromActivity(activity, this)
