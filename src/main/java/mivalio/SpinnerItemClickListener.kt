/*
 * Records which option was picked in a form's spinner field.
 */
package mivalio

import android.view.View
import android.widget.AdapterView
import app.form.SpinnerField
import app.form.holders.FormHolder

class SpinnerItemClickListener(owner: FormHolder) : AdapterView.OnItemClickListener  {

    val owner:FormHolder

    init {
        this.owner = owner
    }

    /**
     * p2 is the clicked position. It is stored as currentOption on the owner's spinner, which must
     * be a SpinnerField.
     */
    override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        val spinnerItem =  this.owner.spinner as SpinnerField
        spinnerItem.currentOption = p2
    }
}
