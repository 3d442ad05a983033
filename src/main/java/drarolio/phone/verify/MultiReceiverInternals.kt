/*
 * Runs one BroadcastReceiver that sends each broadcast to one of four handlers, picked by the kind
 * fixed at construction, and casts value to the type that handler expects. With kind 1, the
 * broadcast's event arguments are copied into a JSON object and tracked. With kind 2, an
 * install-state broadcast becomes a state object that each registered listener receives. With kind
 * 3, system charging, battery-level and storage actions become a boolean on a constraint tracker.
 * The value and kind must be paired correctly, because a mismatch fails with ClassCastException on
 * the first broadcast.
 */
package drarolio.phone.verify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.analytics.events.AnalyticsTracker
import app.intent.ListenerRegistry
import androidx.appcompat.view.menu.d_2
import com.google.android.play.core.install.zza
import constraints.BatteryLevelTracker
import constraints.BroadcastStateTracker
import constraints.ChargingTracker
import constraints.StorageTracker
import eventlog.EventLog
import worklog.Logger2
import java.util.HashSet
import org.json.JSONException
import org.json.JSONObject

// The library-internal roles merged into MultiReceiver (Mixpanel's tracking receiver, Play Core's install-state
// listener registry, WorkManager's constraint trackers and an AppCompat callback, read through library members under
// obfuscated names), split from it; they stand here unchanged.
class MultiReceiverInternals(val value: Any, val kind: Int): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // There is no else branch, so a kind outside one to four ignores every broadcast.
        when (kind) {
            1 -> {
                val propertiesObject = JSONObject()
                val arguments = intent.getBundleExtra("event_args")
                // A broadcast without the bundle is still tracked, with an empty properties
                // object.
                if (null != arguments) {
                    val iterator = arguments.keySet().iterator()
                    while (iterator.hasNext()) {
                        val keyName = iterator.next()
                        try {
                            propertiesObject.put(keyName, arguments[keyName])
                        } catch (e: JSONException) {
                            EventLog.error(
                                "MixpanelAPI.AL",
                                "failed to add key \"" + keyName + "\" to properties for " +
                                        "tracking bolts event",
                                e
                            )
                        }
                    }
                }
                // The string template turns a missing event name into the text "$null", and that
                // text is tracked.
                val eventName = "$" + intent.getStringExtra("event_name")
                (value as AnalyticsTracker).track(propertiesObject, eventName)
            }
            2 -> {
                val registry = value as ListenerRegistry
                // Broadcasts addressed to another package are only logged, so no listener ever
                // sees them.
                if (context.packageName != intent.getStringExtra("package.name")) {
                    registry.logger.debug(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                    return
                } else {
                    registry.logger.debug("List of extras in received intent:")
                    for (key in intent.extras!!.keySet()) {
                        registry.logger.debug("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }
                    registry.logger.debug("List of extras in received intent needed by fromUpdateIntent:")
                    registry.logger.debug(
                        "Key: %s; value: %s",
                        "install.status",
                        intent.getIntExtra("install.status", 0)
                    )
                    registry.logger.debug("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                }
                // Missing numeric extras default to zero; the package name here always equals the
                // context's, since any other value returned above.
                val status = intent.getIntExtra("install.status", 0)
                val bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L)
                val totalBytesToDownload = intent.getLongExtra("total.bytes.to.download", 0L)
                val errorCode = intent.getIntExtra("error.code", 0)
                val packageName = intent.getStringExtra("package.name")
                val state = zza(
                    status,
                    bytesDownloaded,
                    totalBytesToDownload,
                    errorCode,
                    packageName
                )
                registry.logger.debug("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                // The listeners are copied while the registry's lock is held. A listener that
                // registers or unregisters from inside onStateUpdated therefore changes the
                // registry and not the set being walked.
                synchronized(registry) {
                    for (listener in HashSet(registry.listeners)) {
                        listener.onStateUpdated(state)
                    }
                }
            }
            3 -> {
                val tracker = value as BroadcastStateTracker
                // A trackerType of zero reads charging actions and one reads battery-level
                // actions; any other value reads storage actions.
                when (tracker.trackerType) {
                    0 -> {
                        // A broadcast with no action is dropped before anything is logged.
                        val action = intent.action ?: return
                        Logger2.get().debug(
                            ChargingTracker.TAG,
                            "Received " + intent.action
                        )
                        // Power-connection actions and charging-state actions drive the same flag,
                        // so POWER_CONNECTED and CHARGING both set true. Any other action leaves
                        // the state as it was.
                        when(action){
                            Intent.ACTION_POWER_DISCONNECTED -> {
                                tracker.setState(false)
                            }
                            Intent.ACTION_POWER_CONNECTED -> {
                                tracker.setState(true)
                            }
                            BatteryManager.ACTION_CHARGING -> {
                                tracker.setState(true)
                            }
                            BatteryManager.ACTION_DISCHARGING -> {
                                tracker.setState(false)
                            }
                        }
                    }
                    1 -> {
                        val action = intent.action ?: return
                        Logger2.get().debug(
                            BatteryLevelTracker.TAG,
                            "Received " + intent.action
                        )
                        when(action){
                            // BATTERY_LOW marks the constraint unmet (false) and BATTERY_OKAY
                            // marks it met (true); other actions change nothing.
                            Intent.ACTION_BATTERY_LOW -> {
                                tracker.setState(false)
                            }
                            Intent.ACTION_BATTERY_OKAY -> {
                                tracker.setState(true)
                            }
                        }
                    }
                    else -> {
                        val action = intent.action ?: return
                        Logger2.get().debug(
                            StorageTracker.TAG,
                            "Received " + intent.action
                        )
                        when(action){
                            // STORAGE_LOW sets false and STORAGE_OK sets true, mirroring the
                            // battery case above.
                            Intent.ACTION_DEVICE_STORAGE_LOW -> {
                                tracker.setState(false)
                            }
                            Intent.ACTION_DEVICE_STORAGE_OK -> {
                                tracker.setState(true)
                            }
                        }
                    }
                }
            }
            4 -> {
                (value as d_2).g()
            }
        }
    }
}
