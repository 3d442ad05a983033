package tracking

import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.datadog.android.rum.tracking.ViewTrackingStrategy

/**
 * RUM view tracking by screen: each resumed activity is reported as a view, without its intent
 * extras.
 */
class ScreenTrackingStrategy : ViewTrackingStrategy by ActivityViewTrackingStrategy(trackExtras = false)
