/*
 * Tracks a screen view whenever a resumed fragment implements ScreenTrackable by passing the
 * fragment to analytics.trackScreen; other fragments are ignored.
 */
package app.analytics.events

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import callbacks.FragmentEventCallbacks
import com.melvedor.drarolio.analytics.AppAnalytics

internal class FragmentScreenTracker(private val analytics: AppAnalytics) :
    FragmentEventCallbacks(6) {
    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        when (fragment) {
            is ScreenTrackable -> {
                analytics.trackScreen(fragment)
            }
        }
    }
}
