/*
 * Uses the constructor index to pick one of two roles for every activity in the app: a
 * screen-security hook or an analytics hook. In analytics mode, resume records the screen. For a
 * FragmentActivity it also creates a fragment tracker, stores it in fragmentTrackers and registers
 * it; pause removes and unregisters it, so each resume must be followed by a pause. All other
 * callbacks return without effect in both modes.
 */
package app.di2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melvedor.drarolio.analytics.HCAnalytics
import app.analytics.events.FragmentScreenTracker
import app.analytics.events.ScreenTrackable

// Activity lifecycle callbacks: index 0 marks every started activity window as secure,
// any other index reports resumed activities and their fragments to analytics.
class ActivityLifecycleTracker(
    @JvmField val target: Any,
    @JvmField val index: Int
) : Application.ActivityLifecycleCallbacks {
    /**
     * Holds one tracker per resumed FragmentActivity, from its resume until its pause.
     */
    private val fragmentTrackers = HashMap<Activity, FragmentScreenTracker>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when(index) {
            0 -> return
            else -> return
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when(index) {
            0 -> return
            else -> return
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when(index) {
            0 -> return
            else -> {
                // Activities that are not FragmentActivity never get an entry, so they return here
                // and the cast below never sees them.
                val tracker = fragmentTrackers.remove(activity) ?: return
                (activity as FragmentActivity).supportFragmentManager
                    .unregisterFragmentLifecycleCallbacks(tracker)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when(index) {
            0 -> return
            else -> {
                // In this mode target must be the analytics object, or the first resume throws
                // ClassCastException.
                val analytics = target as HCAnalytics
                if (activity is ScreenTrackable)
                    analytics.trackScreen(activity as ScreenTrackable)
                if (activity is FragmentActivity) {
                    val tracker = FragmentScreenTracker(analytics)
                    fragmentTrackers[activity] = tracker
                    (activity as FragmentActivity).supportFragmentManager
                        .registerFragmentLifecycleCallbacks(tracker, true)
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when(index) {
            0 -> return
            else -> return
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when(index) {
            0 -> {
                // Passing FLAG_SECURE as both flags and mask sets only that bit and leaves other
                // window flags alone; a null window is skipped.
                activity.window?.setFlags(
                    android.view.WindowManager.LayoutParams.FLAG_SECURE,
                    android.view.WindowManager.LayoutParams.FLAG_SECURE
                )
            }

            else -> return
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when(index) {
            0 -> return
            else -> return
        }
    }
}
