/*
 * Sets or clears the error on a form holder's RecyclerTextBinding, chosen by resId.
 */
package mivalio

import android.view.View
import app.databinding.RecyclerTextBinding
import app.form.holders.FormHolder

class TextCallback(owner: FormHolder, resId: Int) : (Any?) -> Unit {

    val owner: FormHolder
    val resId: Int
    init {
        this.owner = owner
        this.resId = resId
    }

    override fun invoke(p0: Any?) {
        // resId 0 takes the error String to show. Any other resId takes a View, such as the one
        // that was clicked, and clears the error by passing null.
        when (resId) {
            0 -> {
                val s = p0 as String
                (this.owner.binding as RecyclerTextBinding).setError(s)
            }
            else -> {
                p0 as View
                val binding = this.owner.binding
                (binding as RecyclerTextBinding).setError(null)
            }
        }
    }
}
