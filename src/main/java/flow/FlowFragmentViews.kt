package flow

import android.view.View
import app.databinding.MainLayoutViews
import com.melvedor.drarolio.R

/** The flow activity's loading layout: [overlay] covers the pages (and takes their taps) while a step works. */
internal class FlowLoadingLayout(val overlay: View)

/** The loading overlay of R.layout.activity_flow (R.id.loading_overlay, hidden until a page shows it). */
internal val MainLayoutViews.loadingLayout: FlowLoadingLayout
    get() = FlowLoadingLayout(rootLayout.requireViewById<View>(R.id.loading_overlay))
