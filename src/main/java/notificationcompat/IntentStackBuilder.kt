package notificationcompat

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder

/**
 * The activity stack a notification tap opens: [intents] from the bottom of the back stack to the
 * activity shown.
 */
class IntentStackBuilder(val sourceContext: Context) {
    val intents = ArrayList<Intent>()

    /** Adds the parents declared for [intent]'s activity, then [intent] itself. */
    fun addIntentWithParentStack(intent: Intent) {
        val stack = TaskStackBuilder.create(sourceContext).addNextIntentWithParentStack(intent)
        for (i in 0 until stack.intentCount) intents.add(stack.editIntentAt(i)!!)
    }

    /** Adds the parents declared for [component], not the component itself. */
    fun addParentStack(component: ComponentName) {
        val stack = TaskStackBuilder.create(sourceContext).addParentStack(component)
        for (i in 0 until stack.intentCount) intents.add(stack.editIntentAt(i)!!)
    }

    /** The pending intent that starts the whole stack; [requestCode] keeps different stacks apart. */
    fun getPendingIntent(requestCode: Int): PendingIntent {
        val stack = TaskStackBuilder.create(sourceContext)
        intents.forEach { stack.addNextIntent(it) }
        return stack.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }
}
