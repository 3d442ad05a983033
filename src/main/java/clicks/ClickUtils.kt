/*
 * Static forwarders for Java callers: setOnClick, setOnClickListener and setClickListener all
 * reach app.util.ClickUtils.setOnClick, and setOnSafeClickListener reaches its same-named method
 * there.
 */
package clicks

import android.view.View

/**
 * Click listeners for views; see [app.util.ClickUtils].
 */
object ClickUtils {

    @JvmStatic
    fun setOnClick(view: View, listener: (View) -> Any?) = app.util.ClickUtils.setOnClick(view, listener)

    @JvmStatic
    fun setOnClickListener(view: View, callback: (View) -> Any?) = app.util.ClickUtils.setOnClick(view, callback)

    @JvmStatic
    fun setClickListener(view: View, listener: (View) -> Any?) = app.util.ClickUtils.setOnClick(view, listener)

    /**
     * The only forwarder to the safe-click variant; the other three share one target.
     */
    @JvmStatic
    fun setOnSafeClickListener(view: View, listener: (View) -> Any?) =
        app.util.ClickUtils.setOnSafeClickListener(view, listener)
}
