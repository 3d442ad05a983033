package radio

import android.widget.CompoundButton
import com.melvedor.drarolio.common.widget.models.RadioItem

/**
 * Writes a radio button's checked state into the option it shows; checking an option unchecks the
 * other options of its group. [kind] 0 is the message template form's radio options, the only kind.
 */
class RadioCheckedListener(private val item: RadioItem, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> item.checked = isChecked
        }
    }
}
