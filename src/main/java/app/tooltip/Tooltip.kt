package app.tooltip

import android.content.Context
import android.view.View
import com.skydoves.balloon.Balloon

/** A balloon tooltip built from [builder] (the context is the builder's own). */
class Tooltip(context: Context, builder: TooltipBuilder) {
    val balloon: Balloon = builder.build()

    companion object {
        /** Shows [tooltip] above [anchor], its arrow pointing at it. */
        fun showAbove(tooltip: Tooltip, anchor: View) = tooltip.balloon.showAlignTop(anchor)
    }
}
