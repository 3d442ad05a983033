package D

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder

// androidx TaskStackBuilder under the names the launcher calls: made for a context, an intent added
// with its parent stack, and the stack started.

/** A new, empty task stack for [context] (TaskStackBuilder.create). */
fun Z_2(context: Context): TaskStackBuilder = TaskStackBuilder.create(context)

/** Adds [intent] after the parent activities its manifest entry names. */
fun TaskStackBuilder.b(intent: Intent): TaskStackBuilder = addNextIntentWithParentStack(intent)

/** Starts the stack's activities as a new task. */
fun TaskStackBuilder.e() = startActivities()
