/*
 * Runs one of several unrelated tasks, chosen by the integer kind. The tasks are: opening the
 * message screen from the department calendar; running a wrapped task under an optional
 * network-forbidding thread policy and logging anything it throws; or sending a text or binary
 * "message" packet over a socket. Which object sits in target and which in payload depends on
 * kind.
 */
package app.dispatch4

import android.content.Intent
import android.os.StrictMode
import android.util.Log
import chat.ChatTarget
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import engine.EnginePacket
import navigation.IntentSetup
import pool.WorkerThreadFactory
import pool.preventNetworkOperations
import net.norlatia.EngineSocket

// The library-internal kinds of this merged runnable (and its other constructors) stand unchanged in DispatchRunnableInternals.kt.
class DispatchRunnable : Runnable {

    val kind: Int
    var target: Any? = null
    val payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Sets the same fields as the first constructor, with the arguments in a different order; flag
     * is not stored.
     */
    constructor(payload: Any?, target: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    override fun run() {
        // Kinds other than 4, 16, 21 and 22 do nothing; each branch casts target and payload, so a
        // kind paired with the wrong objects throws ClassCastException.
        when (kind) {
            4 -> {
                val activity = target as DepartmentCalendarActivity
                val chat = payload as ChatTarget
                val setup = IntentSetup(chat, 7)
                val intent = Intent(activity, MessageActivity::class.java)
                setup.invoke(intent)
                activity.startActivity(intent, null)
            }

            16 -> {
                val factory = payload as WorkerThreadFactory
                // The policy is applied before the wrapped task runs, so any network access on
                // this thread crashes the process.
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build(),
                    )
                }
                // Catching Throwable stops a failing task from propagating out of run; the error
                // is logged only when the tag is loggable at ERROR.
                try {
                    (target as Runnable).run()
                } catch (t: Throwable) {
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                    }
                }
            }
            21 -> {
                val socket = payload as EngineSocket
                // Here target must be a String; kind 22 sends the same event with a ByteArray
                // instead.
                socket.d1(EnginePacket("message", target as String), null)

            }
            22 -> {
                val socket = payload as EngineSocket
                socket.d1(EnginePacket("message", (target as ByteArray)), null)

            }

        }
    }
}
