package app.ui.sheet

import android.view.View
import app.util.ClickUtils

/** Click wiring for the schedule and invite rows, through the app's click helper. */
object BottomSheetHelper {

    /** Sets [listener] as the click handler of [view] (ClickUtils.setOnClick). */
    @JvmStatic
    fun setClickListener(view: View, listener: (View) -> Any?) = ClickUtils.setOnClick(view, listener)
}
