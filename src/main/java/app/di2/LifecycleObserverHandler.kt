/*
 * Runs one of three process-lifecycle reactions chosen by the constructor index. Each logs the
 * transition. Foreground and background also flip debugEnabled and send an open or close analytics
 * event; destroy unhooks socket listeners and shuts down the feature flag client.
 */
package app.di2

import androidx.lifecycle.LifecycleOwner
import com.melvedor.drarolio.MelveDor
import app.featureflags.FeatureFlagClient
import logging.Logger as Logger2
import serialization.ChatSessionManager
import serialization.unregisterSocketListeners

// Process lifecycle handler for the application: index 0 on foreground, 1 on background, any other index on destroy.
class LifecycleObserverHandler(
    @JvmField val app: MelveDor,
    @JvmField val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(owner: Any?) {
        when (index) {
            0 -> {
                // The argument must be a LifecycleOwner in every branch, or this throws
                // ClassCastException before anything is logged.
                val owner = owner as LifecycleOwner
                Logger2.log(app.logger, "[MelveDor]: Foregrounded")
                MelveDor.debugEnabled = false
                app.analytics.track("Application Opened", emptyMap())
            }

            1 -> {
                val owner = owner as LifecycleOwner
                Logger2.log(app.logger, "[MelveDor]: Backgrounded")
                MelveDor.debugEnabled = true
                app.analytics.track("Application Closed", emptyMap())
                // Only the background branch flushes analytics and the feature flag client.
                app.analytics.flush()
                (app.ffs.get() as FeatureFlagClient).flush()
            }

            else -> {
                val owner = owner as LifecycleOwner
                Logger2.log(app.logger, "[MelveDor]: Destroyed")

                // Socket listeners are removed only while the socket is active.
                app.webSocketService.let { service ->
                    if ((service.get() as ChatSessionManager).socket.isActive) (service.get() as ChatSessionManager).unregisterSocketListeners()
                }

                val ffcClient = (app.ffs.get() as FeatureFlagClient).client
                // close() runs only on an initialized client, but the maintenance listener is
                // unregistered either way.
                if (ffcClient.isInitialized)
                    (app.ffs.get() as FeatureFlagClient).client.close()

                (app.ffs.get() as FeatureFlagClient).unregisterListener(app.maintenanceConfigListener)
            }
        }
    }
}
