/*
 * Routes one of three callbacks for an invite date field, picked by the resId given at
 * construction.
 */
package mivalio

import app.adapters.InviteViewHolder
import android.view.View
import app.databinding.TextInputBinding2
import app.form.DatePickerFormField
import java.time.LocalDate

class DateCallback(owner: InviteViewHolder, resId:Int) : (Any?) -> Unit {

    val owner: InviteViewHolder
   val resId: Int
    init {
        this.owner = owner
        this.resId = resId
    }


    /**
     * resId 0 expects a String error message, 1 expects the clicked View, and any other value
     * expects a LocalDate. An argument of another type throws ClassCastException.
     */
    override fun invoke(p0: Any?) {
        when (resId) {
            0 -> {
                val s = p0 as String
                 (this.owner.binding as TextInputBinding2).inputLayout.error = s
            }
            1 -> {
                p0 as View
               val  owner2 = this.owner
                owner2.showDatePicker()
            }
            else -> {
                // For example, resId 2 with a LocalDate writes the formatter's text for that date
                // into the picker field's inputText.
                val date = p0 as LocalDate
                val owner2 = this.owner
                val picker = owner2.picker as DatePickerFormField
                val dateString = owner2.formatter.format(date)
                picker.inputText.set(dateString)
            }
        }
    }
}
