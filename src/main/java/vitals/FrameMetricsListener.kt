/*
 * Frame-metrics callback that, for each frame reported, copies the frame's DEADLINE metric into
 * field s of the given a_2 instance, overwriting the previous value.
 */
package vitals

import android.view.FrameMetrics
import android.view.Window
import com.datadog.android.rum.internal.vitals.a_2

internal class FrameMetricsListener(
    private val vitalsMonitor: a_2
) : Window.OnFrameMetricsAvailableListener {

    // region OnFrameMetricsAvailableListener

    override fun onFrameMetricsAvailable(
        window: Window,
        frameMetrics: FrameMetrics,
        dropCountSinceLastInvocation: Int
    ) {
        val durationInNs = frameMetrics.getMetric(FrameMetrics.DEADLINE)
        vitalsMonitor.s = durationInNs
    }

    // endregion
}
