package avatars

import app.api.errors.SpannableUtils
import app.ui.widget.InitialsDrawable

/** The avatar drawables the bindings build at bind time. */
object RuntimeBinding {

    /** The round initials avatar (SpannableUtils.createInitialsDrawable): [textSizeSp] sp text on a [sizeDp] dp square. */
    @JvmStatic
    fun initialsDrawable(textSizeSp: Int, sizeDp: Int, initials: String?): InitialsDrawable =
        SpannableUtils.createInitialsDrawable(textSizeSp, sizeDp, initials)
}
