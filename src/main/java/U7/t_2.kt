package U7

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Resource helpers of the chat list rows under their minified names. */
object t_2 {
    /** The drawable [resId] for [context], vector drawables included (AppCompatResources.getDrawable). */
    @JvmStatic
    fun r(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
