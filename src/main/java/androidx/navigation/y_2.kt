package androidx.navigation

import android.os.Bundle

/** Navigation directions whose arguments come from [a] and whose action id comes from [b]. */
interface y_2 : NavDirections {

    fun a(): Bundle

    fun b(): Int

    override val arguments: Bundle
        get() = a()

    override val actionId: Int
        get() = b()
}
