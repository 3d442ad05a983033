package banner

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.melvedor.drarolio.databinding.ActivityMainBinding

/** Shows a message with the [backgroundColor] and [textColor] set on it in the home screen's banner [views]. */
class Banner(private val views: ActivityMainBinding.BannerViews) {

    @ColorRes
    var backgroundColor: Int = 0

    @ColorRes
    var textColor: Int = 0

    var message: String? = null

    fun show() {
        val context = views.root.context
        views.root.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        views.message.setTextColor(ContextCompat.getColor(context, textColor))
        views.message.text = message
        views.root.visibility = View.VISIBLE
    }
}
